package signin

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.prinoza.android.tveapps.R

/** The program's TV-provider sign-in, asked for from the older screens' app bar. */
object SignInNavigation {
    fun toSignIn(): NavDirections = ActionOnlyNavDirections(R.id.action_to_tv_provider)
}
