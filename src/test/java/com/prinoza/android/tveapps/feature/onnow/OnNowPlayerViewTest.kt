package com.prinoza.android.tveapps.feature.onnow

import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import com.prinoza.android.tveapps.databinding.FragmentPlayerOnNowBinding
import com.prinoza.android.tveapps.feature.player.view.BaseControlView
import com.prinoza.android.tveapps.feature.player.view.FastControlView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The On Now screen's player: its layout builds the FAST player view with the FAST controls as
 * the media3 controller, and the controls show the channel's program.
 */
@RunWith(RobolectricTestRunner::class)
class OnNowPlayerViewTest {

    @Test
    fun fastPlayerViewCarriesTheFastControlsThatShowTheProgram() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val binding = FragmentPlayerOnNowBinding.inflate(LayoutInflater.from(activity))

        val controls = binding.playerView.exoController
        assertTrue(controls is FastControlView)
        controls.setVideoInfo(BaseControlView.Data("Ancient Builders", "The Wall", "S1 E2", "tv-pg", ""))
        assertEquals("Ancient Builders", controls.title?.text.toString())
    }
}
