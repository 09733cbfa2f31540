/*
 * Returns null for any item, so callers get a key function with no custom key.
 */
package com.prinoza.android.tveapps.component.card

object CardProgress100DefaultKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
