package com.briridor.virtuososdk.manifestparsing

import com.briridor.virtuososdk.internal.impl.hlsparser.HLSStreamParser
import com.briridor.virtuososdk.internal.impl.manifeststream.StreamItem
import kotlinx.coroutines.CoroutineScope

/**
 * Starts a coroutine that collects [StreamItem] objects from
 * the provided [HLSStreamParser] and add the items to a given list.
 * @param parser : The stream parser providing the items.
 * @param initialStreamItem : The StreamItem instance from which the parse derived.
 * @param streamItems : The list where the items should be appended.
 * @receiver The parent coroutine
 */
internal suspend fun CoroutineScope.StreamItemCollector(parser: HLSStreamParser, initialStreamItem: StreamItem, streamItems: MutableList<StreamItem>) {
    val appender = StreamItemAppender(initialStreamItem, this, streamItems)
    parser.streamItemFlow.collect(appender)
}
