/*
 * Pairs each tile label kind with a function that formats an item count as text from Android
 * resources. EMPTY keeps the default function, which returns an empty string. provideText calls
 * the function of the given kind.
 */
package com.prinoza.android.tveapps.data.grid

import android.content.res.Resources
import com.prinoza.history.watch.R

enum class TileLabelType(val textProvider: (Resources, Int) -> String = {_, _ -> ""}) {
    // The plurals lookup picks its wording from the first itemCount and puts the second into the
    // text. For example, 1 picks the singular form.
    EPISODE(textProvider = { resources: Resources, itemCount: Int ->
        resources.getQuantityString(R.plurals.episode_counts, itemCount, itemCount)
    }),
    MOVIE(textProvider = { resources: Resources, itemCount: Int ->
        resources.getString(R.string.movie_count, itemCount, itemCount)
    }),
    PREVIEW(textProvider = { resources: Resources, itemCount: Int ->
        resources.getString(R.string.preview_count, itemCount, itemCount)
    }),
    SPECIAL(textProvider = { resources: Resources, itemCount: Int ->
        resources.getString(R.string.special_count, itemCount, itemCount)
    }),
    EMPTY();

    companion object {
        fun provideText(tileLabelType: TileLabelType, resources: Resources, itemCount: Int): String {
            return tileLabelType.textProvider(resources, itemCount)
        }
    }
}
