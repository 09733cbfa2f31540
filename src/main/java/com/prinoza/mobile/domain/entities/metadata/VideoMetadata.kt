package com.prinoza.mobile.domain.entities.metadata

/** A video a screen asks to play, with the analytics names of where it was picked. */
data class VideoMetadata(val videoId: String?, val metadata: Map<String, String>) {
    companion object {
        const val SECTION_NAME = "sectionName"
        const val CATEGORY = "category"

        /** The section and category a video was picked in; a null one is left out. */
        fun createMetaData(sectionName: String?, category: String?): Map<String, String> =
            buildMap {
                sectionName?.let { put(SECTION_NAME, it) }
                category?.let { put(CATEGORY, it) }
            }
    }
}
