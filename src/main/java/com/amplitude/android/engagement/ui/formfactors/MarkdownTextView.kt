/*
 * Renders markdown inside a Compose layout by hosting a classic TextView through AndroidView. The
 * factory applies the fixed styling once: size, colors, alignment, link clicking and font weight.
 * The update block then renders the markdown with a Markwon instance from getMarkwon. It adds
 * plain web-URL links only when Markwon produced no URLSpan. When a tap callback is given, it
 * swaps each URLSpan for a LinkTapURLSpan so taps reach that callback.
 */
package com.amplitude.android.engagement.ui.formfactors

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.text.util.Linkify
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.util.LinkifyCompat
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.MarkwonSpansFactory
import io.noties.markwon.core.CorePlugin
import io.noties.markwon.ext.strikethrough.StrikethroughPlugin
import io.noties.markwon.ext.tables.TablePlugin
import io.noties.markwon.ext.tasklist.TaskListPlugin
import io.noties.markwon.linkify.LinkifyPlugin
import org.commonmark.node.Link

@Suppress("ktlint:standard:function-naming")
@Composable
internal fun MarkdownText(
    markdown: String,
    modifier: Modifier,
    textColor: Color,
    linkTextColor: Color,
    textAlign: Int,
    textSize: Float,
    fontWeight: FontWeight,
    typeface: Typeface?,
    onLinkTap: LinkTapCallback?,
) {
    // This outer context is the one update passes to getMarkwon; the factory lambda's own context
    // parameter shadows it inside factory.
    val context = LocalContext.current
    AndroidView(
        factory = { context ->
            TextView(context).apply {
                setTextSize(textSize)
                setTextColor(textColor.toArgb())
                setTextAlignment(textAlign)
                // Without LinkMovementMethod, the spans in the text receive no touch events, so
                // links would not open or call the tap callback.
                movementMethod = LinkMovementMethod.getInstance()
                setLinksClickable(true)
                setLinkTextColor(linkTextColor.toArgb())
                setTypeface(typeface)
                // From API 28 (P), Typeface.create takes an exact numeric weight. Older versions
                // only offer styles, so weights below 500 map to NORMAL and others to BOLD: 400
                // gives NORMAL, while 500 and 700 give BOLD.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val fontVariant = Typeface.create(getTypeface(), fontWeight.weight, false)
                    setTypeface(fontVariant)
                } else {
                    setTypeface(getTypeface(), if (fontWeight.weight < 500) Typeface.NORMAL else Typeface.BOLD)
                }
            }
        },
        modifier = modifier,
        update = {
            getMarkwon(context, linkTextColor).setMarkdown(it, markdown)
            // Skipped when Markwon already set link spans, as addLinks would remove them.
            val markdownSpanned = it.text as? Spanned
            if (markdownSpanned == null ||
                markdownSpanned.getSpans(0, markdownSpanned.length, URLSpan::class.java).isEmpty()
            ) {
                LinkifyCompat.addLinks(it, Linkify.WEB_URLS)
            }
            onLinkTap?.let { callback ->
                val spanned = it.text as? Spanned ?: return@let
                // Spans are collected after any linkify step, so they cover both markdown links
                // and bare URLs.
                val spans = spanned.getSpans(0, spanned.length, URLSpan::class.java)
                if (spans.isNotEmpty()) {
                    // The TextView gets a new copy of the text rather than having its spans edited
                    // in place.
                    it.text = spanned.replaceUrlSpansWithLinkTap(spans, callback)
                }
            }
        },
    )
}

/**
 * Replaces the given URLSpan spans in the Spanned text with LinkTapURLSpan spans.
 * This allows us to replace the behavior of URLSpan
 *
 * @param urlSpans The URLSpan spans to replace.
 * @param onLinkTap The callback to be executed when a link is tapped.
 * @return A copy of the text with the spans replaced.
 */
private fun Spanned.replaceUrlSpansWithLinkTap(
    urlSpans: Array<URLSpan>,
    onLinkTap: LinkTapCallback,
) = SpannableStringBuilder(this).apply {
    // Start, end and flags are read from the original Spanned receiver, not the builder. After
    // removeSpan, the builder no longer knows the old span's position.
    urlSpans.forEach { urlSpan ->
        // Remove the old span
        removeSpan(urlSpan)
        // Create new span with custom callback
        val newSpan = LinkTapURLSpan(urlSpan.url, onLinkTap)
        setSpan(
            newSpan,
            this@replaceUrlSpansWithLinkTap.getSpanStart(urlSpan),
            this@replaceUrlSpansWithLinkTap.getSpanEnd(urlSpan),
            this@replaceUrlSpansWithLinkTap.getSpanFlags(urlSpan),
        )
    }
}

/**
 * Builds a new Markwon instance on every call, and the update block calls it on each update. The
 * anonymous plugin appends a ForegroundColorSpan with linkColor to every Link node, in addition to
 * the spans the other factories create, so markdown links take that color.
 */
fun getMarkwon(
    context: Context,
    linkColor: Color,
) = Markwon
    .builder(context)
    .usePlugin(CorePlugin.create())
    .usePlugin(TablePlugin.create(context))
    .usePlugin(TaskListPlugin.create(context))
    .usePlugin(StrikethroughPlugin.create())
    .usePlugin(LinkifyPlugin.create(Linkify.WEB_URLS))
    .usePlugin(
        object : AbstractMarkwonPlugin() {
            override fun configureSpansFactory(builder: MarkwonSpansFactory.Builder) {
                // Color markdown links with linkColor
                builder.appendFactory(Link::class.java) { _, _ ->
                    arrayOf(ForegroundColorSpan(linkColor.toArgb()))
                }
            }
        },
    ).build()
