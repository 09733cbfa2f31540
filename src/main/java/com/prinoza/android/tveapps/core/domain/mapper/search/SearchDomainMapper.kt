package com.prinoza.android.tveapps.core.domain.mapper.search

/**
 * The search results' card style, chosen by brand in MapperModule (LMC shows box art, the others
 * standard cards). Its only callers build it; the search use case that reads it is not in the tree.
 */
class SearchDomainMapper(val listItemType: ListItemType) {

    enum class ListItemType {
        BOX_ART,
        STANDARD
    }
}
