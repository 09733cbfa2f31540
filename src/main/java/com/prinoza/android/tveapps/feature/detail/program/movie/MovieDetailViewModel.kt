/*
 * Specializes ProgramDetailViewModel for movies. The constructor passes every dependency straight
 * to the base class, renaming analyticsDelegate to analyticDelegate, movieId to assetId and
 * mainScope to appScope, and keeps only getMovieDetailUseCase for itself. The class then supplies
 * the movie-specific values the base class lets it override: the playlist query parameters, the
 * program type, the call-to-action view id and the analytics screen type. It also supplies two
 * suspend hooks: getDetail, which loads a Program through the use case, and fetchSuccess, which
 * records the screen load for analytics from a loaded Program.
 */
package com.prinoza.android.tveapps.feature.detail.program.movie

import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.feature.detail.DetailScreenAnalyticDelegate
import com.prinoza.android.tveapps.core.data.repository.downloads.DownloadsRepository
import com.prinoza.android.tveapps.core.domain.model.DataResult
import com.prinoza.android.tveapps.core.domain.model.common.ContentType
import com.prinoza.android.tveapps.core.domain.model.program.Program
import com.prinoza.android.tveapps.core.domain.usecase.auth.IsUserSignInIntoProfileUseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.ObserveCurrentUserUseCase
import com.prinoza.android.tveapps.core.domain.usecase.config.GetConfigUseCase
import com.prinoza.android.tveapps.core.domain.usecase.detail.GetMovieDetailUseCase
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
 * MovieDetailViewModel used to retrieve movie detail data
 * @property getMovieDetailUseCase GetMovieDetailUseCase used to retrieve program detail
 */
class MovieDetailViewModel constructor(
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
  private val getMovieDetailUseCase: GetMovieDetailUseCase,
  existInMyListUseCase: ExistInMyListUseCase,
  getYouMayLikePlaylistUseCase: GetYouMayLikePlaylistUseCase,
  isNewsletterAvailableUseCase: IsNewsletterAvailableUseCase,
  isNewsletterNotificationActiveUseCase: IsNewsletterNotificationActiveUseCase,
  movieId: String,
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
    assetId = movieId,
    downloadVideoUseCase = downloadVideoUseCase,
    appScope = mainScope,
) {
  // Restricts the you-may-like playlist request to movie content; the Params object is created
  // once per view model instance.
  override val params: GetYouMayLikePlaylistUseCase.Params =
      GetYouMayLikePlaylistUseCase.Params(contentType = ContentType.MOVIE)
  // The movie value of the GraphQL ProgramType, matching the ContentType.MOVIE used for params
  // above.
  override val programType: ProgramType = ProgramType.MOVIE
  // The resource id of the movie header view, used as this screen's call-to-action identifier.
  override val callToActionIdentifier: Int = R.id.movie_doc_header
  // Resolved once at construction through resProvider, so a later locale or configuration change
  // does not update this instance's value.
  override val analyticScreenType: String =
      resProvider.getString(R.string.analytic_movie_detail_type)

  /**
   * Load movie detail data.
   * @param id String movie id
   */
  override suspend fun getDetail(id: String): DataResult<Program> = getMovieDetailUseCase(id)

  // Only the program's metaInfo is passed on, and the rest of the Program is unused here.
  // trackMovieDetailScreenLoad is inherited, since this class does not define it.
  override suspend fun fetchSuccess(program: Program) {
    trackMovieDetailScreenLoad(program.metaInfo)
  }
}
