/*
 * Program detail for an episode: it fetches the episode through GetEpisodeDetailUseCase, asks for
 * episode-type "you may like" content, and supplies the base class with its program type,
 * analytics screen type and header view id. The id passed as episodeListUrl becomes the base
 * class's assetId, which is the id fetchDetailData hands to getDetail. After each successful load
 * it reports an episode screen load with the show and episode names.
 */
package com.prinoza.android.tveapps.feature.detail.program.episode

import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.feature.detail.DetailScreenAnalyticDelegate
import com.prinoza.android.tveapps.core.data.repository.downloads.DownloadsRepository
import com.prinoza.android.tveapps.core.domain.model.DataResult
import com.prinoza.android.tveapps.core.domain.model.common.ContentType
import com.prinoza.android.tveapps.core.domain.model.program.Program
import com.prinoza.android.tveapps.core.domain.usecase.auth.IsUserSignInIntoProfileUseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.ObserveCurrentUserUseCase
import com.prinoza.android.tveapps.core.domain.usecase.config.GetConfigUseCase
import com.prinoza.android.tveapps.core.domain.usecase.detail.GetEpisodeDetailUseCase
import com.prinoza.android.tveapps.core.domain.usecase.downloads.DownloadVideoUseCase
import com.prinoza.android.tveapps.core.domain.usecase.newsletter.IsNewsletterAvailableUseCase
import com.prinoza.android.tveapps.core.domain.usecase.newsletter.IsNewsletterNotificationActiveUseCase
import com.prinoza.android.tveapps.core.domain.usecase.newsletter.SubscribeToNewsletterUseCase
import com.prinoza.android.tveapps.core.domain.usecase.playlist.GetYouMayLikePlaylistUseCase
import com.prinoza.android.tveapps.core.domain.usecase.video.AddToMyListUseCase
import com.prinoza.android.tveapps.core.domain.usecase.video.ExistInMyListUseCase
import com.prinoza.android.tveapps.core.domain.usecase.video.RemoveFromMyListUseCase
import com.prinoza.android.tveapps.core.utils.InternetConnectionObserver
import com.prinoza.android.tveapps.feature.detail.program.ProgramDetailViewModel
import com.prinoza.android.tveapps.provider.BuildProvider
import com.prinoza.android.tveapps.provider.ResProvider
import graphql.core.model.ProgramType
import kotlinx.coroutines.CoroutineScope

/**
 * EpisodeDetailViewModel loads one episode through GetEpisodeDetailUseCase; episodeListUrl is the id the screen was opened with.
 */
class EpisodeDetailViewModel(
  resProvider: ResProvider,
  addToMyListUseCase: AddToMyListUseCase,
  removeFromMyListUseCase: RemoveFromMyListUseCase,
  analyticsDelegate: DetailScreenAnalyticDelegate,
  downloadsRepository: DownloadsRepository,
  internetConnectionObserver: InternetConnectionObserver,
  observeCurrentUserUseCase: ObserveCurrentUserUseCase,
  buildProvider: BuildProvider,
  isUserSignInIntoProfileUseCase: IsUserSignInIntoProfileUseCase,
  subscribeToNewsletterUseCase: SubscribeToNewsletterUseCase,
  getConfigUseCase: GetConfigUseCase,
  private val useCaseEpisodeDetail: GetEpisodeDetailUseCase,
  existInMyListUseCase: ExistInMyListUseCase,
  getYouMayLikePlaylistUseCase: GetYouMayLikePlaylistUseCase,
  isNewsletterNotificationActiveUseCase: IsNewsletterNotificationActiveUseCase,
  isNewsletterAvailableUseCase: IsNewsletterAvailableUseCase,
  episodeListUrl: String,
  /** The page the episode was opened from; kept for the screen. */
  val pageContextId: String?,
  downloadVideoUseCase: DownloadVideoUseCase,
  mainScope: CoroutineScope,
) : ProgramDetailViewModel(
    resProvider = resProvider,
    addToMyListUseCase = addToMyListUseCase,
    removeFromMyListUseCase = removeFromMyListUseCase,
    analyticDelegate = analyticsDelegate,
    downloadsRepository = downloadsRepository,
    internetConnectionObserver = internetConnectionObserver,
    currentUserUseCase = observeCurrentUserUseCase,
    buildProvider = buildProvider,
    isUserSignInIntoProfileUseCase = isUserSignInIntoProfileUseCase,
    subscribeToNewsletterUseCase = subscribeToNewsletterUseCase,
    getConfigUseCase = getConfigUseCase,
    existInMyListUseCase = existInMyListUseCase,
    getYouMayLikePlaylistUseCase = getYouMayLikePlaylistUseCase,
    isNewsletterAvailableUseCase = isNewsletterAvailableUseCase,
    isNewsletterNotificationActiveUseCase = isNewsletterNotificationActiveUseCase,
    assetId = episodeListUrl,
    downloadVideoUseCase = downloadVideoUseCase,
    appScope = mainScope,
) {
  // Sent to GetYouMayLikePlaylistUseCase after each successful load, once the feature card and the
  // first tab list are out.
  override val params: GetYouMayLikePlaylistUseCase.Params =
      GetYouMayLikePlaylistUseCase.Params(contentType = ContentType.EPISODE)
  override val programType: ProgramType = ProgramType.EPISODE
  // Same header view id as SpecialDetailViewModel uses.
  override val callToActionIdentifier: Int = R.id.movie_doc_header
  // Read from resources once, at construction.
  override val analyticScreenType: String =
      resProvider.getString(R.string.analytic_episode_detail_type)

  // Returns the use case result unchanged; the base class turns Fail into the loading error and
  // Success into the shown program.
  override suspend fun getDetail(id: String): DataResult<Program> = useCaseEpisodeDetail(id)

  override suspend fun fetchSuccess(program: Program) {
    // The last argument is true only for a non-empty topic, so both a null topic and an empty
    // topic report false.
    trackEpisodeScreenLoad(program.showName, program.name, program.metaInfo.genresList, !program.metaInfo.topic.isNullOrEmpty())
  }
}
