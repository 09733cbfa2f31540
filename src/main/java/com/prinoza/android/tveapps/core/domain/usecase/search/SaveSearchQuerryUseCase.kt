package com.prinoza.android.tveapps.core.domain.usecase.search

import com.prinoza.android.tveapps.core.domain.usecase.UseCase

/** The recent search phrases (run) adding one to them ([updateSavedSearchQuerries]) and clearing them. */
class SaveSearchQuerryUseCase(
    private val repository: ListSearchQuerrySharedPrefRepository,
) : UseCase<String, List<String>>() {

    override suspend fun run(params: String): List<String> = repository.getSearchQuerries()

    fun updateSavedSearchQuerries(querry: String) = repository.saveSearchQuerry(querry)

    fun clearSearchQuerries() = repository.clearSearchQuerries()
}
