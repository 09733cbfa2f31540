package com.brarelix.appsvcs.graphql

import com.apollographql.apollo3.api.Query

// Nested data holders RoadblockScreen, Screens and Settings carry the screen and
// settings configuration returned by the query.
class GetConfigQuery : Query<Data> {
  /**
   * Every screen field is nullable; carousel may be null itself or contain null entries, so check
   * both.
   */
  data class Screens(
    val faqScreen: FaqScreen?,
    val roadblockScreen: RoadblockScreen?,
    val chooseAPlan: ChooseAPlan?,
    val onNowScreenSlug: String?,
    val homeScreenID: String?,
    val moviesScreenID: String?,
    val LMNMoviesSlug: String?,
    val seriesScreenID: String?,
    val documentaryScreenID: String?,
    val singleSignOn: SingleSignOn?,
    val signIn: SignIn?,
    val livetv: Livetv?,
    val carousel: List<Carousel?>?,
    val forgotPassword: ForgotPassword?,
    val launch: Launch?,
  )

  /**
   * Fields have no defaults, so each must be passed explicitly, even as null.
   */
  data class RoadblockScreen(
    val priceText2: String?,
    val priceText1: String?,
    val image: String?,
    val imageCaptionText: String?,
    val headerText: String?,
    val descriptionText: String?,
    val mobileImage: String?,
    val legalLine: String?,
    val featureFavoritesText: String?,
  )

  /**
   * Each settings section may be null independently of the others.
   */
  data class Settings(
    val accessibility: Accessibility?,
    val contact: Contact?,
    val legal: Legal?,
    val nielsen: Nielsen?,
    val acknowledgments: Acknowledgments?,
  )
}
