/*
 * Shows the MVPD login flow. It takes the layout's NavHostFragment by a tag from a string resource
 * and starts the login graph with the intent's extras as arguments.
 */
package com.prinoza.android.tveapps.activities

import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.prinoza.history.watch.R

class MvpdLoginActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mvpd_login)
        // The cast throws if no fragment with that tag is in the layout.
        val host = supportFragmentManager.findFragmentByTag(getString(R.string.mvpd_login_nav_graph)) as NavHostFragment
        host.navController.setGraph(R.navigation.mvpd_login_nav_graph, intent.extras)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }

}
