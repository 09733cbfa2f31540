package com.prinoza.android.tveapps.core.data.repository.error

/** The tags an error report carries, under the names the crash reporter shows. */
enum class ExceptionTag(val tag: String) {
    BRAND("brand"),
    COMPONENT("component"),
    VIDEO_ID("video_id"),
    REASON("reason"),
    LOG_TRACE_ID("log_trace_id"),
}
