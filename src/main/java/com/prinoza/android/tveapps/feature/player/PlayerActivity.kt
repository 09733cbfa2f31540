package com.prinoza.android.tveapps.feature.player

import androidx.navigation.fragment.NavHostFragment
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.feature.main.MainActivity

/**
 * The root graph's player destination: hosts nav_graph_player, whose PlayerFragment starts with
 * the arguments this activity was opened with. It is a MainActivity for the player's
 * picture-in-picture, and sends no launch event.
 */
class PlayerActivity : MainActivity() {

    override fun createNavHost(): NavHostFragment =
        NavHostFragment.create(R.navigation.nav_graph_player, intent.extras)

    override fun onFirstStart() = Unit
}
