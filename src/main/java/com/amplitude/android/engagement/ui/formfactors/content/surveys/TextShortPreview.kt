/*
 * Renders a design-time preview of the short text question. It pairs a SurveyTextShortBlock with
 * the same SurveyTextMeta type used by the long-text preview and shows it through
 * SurveyTextShortView.
 */
package com.amplitude.android.engagement.ui.formfactors.content.surveys

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.amplitude.android.engagement.types.SurveyResponseText
import com.amplitude.android.engagement.types.SurveyTextMeta
import com.amplitude.android.engagement.types.SurveyTextShortBlock

@Preview(showBackground = true)
@Composable
internal fun TextShortPreview() {
    val block = SurveyTextShortBlock(
        id = "text-short-preview",
        meta = SurveyTextMeta(
            placeholder = "Enter your email address",
        ),
    )

    // The response is narrowed to SurveyResponseText with a safe cast, which yields null for any
    // other type.
    SurveyViewPreviewContainer { response, onResponseChanged ->
        SurveyTextShortView(
            block = block,
            response = response as? SurveyResponseText,
            onResponseChanged = onResponseChanged,
        )
    }
}
