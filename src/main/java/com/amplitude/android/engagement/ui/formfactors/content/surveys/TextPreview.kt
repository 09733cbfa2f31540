/*
 * Renders a design-time preview of the free-text survey question. It gives SurveyTextView a block
 * with only a placeholder set, shown inside SurveyViewPreviewContainer.
 */
package com.amplitude.android.engagement.ui.formfactors.content.surveys

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.amplitude.android.engagement.types.SurveyResponseText
import com.amplitude.android.engagement.types.SurveyTextBlock
import com.amplitude.android.engagement.types.SurveyTextMeta

@Preview(showBackground = true)
@Composable
internal fun TextPreview() {
    val block = SurveyTextBlock(
        id = "text-preview",
        meta = SurveyTextMeta(
            placeholder = "Please tell us more about your experience...",
        ),
    )

    // The safe cast gives null for a missing or non-text response, so the view gets null instead
    // of throwing a cast error.
    SurveyViewPreviewContainer { response, onResponseChanged ->
        SurveyTextView(
            block = block,
            response = response as? SurveyResponseText,
            onResponseChanged = onResponseChanged,
        )
    }
}
