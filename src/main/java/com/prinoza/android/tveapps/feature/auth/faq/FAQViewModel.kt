/*
 * Builds the FAQ screen's state once, during construction, and exposes it as a read-only
 * StateFlow. Questions and answers are paired by position from string arrays, while the header,
 * description and support link come from string resources and the background comes from the
 * roadblock images provider. Nothing updates the state afterwards.
 */
package com.prinoza.android.tveapps.feature.auth.faq

import androidx.lifecycle.ViewModel
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.feature.auth.data.RoadblockImagesProvider
import com.prinoza.android.tveapps.provider.ResProvider
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class FAQViewModel(
    private val resProvider: ResProvider,
    private val roadblockImagesProvider: RoadblockImagesProvider,
) : ViewModel() {

    /**
     * The empty defaults last only until the init block replaces them, and init runs inside the
     * constructor, so collectors already see the filled state.
     */
    private val _viewState = MutableStateFlow(ViewState())
    val viewState: StateFlow<ViewState> = _viewState.asStateFlow()

    init {
        val faqItemList = ArrayList<FAQItem>()
        val answersList = resProvider.getStringArray(R.array.faq_answers)
        val questionsList = resProvider.getStringArray(R.array.faq_questions)
        // Pairs by index: with three questions, answers 0 to 2 are used, so the answers array
        // needs at least as many entries as the questions array, and any extra answers are
        // ignored.
        questionsList.forEachIndexed { index, item ->
            val answer = answersList[index]
            val faqItem = FAQItem(item, answer)
            faqItemList.add(faqItem)
        }

        _viewState.update {
            it.copy(
                header = resProvider.getString(R.string.faq_title),
                description = resProvider.getString(R.string.faq_watch_anywhere),
                backgroundUrl = roadblockImagesProvider.faqBackgroundUrl(),
                moreInfoUrl = resProvider.getString(R.string.faq_support),
                faqList = faqItemList.toImmutableList()
            )
        }
    }

    data class ViewState(
        val header: String = "",
        val description: String = "",
        val backgroundUrl: String = "",
        val moreInfoUrl: String = "",
        val faqList: ImmutableList<FAQItem> = persistentListOf(),
    )

    data class FAQItem(
        val question: String,
        val answer: String,
    )
}
