package com.prinoza.android.tveapps.core.domain.usecase.search

import com.prinoza.android.tveapps.core.domain.usecase.UseCase

/** The recent search phrases (run) and adding one to them ([updateSavedSearchQuerries]). */
class SaveSearchQuerryUseCase(
    private val repository: ListSearchQuerrySharedPrefRepository,
) : UseCase<String, List<String>>() {

    override suspend fun run(params: String): List<String> = repository.getSearchQuerries()

    fun updateSavedSearchQuerries(querry: String) = repository.saveSearchQuerry(querry)
}
