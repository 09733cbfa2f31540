package sso

import android.content.Context
import android.content.Intent
import com.prinoza.android.tveapps.core.data.repository.auth.sso.SSORepository
import com.prinoza.android.tveapps.feature.profile.ProfileActivity
import com.prinoza.android.tveapps.feature.profile.ProfileActivityArgs

/** The older player's sign-in prompt over the program's profile sign-on: opens the profile screen while nobody is signed in. */
class ProfileSsoService(private val context: Context, private val ssoRepository: SSORepository) : SsoService {
    override fun displaySsoDialog(show: Boolean) {
        if (show && ssoRepository.currentUser() == null) {
            context.startActivity(
                Intent(context, ProfileActivity::class.java)
                    .putExtras(ProfileActivityArgs(assetId = null, type = null).toBundle())
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
