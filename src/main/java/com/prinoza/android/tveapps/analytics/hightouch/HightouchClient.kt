package com.prinoza.android.tveapps.analytics.hightouch

import android.content.Context
import com.prinoza.android.tveapps.analytics.data.HightouchParams
import com.prinoza.android.tveapps.utils.extentions.takeIfNotEmpty
import com.hightouch.analytics.Analytics
import com.hightouch.analytics.Properties
import com.hightouch.analytics.Traits
import com.hightouch.analytics.integrations.IdentifyPayload

/** Thin wrapper around the Hightouch SDK. */
internal class HightouchClient(
    private val appContext: Context,
    params: HightouchParams,
) {
    /**
     * Builds the SDK client and installs it as the singleton. The other methods fetch it through
     * Analytics.with(appContext), so they depend on this instance being set.
     */
    init {
        val analytics =
            Analytics.Builder(appContext, params.writeKey)
                .defaultApiHost(params.apiHost)
                .useSourceMiddleware { chain ->
                    // Apply to ALL payloads including identify to remove channel and context.traits
                    val payload = chain?.payload()
                    
                    // For identify payloads, we need to recreate them without channel, anonymousId and userId in traits
                    when (payload) {
                        is IdentifyPayload -> {
                            // Create a mutable copy of traits without anonymousId and userId
                            val mutableTraits = payload.traits().toMutableMap()
                            // Removed from the traits only; they stay top-level through the
                            // builder below.
                            mutableTraits.remove(ANONYMOUS_ID_KEY)
                            mutableTraits.remove(USER_ID_KEY)
                            
                            // Create a mutable copy of context without traits
                            val payloadContext = payload.context()
                            // If the original context is null, the rebuilt payload keeps whatever
                            // context the builder supplies by default.
                            val mutableContext = payloadContext?.toMutableMap()?.apply {
                                remove(TRAITS_KEY)
                            }
                            
                            // Create the traits for the new payload
                            val newTraits = Traits().apply {
                                putAll(mutableTraits)
                            }
                            
                            // Build the new payload
                            val newPayload = IdentifyPayload.Builder()
                                .traits(newTraits)
                                .apply {
                                    // Empty IDs count as absent, so the builder never gets an
                                    // empty string. The IDs stay at the payload top level even
                                    // though they are removed from the traits.
                                    payload.userId()?.takeIfNotEmpty()?.let { userId(it) }
                                    payload.anonymousId()?.takeIfNotEmpty()?.let { anonymousId(it) }
                                    // Set the context directly with the modified values
                                    mutableContext?.let { context(it) }
                                }
                                .build()
                                .apply {
                                    // Remove the channel property from the new payload if it exists
                                    remove(CHANNEL_KEY)
                                }
                            
                            // Only the rebuilt payload goes down the chain; the original identify
                            // payload is never forwarded.
                            chain.proceed(newPayload)
                        }
                        else -> {
                            // For non-identify payloads, just remove the channel
                            payload?.remove(CHANNEL_KEY)
                            
                            // Also remove traits from the context if it exists
                            val context = payload?.context()?.toMutableMap()?.apply {
                                remove(TRAITS_KEY)
                            }
                            // The trimmed map is a detached copy, so it has to be written back
                            // under "context" to take effect.
                            context?.let {
                                payload?.put(CONTEXT_KEY, it)
                            }
                            
                            // A null chain forwards nothing and the event is dropped.
                            chain?.proceed(payload)
                        }
                    }
                }
                .build()
        // Set the singleton instance so it can be accessed from anywhere
        Analytics.setSingletonInstance(analytics)
    }

    fun track(
        eventName: String,
        properties: Map<String, Any?>? = null,
    ) {
        // A null map is passed to the SDK as null, not as empty Properties. Null values are copied
        // as-is.
        val hightouchProps = properties?.let { props ->
            Properties().also {
                props.forEach { (k, v) ->
                    it.put(k, v)
                }
            }
        }
        
        Analytics.with(appContext).track(eventName, hightouchProps, null)
    }

    fun screen(
        category: String?,
        screenName: String?,
        properties: Map<String, Any?>? = null,
    ) {
        val hightouchProps = properties?.let { props ->
            Properties().also {
                props.forEach { (k, v) ->
                    it.put(k, v)
                }
            }
        }
        
        Analytics.with(appContext).screen(category, screenName, hightouchProps)
    }

    fun sendUserIdentity(
        userId: String?,
        email: String?,
        traits: Map<String, Any?>? = null,
    ) {
        val analytics = Analytics.with(appContext)
        
        // Create Traits object
        val traitObj = Traits().apply {
            if (traits != null) {
                putAll(traits)
            }
            // Applied after putAll, so this email overrides any "email" entry in the traits map.
            if (email != null) {
                putEmail(email)
            }
        }
        
        // A null userId is passed through unchanged.
        analytics.identify(userId, traitObj, null)
    }

    fun resetUser() {
        Analytics.with(appContext).reset()
    }
    
    /**
     * These must match the SDK's payload field names, or the removals above silently do nothing.
     */
    private companion object {
        const val CONTEXT_KEY = "context"
        const val TRAITS_KEY = "traits"
        const val CHANNEL_KEY = "channel"
        const val ANONYMOUS_ID_KEY = "anonymousId"
        const val USER_ID_KEY = "userId"
    }
}
