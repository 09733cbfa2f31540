/*
 * Reads the config once, when the view model is built, and exposes the brand's policy text as a
 * read-only string flow; nothing updates it afterwards.
 */
package com.prinoza.android.tveapps.feature.settings.acknowledgments

import androidx.lifecycle.ViewModel
import com.prinoza.android.tveapps.core.domain.model.DataResult
import com.prinoza.android.tveapps.core.domain.usecase.config.GetConfigUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class AcknowledgmentsViewModel(getConfigUseCase: GetConfigUseCase) : ViewModel() {
    private val _description = MutableStateFlow("")
    val description: StateFlow<String> = _description.asStateFlow()

    init {
        when (val result = getConfigUseCase(Unit)) {
            is DataResult.Success -> {
                // A missing brand, a null policyJSON, or a failed lookup all leave the empty
                // string.
                _description.value = result.data.brand?.policyJSON ?: ""
            }

            is DataResult.Fail -> {}
        }
    }


}
