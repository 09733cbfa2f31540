/*
 * Builds the premieres row from a GraphQL PremieresScreenItem with a fixed slug and title rather
 * than values from the response. Every non-null entry is converted with toNonPlayable, and a null
 * items list gives an empty row.
 */
package com.prinoza.android.tveapps.data.home

import com.prinoza.android.tveapps.data.homerow.NonPlayable.Companion.toNonPlayable
import com.prinoza.android.tveapps.data.homerow.ScreenRowItem

import graphql.core.model.PremieresScreenItem

data class Premiers(
    override val slug: String,
    val title: String,
    val items: List<ScreenRowItem>
) : ScreensItem() {
    companion object {
        fun toPremiers(item: PremieresScreenItem): Premiers {
            return Premiers(
                slug = "shows-in-premiere",
                title = "Shows In Premiere",
                items = item.items?.mapNotNull {
                    it
                }?.map {
                    toNonPlayable(it)
                } ?: listOf()
            )
        }
    }
}
