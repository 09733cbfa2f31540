package util

import com.prinoza.android.tveapps.provider.HtmlProviderImpl

/** Turns the CMS's titles and descriptions into plain text: markup dropped, entities decoded, ends trimmed. */
object StringCleaner {
    @JvmStatic
    fun clean(text: String): String = HtmlProviderImpl().fromHtml(text).trim()
}
