package videoplayer.exo

/**
 * A player that can leave the ad break it is playing.
 */
interface AdSkipper {
    fun skippCurrentAdBreak()
}
