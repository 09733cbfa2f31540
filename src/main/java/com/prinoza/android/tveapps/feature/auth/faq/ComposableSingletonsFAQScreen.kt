package com.prinoza.android.tveapps.feature.auth.faq

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.prinoza.android.tveapps.R
import kotlinx.collections.immutable.persistentListOf

/**
 * Composable lambda that renders [FAQScreen] with sample FAQ data.
 */
val `faqScreenPreviewLambda`: @Composable () -> Unit = {
    FAQScreen(
        viewState = FAQViewModel.ViewState(
            header = stringResource(R.string.faq_title),
            description = stringResource(R.string.faq_watch_anywhere),
            backgroundUrl = stringResource(R.string.roadblock_faq_background),
            moreInfoUrl = stringResource(R.string.faq_support),
            faqList = persistentListOf(
                FAQViewModel.FAQItem(
                    "Question 1",
                    "Answer 1",
                ),
                FAQViewModel.FAQItem("Question 1", "Answer 1")
            )
        )
    )
}
