package graphql.core.model

/**
 * Where a query may be answered from: NETWORK_ONLY goes to the network and keeps the result out
 * of the normalized cache, APOLLO_NETWORK_ONLY goes to the network and stores the result, and
 * CACHE_FIRST reads the cache first (filled by the earlier APOLLO_NETWORK_ONLY calls).
 */
enum class DataSource { NETWORK_ONLY, APOLLO_NETWORK_ONLY, CACHE_FIRST }
