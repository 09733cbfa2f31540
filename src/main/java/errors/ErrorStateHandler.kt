package errors

import android.view.View
import com.prinoza.android.tveapps.data.errorhandling.LoadingState

/** Shows a screen's error layer while its content failed to load, and hides it otherwise. */
class ErrorStateHandler {
    fun handle(errorLayer: View, state: LoadingState) {
        errorLayer.visibility = if (state == LoadingState.ERROR) View.VISIBLE else View.GONE
    }
}
