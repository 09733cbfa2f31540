package ui

import android.provider.Settings
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.prinoza.android.tveapps.app.AEWatchApp
import com.prinoza.android.tveapps.core.data.repository.config.ConfigRepository
import com.prinoza.android.tveapps.data.settings.EventType
import com.prinoza.android.tveapps.fragment.settings.SettingsScreen
import graphql.core.model.Config
import org.koin.java.KoinJavaComponent

/**
 * The older settings screen's list: a row for each titled [EventType]. A row's tap hands the
 * screen the system action (captions), the help centre (FAQ) or the config's page for it. Without
 * a given [config] it reads the program's loaded config.
 */
class SettingsView(private val application: AEWatchApp, private val config: Config?) {
    private var actionListener: SettingsScreen.SettingsActionListener? = null
    private var list: LinearLayout? = null

    fun setActionListener(listener: SettingsScreen.SettingsActionListener) {
        actionListener = listener
    }

    fun attach(container: ViewGroup) {
        val rows = LinearLayout(container.context).apply { orientation = LinearLayout.VERTICAL }
        EventType.values()
            .filter { it.titleResourceId != Int.MIN_VALUE && it != EventType.PROVIDER }
            .forEach { type ->
                rows.addView(TextView(container.context).apply {
                    text = type.getTitle(application.resources)
                    setOnClickListener { onSelected(type) }
                })
            }
        container.addView(rows)
        list = rows
    }

    private fun onSelected(type: EventType) {
        val listener = actionListener ?: return
        val config = config ?: KoinJavaComponent.get<ConfigRepository>(ConfigRepository::class.java).getConfig()
        when (type) {
            EventType.CAPTION -> listener.onActionSelected(Settings.ACTION_CAPTIONING_SETTINGS)
            EventType.FAQ -> listener.onHelpRequested()
            EventType.CONTACT_US -> listener.onUrlSelected(config?.settings?.contact?.web ?: "")
            EventType.POLICY -> listener.onUrlSelected(config?.brand?.privacyPolicyURL ?: "")
            EventType.TERMS, EventType.THIRD_PARTY -> listener.onUrlSelected(config?.brand?.termsAndConditionsURL ?: "")
            EventType.AD_CHOICE -> listener.onUrlSelected(config?.brand?.adchoicesURL ?: "")
            EventType.NIELSEN -> listener.onUrlSelected(config?.brand?.nielsenTrackingOptOutURL ?: "")
            EventType.CLOSED_CAPTION -> listener.onUrlSelected(config?.settings?.accessibility?.linkBold ?: "")
            EventType.PROFILE, EventType.PROVIDER -> Unit
        }
    }

    /** The list has no inner pages, so back always goes on to the screen. */
    fun handleBackPressed(): Boolean = false

    fun release() {
        list?.let { (it.parent as? ViewGroup)?.removeView(it) }
        list = null
        actionListener = null
    }
}
