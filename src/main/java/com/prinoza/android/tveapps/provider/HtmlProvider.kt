package com.prinoza.android.tveapps.provider

/**
 * Turns HTML text into plain text.
 */
interface HtmlProvider {
    fun fromHtml(html: String): String
}
