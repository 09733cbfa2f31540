package args

import android.os.Bundle
import androidx.navigation.NavArgs

/** The older sign-in screen's arguments: the video to play once signed in and where it was picked. */
data class AuthScreenArgs(
    val videoId: String? = null,
    val sectionName: String? = null,
    val category: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AuthScreenArgs {
            bundle.classLoader = AuthScreenArgs::class.java.classLoader
            return AuthScreenArgs(
                bundle.getString("videoId"),
                bundle.getString("sectionName"),
                bundle.getString("category")
            )
        }
    }
}
