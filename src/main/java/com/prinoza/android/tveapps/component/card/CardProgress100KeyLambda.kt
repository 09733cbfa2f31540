/*
 * Maps a grid index to its item, then to that item's key through the supplied function.
 */
package com.prinoza.android.tveapps.component.card

class CardProgress100KeyLambda<T>(private val key: (T) -> Any?, private val items: List<T>) :
    (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key.invoke(items[index])
    }
}
