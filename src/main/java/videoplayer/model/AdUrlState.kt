package videoplayer.model

/**
 * What an ad-enabled player reports about the stream URL it is building. The ad-less
 * DefaultExoPlayer never reports one.
 */
interface AdUrlState
