/*
 * Names two source kinds; a plain enum with no Parcelable support.
 */
package com.prinoza.android.tveapps.core.domain.model.common

enum class SourceType {
    LINEAR,
    FAST
}
