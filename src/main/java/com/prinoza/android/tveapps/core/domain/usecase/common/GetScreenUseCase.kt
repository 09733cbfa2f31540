package com.prinoza.android.tveapps.core.domain.usecase.common

import com.prinoza.android.tveapps.core.domain.model.common.ListItem
import com.prinoza.android.tveapps.core.domain.usecase.UseCase

/** Loads one index or hub screen by its id: its rows, and for index screens its genre filters. */
abstract class GetScreenUseCase : UseCase<GetScreenUseCase.Params, GetScreenUseCase.Result>() {

    data class Params(val id: String = "", val loadLMN: Boolean = false)

    data class Result(
        val items: List<ListItem>,
        val filters: List<String> = emptyList(),
        val title: String? = null,
        val selectedFilter: String? = null
    )
}
