/*
 * Renders a design-time preview of a single-select list question with listStyle "dropdown",
 * handing the block to SurveyListView inside SurveyViewPreviewContainer. The response is passed on
 * uncast, so SurveyListView receives whatever response type the container supplies.
 */
package com.amplitude.android.engagement.ui.formfactors.content.surveys

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.amplitude.android.engagement.types.SurveyListBlock
import com.amplitude.android.engagement.types.SurveyListMeta

@Preview(showBackground = true)
@Composable
internal fun SingleSelectDropdownPreview() {
    // Same id and options as the single-select list preview; only listStyle differs.
    val block = SurveyListBlock(
        id = "list-single-preview",
        meta = SurveyListMeta(
            options = listOf(
                "Very satisfied",
                "Somewhat satisfied",
                "Neither satisfied nor dissatisfied",
                "Somewhat dissatisfied",
                "Very dissatisfied",
            ),
            selectionType = "single",
            listStyle = "dropdown",
            randomize = false,
        ),
    )

    SurveyViewPreviewContainer { response, onResponseChanged ->
        SurveyListView(
            block = block,
            response = response,
            onResponseChanged = onResponseChanged,
        )
    }
}
