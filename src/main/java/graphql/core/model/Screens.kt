/*
 * Holds screen IDs, slugs and per-screen settings read from JSON. Every property is nullable with
 * a null default, so a key missing from the payload leaves that property null.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

/**
 * Moshi code generation builds this class's adapter, and the property names, LMNMoviesSlug
 * included, serve as JSON keys.
 */
@JsonClass(generateAdapter = true)
data class Screens(
        val onNowScreenSlug: String? = null,
        val homeScreenID: String? = null,
        val seriesScreenID: String? = null,
        val moviesScreenID: String? = null,
        val LMNMoviesSlug: String? = null,
        val carousel: List<Carousel?>? = null,
        val documentaryScreenID: String? = null,
        val singleSignOn: SingleSignOn? = null,
        val roadblockScreen: Roadblock? = null,
        val faqScreen: FAQ? = null,
        val chooseAPlan: ChooseAPlan? = null,
        val livetv: LiveTv? = null,
        val forgotPassword: ForgotPassword? = null,
        val launch: Launch? = null,
        val signIn: SignIn? = null
)
