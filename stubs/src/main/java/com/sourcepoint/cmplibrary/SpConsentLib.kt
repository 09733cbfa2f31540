// Stand-in for the consent platform's Android SDK (Sourcepoint's cmplibrary, not served), with the
// members the app calls. The message and the privacy manager are pages of the platform's service for
// the account and property (https://consent.example, which stubs/server/hosts maps to the stand-in
// server), each in a WebView laid over the activity's content, hidden until its page has loaded.
// The page that ends a choice holds the viewer's consent as JSON in its `consent-record` element;
// the SDK stores it under the IAB keys of the default preferences, as such an SDK does.
package com.sourcepoint.cmplibrary

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.preference.PreferenceManager
import org.json.JSONObject
import org.json.JSONTokener

class SpConfig(val accountId: Int, val propertyId: Int, val propertyName: String)

/** The viewer's choice as stored: the GPP string and its section ids, the US privacy string. */
class SpConsent(val gppString: String, val gppSid: String, val uspString: String)

interface SpClient {
    /** The message or privacy manager is ready: the app shows [view] (showView). */
    fun onUIReady(view: View)

    /** The viewer has chosen on [view]: the app takes it away (removeView). */
    fun onUIFinished(view: View)

    /** The consent stored, from a choice just made or from an earlier one. */
    fun onConsentReady(consent: SpConsent)

    fun onError(error: Throwable)
}

class SpConsentLib(private val activity: Activity, private val config: SpConfig, private val client: SpClient) {
    private val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
    private var webView: WebView? = null

    /** The message, for a viewer with no choice stored; with one, only its consent. */
    fun loadMessage() {
        val stored = prefs.getString(GPP_STRING, null)
        if (stored != null) {
            client.onConsentReady(SpConsent(stored, prefs.getString(GPP_SID, null).orEmpty(), prefs.getString(USP_STRING, null).orEmpty()))
        } else {
            load(page("message").appendQueryParameter("propertyName", config.propertyName))
        }
    }

    fun loadPrivacyManager(pmId: String) = load(page("privacy-manager").appendQueryParameter("pmId", pmId))

    fun showView(view: View) {
        view.visibility = View.VISIBLE
        view.bringToFront()
    }

    fun removeView(view: View) {
        (view.parent as? ViewGroup)?.removeView(view)
        if (view == webView) {
            webView = null
            (view as WebView).destroy()
        }
    }

    fun dispose() {
        webView?.let { removeView(it) }
    }

    private fun page(name: String): Uri.Builder = Uri.parse("$SERVICE/consent/$name").buildUpon()
        .appendQueryParameter("account", config.accountId.toString())
        .appendQueryParameter("property", config.propertyId.toString())

    private fun load(page: Uri.Builder) {
        val view = webView ?: WebView(activity).also { view ->
            webView = view
            view.settings.javaScriptEnabled = true
            view.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String?) {
                    if (view.visibility != View.VISIBLE) client.onUIReady(view)
                    view.evaluateJavascript(READ_RECORD) { value -> record(view, value) }
                }
            }
            view.visibility = View.INVISIBLE
            activity.findViewById<ViewGroup>(android.R.id.content)
                .addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        view.loadUrl(page.build().toString())
    }

    /** [value] is the script's result: a JSON string holding the page's consent record, or null. */
    private fun record(view: WebView, value: String?) {
        val text = runCatching { JSONTokener(value ?: return).nextValue() as? String }.getOrNull() ?: return
        val consent = try {
            JSONObject(text).run { SpConsent(getString("gppString"), getString("gppSid"), getString("uspString")) }
        } catch (e: org.json.JSONException) {
            client.onError(e)
            return
        }
        prefs.edit().putString(GPP_STRING, consent.gppString).putString(GPP_SID, consent.gppSid)
            .putString(USP_STRING, consent.uspString).apply()
        client.onConsentReady(consent)
        client.onUIFinished(view)
    }

    private companion object {
        const val SERVICE = "https://consent.example"
        const val READ_RECORD = "(function(){var e=document.getElementById('consent-record');return e?e.textContent:null;})()"
    }
}

/** Forgets the stored consent, so that the next loadMessage shows the message again. */
fun clearAllData(context: Context) {
    PreferenceManager.getDefaultSharedPreferences(context).edit().remove(GPP_STRING).remove(GPP_SID).remove(USP_STRING).apply()
}

private const val GPP_STRING = "IABGPP_HDR_GppString"
private const val GPP_SID = "IABGPP_GppSID"
private const val USP_STRING = "IABUSPrivacy_String"
