/*
 * Two values that mark a sponsor layout as horizontal or vertical.
 */
package com.prinoza.android.tveapps.base.ui.component.molecule

enum class SponsorOrientation {
    HORIZONTAL,
    VERTICAL
}
