/*
 * Holds the most recently saved remote Config and derives values from it on each read: two
 * movie-screen slugs, an SsoConfig built from vendor and brand screen settings, and the carousel
 * setting to use. save() replaces the config and then calls the observer, so the observer's
 * callback already sees the new values. Each getter returns null or an empty default when no
 * config is saved.
 */
package com.prinoza.android.tveapps.repository.config

import dralavel.android.aetn.sso.entities.SsoConfig
import graphql.core.model.Carousel
import graphql.core.model.Config

class AppConfigRepository(
    private val observer: ConfigRepositoryObserver
) {

    var config: Config? = null
        private set

    val LMNMoviesSlug: String?
        get() = config?.brand?.screens?.LMNMoviesSlug

    val lifetimeMoviesSlug: String?
        get() = config?.brand?.screens?.moviesScreenID


    fun save(config: Config?) {
        this.config = config
        observer.onConfigChanged()
    }

    private fun getCarouselConfigList(config: Config?): List<Carousel?>? {
        return if (config == null) {
            emptyList()
        } else {
            config.brand?.screens?.carousel
        }
    }

    private fun getDefaultCarouselConfig(carouselConfigList: List<Carousel?>?): Carousel? {
        if (carouselConfigList != null && carouselConfigList.isNotEmpty()) {
            // The first carousel whose id equals "default", ignoring case, wins; otherwise the
            // first entry is used, e.g. ids ["Home", "DEFAULT"] pick the second and ["Home",
            // "Kids"] pick "Home".
            carouselConfigList.forEach { carouselConfigEntity ->
                if (DEFAULT_CONFIG_ID.equals(
                        carouselConfigEntity!!.id, ignoreCase = true
                    )
                ) return carouselConfigEntity
            }

            return carouselConfigList[FIRST_ELEMENT]
        }

        return null
    }

    val sso: SsoConfig?
        get() {
            // With no saved config no SsoConfig is built at all; with one, each missing vendor or
            // brand value becomes null.
            val config = config ?: return null
            val ssa = config.vendor?.ssa
            val singleSignOn = this.config?.brand?.screens?.singleSignOn

            // maxPromptCount is a string parsed to an int, defaulting to 0 when absent, and
            // parseInt throws on non-numeric text; the prompt copy becomes a one-element list,
            // with empty text when missing.
            return SsoConfig(
                singleSignOn?.maxPromptCount?.let { Integer.parseInt(it) } ?: 0,
                ssa?.signInURL,
                ssa?.registerURL,
                ssa?.logOutURL,
                ssa?.updateURL,
                ssa?.silentStatusURL,
                this.config?.userAgent,
                listOf(singleSignOn?.promptCopy ?: "")
            )
        }

    fun getCarouselConfigEntity(): Carousel? {
        return getDefaultCarouselConfig(getCarouselConfigList(config))
    }

    companion object {
        const val DEFAULT_CONFIG_ID = "default"

        const val FIRST_ELEMENT = 0
    }

}
