package videoplayer.model

/**
 * A play or pause asked for from outside the player's own controls.
 */
interface PlayPauseAction
