/*
 * Holds a single Boolean flag, isCollapsed, as an immutable value.
 */
package com.prinoza.android.tveapps.feature.detail.series.components

data class EpisodeToggle(val isCollapsed: Boolean)
