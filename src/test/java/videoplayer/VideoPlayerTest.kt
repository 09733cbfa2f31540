/*
 * A single test builds VideoPlayer with an ads service that implements no members, attaches two
 * FrameLayouts and plays a file URL that points nowhere. It then reads the underlying ExoPlayer's
 * state right after play, namely the media item, the seek position and playWhenReady. Finally it
 * toggles captions and checks the text track type in the track selector's parameters.
 */
package videoplayer

import ads.TruexAdsService
import android.content.Context
import android.net.Uri
import android.widget.FrameLayout
import androidx.media3.common.C
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.test.core.app.ApplicationProvider
import com.prinoza.android.tveapps.utils.model.Millisecond
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Playing a URL hands it to media3 and starts at the bookmark; the caption choice reaches the
 * track selector.
 */
@RunWith(RobolectricTestRunner::class)
class VideoPlayerTest {

    @Test
    fun playStartsTheUrlAtTheBookmarkAndCaptionsFollowTheChoice() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The empty object relies on the interface's default members.
        val videoPlayer = VideoPlayer(context, truexAdsService = object : TruexAdsService {})
        videoPlayer.initialize(FrameLayout(context), FrameLayout(context))
        val url = "file:///no-such-dir/video.mp4"

        videoPlayer.play(url, Millisecond(5_000))
        val player = videoPlayer.exoPlayer
        assertEquals(Uri.parse(url), player.currentMediaItem?.localConfiguration?.uri)
        assertEquals(5_000L, player.currentPosition)
        assertTrue(player.playWhenReady)

        val trackSelector = player.trackSelector as DefaultTrackSelector
        videoPlayer.setCcEnabled(false)
        // Turning captions off must put the text track type in disabledTrackTypes, and turning
        // them back on must take it out again.
        assertTrue(C.TRACK_TYPE_TEXT in trackSelector.parameters.disabledTrackTypes)
        videoPlayer.setCcEnabled(true)
        assertFalse(C.TRACK_TYPE_TEXT in trackSelector.parameters.disabledTrackTypes)

        // Releases the player the test created.
        videoPlayer.releasePlayer()
    }
}
