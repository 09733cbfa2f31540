/*
 * Turns Movie, Series and Special models into search entries, one overload each, tagging them
 * MOVIE, SHOW or SPECIAL. A null title becomes an empty name; otherwise the title passes through
 * TitleHelper.normalize.
 */
package com.prinoza.android.tveapps.data.search

import graphql.core.model.Movie
import graphql.core.model.Series
import graphql.core.model.Special

import helpers.TitleHelper

/**
 * itemPosition is a var that starts at -1, and every factory here leaves searchResultType at
 * STANDARD.
 */
data class SearchResult(
    val id: String,
    val resultName: String,
    val type: Type,
    val searchResultType: SearchResultType = SearchResultType.STANDARD,
    var itemPosition: Int = -1
) {
    companion object {
        /**
         * The id is passed through as given, and only the title is normalized.
         */
        fun toSearchResult(program: Movie): SearchResult {
            return SearchResult(
                id = program.id,
                resultName = program.title?.let(TitleHelper::normalize).orEmpty(),
                type = Type.MOVIE
            )
        }

        fun toSearchResult(program: Series): SearchResult {
            return SearchResult(
                id = program.id,
                resultName = program.title?.let(TitleHelper::normalize).orEmpty(),
                type = Type.SHOW
            )
        }

        fun toSearchResult(program: Special): SearchResult {
            return SearchResult(
                id = program.id,
                resultName = program.title?.let(TitleHelper::normalize).orEmpty(),
                type = Type.SPECIAL
            )
        }
    }
}
