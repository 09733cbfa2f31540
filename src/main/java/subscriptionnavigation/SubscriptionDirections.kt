package subscriptionnavigation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.prinoza.android.tveapps.R

/** The program's TV-provider sign-in, where the older screens send a viewer to subscribe. */
object SubscriptionDirections {
    fun subscriptionAction(): NavDirections = ActionOnlyNavDirections(R.id.action_to_tv_provider)
}
