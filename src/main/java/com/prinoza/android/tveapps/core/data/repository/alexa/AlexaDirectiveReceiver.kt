/*
 * Handles Alexa video-skill directive broadcasts by turning each one into a VoiceCommand,
 * answering the sender through the PendingIntent it supplies, and passing the command to the
 * repository. onReceive filters by action, parses the JSON payload with Gson, and maps the
 * directive name with toVoiceCommand. It reports success only when a command was produced. The
 * command is then emitted on a coroutine scope owned by the receiver, and search commands also
 * bring MainActivity to the front. For SearchAndPlay, brand-specific key lists and an
 * underscore-insensitive map lookup choose which external id to use.
 */
package com.prinoza.android.tveapps.core.data.repository.alexa

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.prinoza.android.tveapps.core.data.repository.voicecommand.VoiceCommandRepository
import com.prinoza.android.tveapps.core.domain.model.alexa.AlexaDirectivePayload
import com.prinoza.android.tveapps.core.domain.model.voicecommand.VoiceCommand
import com.prinoza.android.tveapps.provider.Brand
import com.prinoza.android.tveapps.provider.BuildProvider
import com.prinoza.android.tveapps.utils.extentions.toDebugString
import com.google.gson.Gson

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import timber.log.Timber

class AlexaDirectiveReceiver : BroadcastReceiver(), KoinComponent {
    companion object {
        const val EXTRA_ALEXA_DIRECTIVE = "alexa_directive"

        private const val ACTION_ALEXA_DIRECTIVE = "com.amazon.alexa.vsk_app_agent_api.ACTION_ALEXA_DIRECTIVE"
        private const val EXTRA_DIRECTIVE_NAMESPACE = "EXTRA_DIRECTIVE_NAMESPACE"
        private const val EXTRA_DIRECTIVE_NAME = "EXTRA_DIRECTIVE_NAME"
        private const val EXTRA_DIRECTIVE_PAYLOAD = "EXTRA_DIRECTIVE_PAYLOAD"
        private const val EXTRA_DIRECTIVE_PAYLOAD_VERSION = "EXTRA_DIRECTIVE_PAYLOAD_VERSION"
        private const val EXTRA_DIRECTIVE_RESPONSE_PENDING_INTENT = "EXTRA_DIRECTIVE_RESPONSE_PENDING_INTENT"
        private const val EXTRA_DIRECTIVE_STATUS = "EXTRA_DIRECTIVE_STATUS"

        /**
         * Ten seconds, or 10000 ms, is used as Seek(-10000) for rewind and Seek(10000) for
         * fastForward.
         */
        private val DEFAULT_SEEK = TimeUnit.SECONDS.toMillis(10)
    }

    private val voiceCommandRepository: VoiceCommandRepository by inject()
    private val buildProvider: BuildProvider by inject()

    /**
     * With a SupervisorJob, a failure in one launched coroutine does not cancel the scope's other
     * children.
     */
    private val scope = CoroutineScope(
        Dispatchers.IO + SupervisorJob()
    )

    private val gson = Gson()

    override fun onReceive(context: Context?, intent: Intent?) {
        Timber.d(intent.toDebugString())

        // Broadcasts with another action, or with a null context or intent, are dropped without
        // sending any response.
        if (context == null || intent == null || ACTION_ALEXA_DIRECTIVE != intent.action) return

        val directiveNamespace = intent.getStringExtra(EXTRA_DIRECTIVE_NAMESPACE)
        val directiveName = intent.getStringExtra(EXTRA_DIRECTIVE_NAME)
        val payload = intent.getStringExtra(EXTRA_DIRECTIVE_PAYLOAD)
        val payloadVersion = intent.getStringExtra(EXTRA_DIRECTIVE_PAYLOAD_VERSION)

        Timber.i("Received an Alexa Directive: $directiveNamespace # $directiveName with payload version: $payloadVersion and payload: $payload")
        // The payload is parsed before the name is checked, so every directive that passes the
        // action filter goes through Gson.
        val payloadObject = gson.fromJson(payload, AlexaDirectivePayload::class.java)

        Timber.i("onReceive directive name = $directiveName")

        if (directiveName == null) {
            Timber.i("Unknown Alexa Directive. Sending a failure response intent to the VSK Agent")
            sendPendingIntentResponse(context, intent, false)
            return
        }

        val command = toVoiceCommand(directiveName, context, payloadObject)

        // Unknown directive names, SearchAndPlay without a matching external id, and
        // SearchAndDisplayResults without transcribed text all map to null and get a failure
        // response.
        if (command == null) {
            sendPendingIntentResponse(context, intent, false)
            return
        }

        Timber.i("Sending a success response intent to the VSK Agent")
        // The response is sent before the command is emitted, so a true status means only that the
        // directive was recognized, not that it has been carried out.
        sendPendingIntentResponse(context, intent, true)
        scope.launch {
            voiceCommandRepository.emitCommand(command)
            // Only the two search commands open the activity; playback commands are only emitted
            // to the repository.
            if (command is VoiceCommand.SearchAndPlay || command is VoiceCommand.SearchAndDisplayResults) {
                val launchIntent = Intent()
                // NEW_TASK is needed here because the context comes from a broadcast receiver, not
                // an activity.
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                launchIntent.putExtra(EXTRA_ALEXA_DIRECTIVE, true)
                launchIntent.setClassName(context, "com.prinoza.android.tveapps.app.MainActivity")
                context.startActivity(launchIntent)
            }
        }
    }

