/*
 * Shows the TV provider login flow inside its own activity. It hosts a navigation graph whose
 * start destination receives this activity's own navigation arguments. The activity finishes when
 * a child fragment posts a true result under the shared keys, or when the back icon is tapped.
 */
package com.prinoza.android.tveapps.feature.mvpd

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navArgs
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.databinding.ActivityTvProviderLoginBinding
import com.prinoza.android.tveapps.feature.main.BaseActivity

class TVProviderLoginActivity : BaseActivity() {
    private lateinit var binding: ActivityTvProviderLoginBinding
    /**
     * These arguments are parsed lazily from the intent extras when first read, which happens in
     * onCreate after super.onCreate.
     */
    private val args: TVProviderLoginActivityArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTvProviderLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The host fragment comes from the inflated layout, so this lookup has to follow
        // setContentView. Setting the graph with args.toBundle() hands the same arguments to the
        // graph's start destination.
        val host = supportFragmentManager.findFragmentById(R.id.tv_provider_login_nav_host) as NavHostFragment
        host.findNavController().setGraph(
            R.navigation.nav_graph_tv_provider_login,
            args.toBundle())

        // Closes the activity when the login flow reports true under BUNDLE_KEY
        supportFragmentManager.setFragmentResultListener(REQUEST_KEY, this) { _, bundle ->
            if (bundle.getBoolean(BUNDLE_KEY)) {
                finish()
            }
        }

        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    /**
     * The login flow's fragments post results under these keys. Because getBoolean returns false
     * when the key is absent, only an explicit true closes the activity.
     */
    companion object {
        const val REQUEST_KEY = "requestActivityKey"
        const val BUNDLE_KEY = "bundleKey"
    }
}
