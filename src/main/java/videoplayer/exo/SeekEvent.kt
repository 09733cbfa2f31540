package videoplayer.exo

sealed class SeekEvent {
    /**
     * A seek ended at [position] ms; the position is saved as watch progress.
     */
    data class SeekComplete(val position: Long) : SeekEvent()
}
