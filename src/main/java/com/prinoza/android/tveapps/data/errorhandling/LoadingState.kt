package com.prinoza.android.tveapps.data.errorhandling

/** Whether what a screen shows is loading, loaded or failed to load. */
enum class LoadingState {
    LOADING,
    LOADED,
    ERROR
}
