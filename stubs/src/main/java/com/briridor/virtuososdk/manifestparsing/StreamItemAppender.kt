// Stand-in for the download SDK's collector of parsed streams (com.briridor.virtuososdk.manifestparsing):
// keeps each stream item the parser finds; the parser's own item comes last, and ends the collection.
package com.briridor.virtuososdk.manifestparsing

import com.briridor.virtuososdk.internal.impl.manifeststream.StreamItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector

internal class StreamItemAppender(
    private val initialStreamItem: StreamItem,
    private val scope: CoroutineScope,
    private val streamItems: MutableList<StreamItem>,
) : FlowCollector<StreamItem> {
    override suspend fun emit(value: StreamItem) {
        if (value === initialStreamItem) scope.cancel() else streamItems.add(value)
    }
}
