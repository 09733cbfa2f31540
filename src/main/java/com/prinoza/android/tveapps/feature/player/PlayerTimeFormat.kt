package com.prinoza.android.tveapps.feature.player

import kotlin.time.Duration

/** The time left on the player's controls: 1:02:03 from an hour up, else 2:03. */
fun Duration.formatPlayerRemainingTime(): String = toComponents { hours, minutes, seconds, _ ->
    if (hours > 0) "%d:%02d:%02d".format(hours, minutes, seconds) else "%d:%02d".format(minutes, seconds)
}
