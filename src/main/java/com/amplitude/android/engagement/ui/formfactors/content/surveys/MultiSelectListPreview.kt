/*
 * Shows a design-time preview of a five-option multi-select list question. Unlike the
 * single-select previews, it builds the indexed option pairs itself and calls
 * SurveyListViewMultiSelect directly. It also narrows the container's response to
 * SurveyResponseMultiSelect before passing it on.
 */
package com.amplitude.android.engagement.ui.formfactors.content.surveys

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.amplitude.android.engagement.types.SurveyListBlock
import com.amplitude.android.engagement.types.SurveyListMeta
import com.amplitude.android.engagement.types.SurveyResponseMultiSelect

@Preview(showBackground = true)
@Composable
internal fun MultiSelectListPreview() {
    // The indices 0 to 4 of these five options become the first element of each pair built below.
    val block = SurveyListBlock(
        id = "list-multi-preview",
        meta = SurveyListMeta(
            options = listOf(
                "Product quality",
                "Customer service",
                "Price",
                "Delivery speed",
                "Website usability",
            ),
            selectionType = "multiple",
            listStyle = "list",
            randomize = false,
        ),
    )

    SurveyViewPreviewContainer { response, onResponseChanged ->
        // Pair each option with its index; none starts selected.
        val listOptions = block.meta.options.mapIndexed { index, option ->
            index to SurveyListOption(
                content = option,
                isSelected = false,
                customExpansionData = null,
            )
        }

        // The safe cast yields null when the container's response is absent or of another type, so
        // the view receives null rather than a failed cast.
        SurveyListViewMultiSelect(
            block = block,
            listOptions = listOptions,
            responses = response as? SurveyResponseMultiSelect,
            onResponseChanged = onResponseChanged,
        )
    }
}
