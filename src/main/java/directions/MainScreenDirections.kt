/*
 * Supplies NavDirections for one navigation action. The NavController reads the action id and the
 * argument Bundle to move from the main screen to the authentication destination.
 */
package directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.prinoza.history.watch.R

/** The older main screen's actions: to the sign-in screen (its arguments are AuthScreen's). */
class MainScreenDirections private constructor() {
    /**
     * Kept private so callers only get a NavDirections through the companion factory.
     */
    private data class ActionMainScreenToAuthentication(
        val videoId: String,
        val sectionName: String?,
        val category: String?
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_mainScreen_to_authentication

        override val arguments: Bundle
            get() = Bundle().apply {
                // These keys must match the argument names the destination declares. Null
                // sectionName or category is stored as a null value under its key.
                putString("videoId", videoId)
                putString("sectionName", sectionName)
                putString("category", category)
            }
    }

    companion object {
        fun actionMainScreenToAuthentication(videoId: String, sectionName: String?, category: String?): NavDirections =
            ActionMainScreenToAuthentication(videoId, sectionName, category)
    }
}
