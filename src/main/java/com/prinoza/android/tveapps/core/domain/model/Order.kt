package com.prinoza.android.tveapps.core.domain.model

/** Sort order of seasons and episodes. */
enum class Order {
    ASC,
    DESC
}
