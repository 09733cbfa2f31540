/*
 * Maps an experience type and an experience label to a drawable resource, or returns a
 * caller-given fallback when nothing matches. DEFAULT has no usable resources, and the lookup
 * skips it.
 */
package com.prinoza.android.tveapps.data.insights

import com.prinoza.history.watch.R

enum class ExperienceType(
    val id: String,
    val experienceAColorRes: Int,
    val experienceBColorRes: Int
) {
    LIVE_TV(
        id = "livetV",
        experienceAColorRes = R.drawable.rounded_button_shape,
        experienceBColorRes = R.drawable.rounded_button_shape_accent_color
    ),

    DEFAULT(id = "", experienceAColorRes = Int.MIN_VALUE, experienceBColorRes = Int.MIN_VALUE);

    companion object {
        /**
         * Example: LIVE_TV with "Experience B" gives the accent drawable, and any other label
         * gives the A drawable. DEFAULT always yields defaultExperienceResource.
         */
        fun getExperienceBehaviour(
            experienceType: ExperienceType,
            experience: String,
            defaultExperienceResource: Int
        ): Int {
            val experienceResource =
                ExperienceType.values().firstOrNull { it != DEFAULT && it.id == experienceType.id }?.let {
                    when (experience) {
                        "Experience A" -> it.experienceAColorRes
                        "Experience B" -> it.experienceBColorRes
                        else -> it.experienceAColorRes
                    }
                }
            return experienceResource ?: defaultExperienceResource
        }
    }
}
