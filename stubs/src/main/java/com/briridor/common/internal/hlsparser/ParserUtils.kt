// Stand-in for the download SDK's URL helpers (com.briridor.common.internal.hlsparser.ParserUtils).
package com.briridor.common.internal.hlsparser

import java.net.URI

object ParserUtils {
    /** "http://h/a/b.m3u8?x" -> "http://h/a/" */
    fun removeLastPathComponent(url: String): String = url.substringBefore('?').substringBeforeLast('/') + "/"

    /** "http://h/a/seg.ts?x" -> "seg.ts?x" */
    fun lastPathComponent(url: String): String =
        url.substringBefore('?').substringAfterLast('/') + url.substring(url.substringBefore('?').length)

    /** "http://h/a/seg.ts?x" -> "seg.ts" */
    fun lastPathComponentNoQuery(url: String): String = url.substringBefore('?').substringAfterLast('/')

    /** Resolves a playlist entry against the playlist's folder. */
    fun uriFromBaseAndPath(base: String, path: String): String =
        URI.create(if (base.endsWith("/")) base else "$base/").resolve(path).toString()
}
