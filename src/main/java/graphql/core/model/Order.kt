package graphql.core.model

// Display order of seasons and episodes; type is the value the config sends.
enum class Order(val type: String) { ASCENDING("ascending"), DESCENDING("descending") }
