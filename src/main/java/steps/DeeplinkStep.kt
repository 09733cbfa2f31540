package steps

/** One step an app link takes on the screen it opens (a detail, a playback...). */
interface DeeplinkStep
