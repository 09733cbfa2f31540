package com.prinoza.android.tveapps.core.domain.usecase.downloads

import com.prinoza.android.tveapps.core.data.repository.downloads.DownloadsRepository
import com.prinoza.android.tveapps.core.domain.model.downloads.DownloadVideoDetails
import com.prinoza.android.tveapps.core.domain.usecase.UseCase

/** The details stored with a downloaded video (by its id), null when it has no download or none. */
class ConvertDownloadedMetaDataUseCase(
    private val downloadsRepository: DownloadsRepository
) : UseCase<String, DownloadVideoDetails?>() {
    override suspend fun run(params: String): DownloadVideoDetails? =
        downloadsRepository.getDownloadItem(params)?.metadata?.details
}
