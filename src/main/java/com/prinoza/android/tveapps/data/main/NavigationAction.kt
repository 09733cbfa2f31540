/*
 * Tells apart tabs that show a pageable screen from tabs that only fire a click.
 */
package com.prinoza.android.tveapps.data.main

sealed class NavigationAction {
    object Screen : NavigationAction()
    object Click : NavigationAction()
}
