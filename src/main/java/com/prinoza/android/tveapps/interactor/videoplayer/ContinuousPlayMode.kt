package com.prinoza.android.tveapps.interactor.videoplayer

/** How the next video started: not yet continuous, by auto-play, or by the user's click (VideoTrackingHandler). */
enum class ContinuousPlayMode { None, AutoPlay, UserClick }
