/*
 * Renders a design-time preview of a five-option single-select list question in list style. It
 * passes the block, together with the container's response and callback, straight to
 * SurveyListView inside SurveyViewPreviewContainer.
 */
package com.amplitude.android.engagement.ui.formfactors.content.surveys

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.amplitude.android.engagement.types.SurveyListBlock
import com.amplitude.android.engagement.types.SurveyListMeta

@Preview(showBackground = true)
@Composable
internal fun SingleSelectListPreview() {
    // This preview shares its id, options, selectionType and randomize value with the dropdown
    // preview, so any difference between the two blocks comes from listStyle alone.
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
            listStyle = "list",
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
