// Stand-in for the download SDK's M3U8 tag helpers (com.briridor.common.internal.hlsparser):
// reads and writes the attribute lists of the HLS tags the playlist parsers handle.
package com.briridor.common.internal.hlsparser

object M3u8ParserUtils {
    // Attributes written without quotes (enumerated values and hex numbers)
    private val UNQUOTED = setOf("METHOD", "IV", "BANDWIDTH", "AVERAGE-BANDWIDTH", "RESOLUTION",
        "FRAME-RATE", "TYPE", "DEFAULT", "AUTOSELECT", "FORCED")

    /** Attribute list after the first ':' of a tag line, keys as written or lower-cased. */
    private fun attributes(line: String, lowerCase: Boolean): MutableMap<String, String> {
        val map = LinkedHashMap<String, String>()
        val list = line.substringAfter(':', "")
        var i = 0
        while (i < list.length) {
            val eq = list.indexOf('=', i)
            if (eq < 0) break
            val key = list.substring(i, eq).trim()
            var j = eq + 1
            val value: String
            if (j < list.length && list[j] == '"') {
                val close = list.indexOf('"', j + 1).let { if (it < 0) list.length else it }
                value = list.substring(j + 1, close)
                j = list.indexOf(',', close).let { if (it < 0) list.length else it }
            } else {
                val comma = list.indexOf(',', j).let { if (it < 0) list.length else it }
                value = list.substring(j, comma).trim()
                j = comma
            }
            map[if (lowerCase) key.lowercase() else key] = value
            i = j + 1
        }
        return map
    }

    private fun build(tag: String, map: Map<String, String>): String =
        tag + ":" + map.entries.joinToString(",") { (k, v) ->
            val key = k.uppercase()
            if (key in UNQUOTED) "$key=$v" else "$key=\"$v\""
        }

    /** "#EXT-X-BYTERANGE:<length>[@<offset>]" as (offset, length); offset -1 when not given. */
    fun parseByteRangeLine(line: String): Pair<Int, Int> {
        val range = line.substringAfter(':').trim()
        val length = range.substringBefore('@').toInt()
        val offset = if (range.contains('@')) range.substringAfter('@').toInt() else -1
        return Pair(offset, length)
    }

    fun parseExtKeyLine(line: String): MutableMap<String, String> = attributes(line, false)

    fun buildExtKeyLine(map: Map<String, String>): String = build("#EXT-X-KEY", map)

    fun parseExtXMapLine(line: String): MutableMap<String, String> = attributes(line, true)

    fun buildExtXMapLine(map: Map<String, String>): String = build("#EXT-X-MAP", map)

    /** "#EXTINF:<duration>,[<title>]"; 0 when the duration is missing or unreadable. */
    fun parseExtInfDuration(line: String): Float =
        line.substringAfter(':').substringBefore(',').trim().toFloatOrNull() ?: 0.0f

    fun parseMediaInfLine(line: String): MutableMap<String, String> = attributes(line, true)

    fun parseStreamInfLine(line: String): MutableMap<String, String> = attributes(line, true)

    fun buildStreamInfLine(map: Map<String, String>): String = build("#EXT-X-STREAM-INF", map)

    fun buildMediaInfLine(map: Map<String, String>): String = build("#EXT-X-MEDIA", map)
}
