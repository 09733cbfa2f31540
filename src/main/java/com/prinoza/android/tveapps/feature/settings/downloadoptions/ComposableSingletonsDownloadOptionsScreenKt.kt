/*
 * Holds two fixed composable lambdas that render DownloadOptionsScreen with hard-coded toggle
 * states and quality, passing callbacks that ignore every input, so the screen can be shown
 * without a view model.
 */
package com.prinoza.android.tveapps.feature.settings.downloadoptions

import androidx.compose.runtime.Composable
import com.prinoza.android.tveapps.core.domain.model.downloads.VideoQuality
import com.prinoza.android.tveapps.feature.settings.model.SettingItem
import kotlinx.collections.immutable.toImmutableList

internal object ComposableSingletonsDownloadOptionsScreenKt {

	/**
	 * First sample: Wi-Fi-only set to true, the other toggle built with no argument, quality LOW.
	 */
	val `lambda$1083986613`: @Composable () -> Unit = {
		 DownloadOptionsScreen(
			list = listOf(
				SettingItem.DownloadVideoOverWifi(true),
				SettingItem.AlwaysUseDownloadVersion()
			).toImmutableList(),
			quality = VideoQuality.LOW,
			onToggle = { _, _ ->

			},
			onQualitySelected = {}
		)
	}

	/**
	 * Second sample reverses the first: Wi-Fi-only built with no argument, always-use set to true,
	 * quality HIGH.
	 */
	val `lambda$-307367761`: @Composable () -> Unit = {
		DownloadOptionsScreen(
			list = listOf(
				SettingItem.DownloadVideoOverWifi(),
				SettingItem.AlwaysUseDownloadVersion(true)
			).toImmutableList(),
			quality = VideoQuality.HIGH,
			onToggle = { _, _ ->

			},
			onQualitySelected = {}
		)
	}
}
