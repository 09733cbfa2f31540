package videoplayer.model

/**
 * What an ad-enabled player reports about the ad break it is in. The ad-less DefaultExoPlayer
 * never reports one.
 */
interface AdsState
