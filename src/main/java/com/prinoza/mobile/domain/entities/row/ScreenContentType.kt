package com.prinoza.mobile.domain.entities.row

/** What a screen row lists. */
enum class ScreenContentType {
    PREMIERS, RECOMMENDATIONS, LIST
}
