/*
 * Builds an ErrorComponent, sets its message and checks that the text view shows it. It then
 * clicks the close icon and checks that the whole component becomes GONE.
 */
package com.prinoza.android.tveapps.component.error

import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.prinoza.android.tveapps.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The error banner inflates its layout through ErrorComponentBinding, shows the message and closes. */
@RunWith(RobolectricTestRunner::class)
class ErrorComponentTest {

    @Test
    fun showsMessageAndHidesOnClose() {
        val component = ErrorComponent(ApplicationProvider.getApplicationContext())
        component.setData(ErrorComponent.Data("No connection"))
        // setData writes the message from Data into the tv_error view.
        assertEquals("No connection", component.findViewById<TextView>(R.id.tv_error).text.toString())

        component.findViewById<View>(R.id.iv_close).performClick()
        assertEquals(View.GONE, component.visibility)
    }
}
