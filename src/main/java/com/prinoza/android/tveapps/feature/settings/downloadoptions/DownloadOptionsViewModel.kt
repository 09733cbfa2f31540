/*
 * Connects the download options screen to SettingsRepository. Two repository flows are combined
 * into a two-item toggle list, and the video quality flow is exposed directly; both start
 * collecting when the view model is created. User changes go through onToggleChanged or
 * setVideoQuality, and each one writes to the repository in a coroutine. The screen sees a new
 * value only when the observed flows emit it back.
 */
package com.prinoza.android.tveapps.feature.settings.downloadoptions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prinoza.android.tveapps.core.data.repository.downloads.SettingsRepository
import com.prinoza.android.tveapps.core.domain.model.downloads.VideoQuality
import com.prinoza.android.tveapps.feature.settings.model.SettingItem
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

internal class DownloadOptionsViewModel(private val settingsRepository: SettingsRepository) : ViewModel() {

	// "Wi-Fi only" is stored as the inverse of "cellular data enabled"
	private fun setIsDownloadOnlyOverWifiEnable(value: Boolean) {
		viewModelScope.launch {
			settingsRepository.setIsCellularDataEnable(isEnanble = !value)
		}
	}

	 /**
	  * Returns before the write finishes, so the toggle's displayed state changes only once the
	  * repository flow emits.
	  */
	 private fun setIsAlwaysUseDownloadedVideo(value: Boolean) {
		viewModelScope.launch {
			settingsRepository.setIsAlwaysUseDownloadedVideo(isEnable = value)
		}
	}

	/**
	 * Rebuilt each time either flow emits, once both have emitted at least once. For example,
	 * cellular true and always-use false give Wi-Fi-only false and always-use false. The list
	 * stays empty until then, so consumers must handle an empty list.
	 */
	val settingsList: StateFlow<PersistentList<SettingItem.ToggleSettingsItem>> = combine(
		settingsRepository.observeIsCellularDataEnable(),
		settingsRepository.observeIsAlwaysUseDownloadedVideo()
	) { isCellularDataEnable, isAlwaysUseDownloadedVideo ->
		persistentListOf<SettingItem.ToggleSettingsItem>(
			SettingItem.DownloadVideoOverWifi(value = !isCellularDataEnable),
			SettingItem.AlwaysUseDownloadVersion(value = isAlwaysUseDownloadedVideo)
		)
	}.stateIn(
		scope = viewModelScope,
		started = SharingStarted.Eagerly,
		initialValue = persistentListOf()
	)

	/**
	 * Holds null until the repository's first emission, so the screen has to treat null as "not
	 * loaded yet".
	 */
	val videoQualityItem: StateFlow<VideoQuality?> = settingsRepository.observeVideoQuality().stateIn(
		scope = viewModelScope,
		started = SharingStarted.Eagerly,
		initialValue = null
	)

	fun setVideoQuality(videoQuality: VideoQuality) {
		viewModelScope.launch {
			settingsRepository.setVideoQuality(videoQuality)
		}
	}

	/**
	 * Chooses the setter by the setting's subtype and ignores any other SettingItem; isChecked is
	 * the new value as shown on screen.
	 */
	fun onToggleChanged(setting: SettingItem, isChecked: Boolean) {
		when(setting) {
			is SettingItem.DownloadVideoOverWifi -> setIsDownloadOnlyOverWifiEnable(isChecked)
			is SettingItem.AlwaysUseDownloadVersion -> setIsAlwaysUseDownloadedVideo(isChecked)
			else -> {}
		}
	}
}