    private fun toVoiceCommand(
        directiveName: String,
        context: Context,
        payload: AlexaDirectivePayload
    ): VoiceCommand? {
        return when (directiveName) {
            "startOver" -> VoiceCommand.Restart
            "adjustSeekPosition" -> VoiceCommand.Seek(payload.deltaPositionMilliseconds ?: 0L)
            "resume", "play" -> VoiceCommand.Play
            "rewind" -> VoiceCommand.Seek(-DEFAULT_SEEK)
            "fastForward" -> VoiceCommand.Seek(DEFAULT_SEEK)
            "next" -> VoiceCommand.Next
            "stop", "pause" -> VoiceCommand.Pause
            "SearchAndPlay" -> {
                // The first entity of type Video is used, and its externalIds are searched with
                // the brand's keys in list order.
                val externalId =
                    payload.entities?.firstOrNull { it.type == "Video" }?.externalIds?.getIgnoreUnderscores(
                        getExternalIdKeys() // don't worry if the string contains _ or not
                    )
                // When no Episode or Season entity exists, the number stays null and is passed as
                // such.
                val episodeNumber = payload.entities?.firstOrNull { it.type == "Episode" }?.value?.toInt()
                val seasonNumber = payload.entities?.firstOrNull { it.type == "Season" }?.value?.toInt()

                // When no key matched, this is null and the directive is answered as a failure.
                externalId?.let {
                    VoiceCommand.SearchAndPlay(
                        query = externalId,
                        season = seasonNumber,
                        episode = episodeNumber
                    )
                }
            }
            "SearchAndDisplayResults" -> {
                payload.searchText?.transcribed?.let {
                    // For example, if the app label is App, then "dramas on the App" becomes
                    // "dramas".
                    VoiceCommand.SearchAndDisplayResults(removeAppNameIfNeeded(it, context))
                }
            }
            else -> null
        }
    }

    /**
     * The when has no else branch, so each new Brand constant needs a branch here before the code
     * compiles.
     */
    private fun getExternalIdKeys(): List<String> {
        return when (val brand = buildProvider.brand) {
            Brand.AETV -> listOf(brand.id)
            Brand.HISTORY, Brand.LIFETIME, Brand.HISTORYVAULT -> listOf(brand.id)
            Brand.FYI -> listOf(brand.id, "fyi-us")
            Brand.CRIMECENTRAL -> listOf(brand.id, "ae_crime_central_us")
            Brand.LMC -> listOf(brand.id, "lifetime_movie_club_us")
        }
    }

    private fun removeAppNameIfNeeded(text: String, context: Context): String {
        // If the label cannot be loaded, the text is returned unchanged.
        val appName = try {
            context.applicationInfo.loadLabel(context.packageManager).toString()
        } catch (e: Exception) {
            Timber.e(e, "Failed to get app name from PackageManager")
            return text
        }

        val suffixes = listOf(
            "on $appName",
            "in $appName",
            "with $appName",
            "in the $appName",
            "on the $appName",
            "with the $appName"
        )

        // Suffixes are matched case-insensitively and only at the end of the text. The first match
        // is removed, and trim drops the space left in front of it.
        for (suffix in suffixes) {
            if (text.endsWith(suffix, ignoreCase = true)) {
                return text.substring(0, text.length - suffix.length).trim()
            }
        }

        return text
    }

    /**
     * Retrieves the value from a Map whose key matches one of the given keys,
     * ignoring any underscores in both the map keys and the given keys.
     */
    private fun Map<String, String>.getIgnoreUnderscores(listOfKeys: List<String>): String? {
        // Keys are tried in the given order, so brand.id wins over an alias. For example, the key
        // "ae_crime_central_us" matches a map key "aecrimecentralus".
        listOfKeys.forEach { key ->
            val keyWithoutUnderscores = key.replace("_", "")
            val matchingEntry = this.entries.firstOrNull {
                it.key.replace("_", "") == keyWithoutUnderscores
            }
            if (matchingEntry != null) return matchingEntry.value
        }
        return null
    }

    private fun sendPendingIntentResponse(
        context: Context,
        intent: Intent,
        directiveExecutionStatus: Boolean
    ) {
        val pendingIntent =
            intent.getParcelableExtra<PendingIntent>(EXTRA_DIRECTIVE_RESPONSE_PENDING_INTENT)

        // When the broadcast carries no PendingIntent, no response is sent at all.
        if (pendingIntent != null) {
            val responseIntent =
                Intent().putExtra(EXTRA_DIRECTIVE_STATUS, directiveExecutionStatus)
            try {
                // The status extra is supplied as fill-in data for the PendingIntent. If the
                // intent has been cancelled, the error is only logged.
                pendingIntent.send(context, 0, responseIntent)
            } catch (e: PendingIntent.CanceledException) {
                Timber.e(e, "Error sending pending intent to the VSK agent")
            }
        }
    }

}
