/*
 * Maps a grid index to its item, then to that item's content type.
 */
package com.prinoza.android.tveapps.component.card

class CardProgress100ContentTypeLambda<T>(private val contentType: (T) -> Any?, private val items: List<T>) :
    (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Throws IndexOutOfBoundsException when index lies outside 0 until items.size.
        return contentType.invoke(items[index])
    }
}
