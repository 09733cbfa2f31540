/*
 * Sealed MVI states for the shows screen: loading, a loaded program list, or error and empty
 * outcomes.
 */
package com.prinoza.android.tveapps.data.shows

import graphql.core.model.Program
import screen.MviState

sealed class ShowsState : MviState() {
    data class Loaded(val programs: List<Program>) : ShowsState()
    data class Error(val title: Int, val description: Int) : ShowsState()
    data class Empty(val title: Int, val description: Int) : ShowsState()
    object Loading : ShowsState()
}
