/*
 * Builds the settings event for each EventType, pairing URLs from the app config with titles from
 * the enum's string resources. The config is taken from the repository once, when the factory is
 * built, and each createEvent call only reads that stored value. Any missing config value becomes
 * an empty URL instead of null.
 */
package com.prinoza.android.tveapps.data.settings

import android.content.res.Resources
import com.prinoza.android.tveapps.repository.config.AppConfigRepository
import com.prinoza.mobile.domain.boundaries.auth.IAuthStatus
import graphql.core.model.Config
import helpers.FeedbackUtil

class EventFactory(
    private val feedbackUtil: FeedbackUtil,
    private val authStatus: IAuthStatus,
    private val resources: Resources,
    configRepository: AppConfigRepository
) : IEventFactory {

    /**
     * Stored at construction, so later changes to the repository's config are not seen here; a
     * null config makes every URL below "".
     */
    val config: Config? = configRepository.config

    /**
     * Used as an expression, the when must cover every EventType, so adding a constant without a
     * branch here fails to compile.
     */
    override fun createEvent(event: EventType) = when (event) {
        EventType.CONTACT_US -> SettingsEvent.ExternalWebContent(config?.settings?.contact?.web ?: "")
        EventType.CAPTION -> SettingsEvent.Caption
        EventType.FAQ -> SettingsEvent.Faq(event.getTitle(resources))
        EventType.PROFILE ->{
            SettingsEvent.Profile
        }
        EventType.PROVIDER -> SettingsEvent.Provider(authStatus)
        // Only the privacy policy sets shouldBlockLinks; the other WebContent events keep the
        // default false.
        EventType.POLICY -> SettingsEvent.WebContent(
            config?.brand?.privacyPolicyURL ?: "",
            event.getTitle(resources),
            shouldBlockLinks = true
        )
        // TERMS and THIRD_PARTY open the same terms URL but show different titles, each from its
        // own string resource.
        EventType.TERMS, EventType.THIRD_PARTY -> SettingsEvent.WebContent(config?.brand?.termsAndConditionsURL ?: "",
                                                                           event.getTitle(resources))
        EventType.AD_CHOICE -> SettingsEvent.WebContent(config?.brand?.adchoicesURL ?: "",
                                                        event.getTitle(resources))
        EventType.NIELSEN -> SettingsEvent.WebContent(config?.brand?.nielsenTrackingOptOutURL ?: "",
                                                      event.getTitle(resources))
        // The URL comes from the accessibility linkBold value in the settings config.
        EventType.CLOSED_CAPTION -> SettingsEvent.WebContent(config?.settings?.accessibility?.linkBold
                                                                 ?: "", event.getTitle(resources))
    }
}
