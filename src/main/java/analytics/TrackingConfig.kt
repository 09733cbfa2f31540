package analytics

/** How the older generation's [tracking.Tracker] reports: with debug output or without. */
data class TrackingConfig(val debug: Boolean = true)
