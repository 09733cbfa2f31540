package com.prinoza.android.tveapps.provider

import android.text.Html

/** Android's own HTML parser; markup is dropped and entities are decoded. */
class HtmlProviderImpl : HtmlProvider {
    override fun fromHtml(html: String): String =
        Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString()
}
