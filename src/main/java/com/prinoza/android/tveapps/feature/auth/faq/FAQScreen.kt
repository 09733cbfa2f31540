/*
 * Shows an FAQ screen in Compose. A stateful entry point collects the FAQ view model's state and
 * passes it to a stateless overload, which builds the whole screen from that state. The stateless
 * overload stacks a darkened, cropped background image under a scrollable column. The column holds
 * a header, the question-and-answer items, a description, platform logos, a sentence ending in a
 * tappable link, and an OK button. Each element gets an accessibility tag, and the OK button
 * leaves the screen through the activity's back dispatcher.
 */
package com.prinoza.android.tveapps.feature.auth.faq

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.ui.Colors
import com.prinoza.android.tveapps.base.utils.extentions.applyAccessibilityTag
import com.prinoza.android.tveapps.base.utils.extentions.imageRequestBuilder
import com.prinoza.android.tveapps.feature.common.ui.AppTheme
import com.prinoza.android.tveapps.feature.common.ui.component.FlatButton
import com.prinoza.android.tveapps.feature.common.ui.styles.RoadblockTextStyles
import org.koin.androidx.compose.koinViewModel

/**
 * Stateful entry point. The model defaults to the instance Koin resolves, so callers pass one only
 * to supply their own.
 */
@Composable
fun FAQScreen(onSignInClick: () -> Unit, model: FAQViewModel = koinViewModel()) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED. Reading
    // it through the delegate makes each new state emission recompose the screen.
    val viewState by model.viewState.collectAsStateWithLifecycle()
    FAQScreen(viewState, onSignInClick)
}

/**
 * Stateless overload that draws everything from the given state. The empty default for
 * onSignInClick lets it be called with a state alone.
 */
@Composable
fun FAQScreen(
    viewState: FAQViewModel.ViewState,
    onSignInClick: () -> Unit = {}
) {
    // The owner can be null when none is provided in the composition. The safe calls in the OK
    // button's handler then make the tap do nothing instead of throwing.
    val backDispatcherOwner = LocalOnBackPressedDispatcherOwner.current
    // Only the resource-id form of applyAccessibilityTag below takes this context; the string-tag
    // calls do not.
    val context = LocalContext.current

    // Box draws its children in order, so the background image is painted first and the content
    // column lies on top of it.
    Box {
        AsyncImage(
            model = imageRequestBuilder(viewState.backgroundUrl),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .drawWithContent {
                    // The image is drawn first and the black75 rectangle after it, so the overlay
                    // tints the picture. Swapping the two calls would hide the overlay under the
                    // image.
                    drawContent()
                    drawRect(color = Colors.black75)
                }
                .applyAccessibilityTag(
                    tag = R.id.iv_background,
                    context = context
                ),
            contentScale = ContentScale.Crop,
        )

        Column(
            modifier = Modifier
                .fillMaxSize()
        ) {

            // weight(1f) gives this column all the height left in the outer column, which gives
            // verticalScroll a bounded viewport. Because the padding comes before verticalScroll,
            // the padding stays fixed while the content scrolls inside it.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        start = dimensionResource(R.dimen.roadblock_faq_screen_start_padding),
                        top = dimensionResource(R.dimen.roadblock_faq_screen_top_padding),
                        end = dimensionResource(R.dimen.roadblock_faq_screen_end_padding)
                    )
                    .verticalScroll(rememberScrollState())
            ) {

                Text(
                    text = viewState.header,
                    style = RoadblockTextStyles.FAQTitle,
                    modifier = Modifier
                        .padding(
                            top = dimensionResource(R.dimen.roadblock_faq_title_top_padding),
                            bottom = dimensionResource(R.dimen.roadblock_faq_title_bottom_padding),
                        )
                        .applyAccessibilityTag("feature_header"),
                )

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            end = dimensionResource(R.dimen.roadblock_faq_question_container_end_padding),
                        ),
                    verticalArrangement = Arrangement.spacedBy(
                        dimensionResource(R.dimen.roadblock_faq_question_container_divider_space)
                    )
                ) {
                    // Tags come from list position, so item 0 is always question_item_0 whatever
                    // its text, and reordering the list moves the tags. An empty list adds no
                    // items, but the spaced column stays in place.
                    viewState.faqList.forEachIndexed { idx, item ->
                        FAQItem(
                            item,
                            Modifier.applyAccessibilityTag("question_item_$idx")
                        )
                    }
                }

                Text(
                    text = viewState.description,
                    style = RoadblockTextStyles.FAQWatchAnywhere,
                    modifier = Modifier
                        .padding(
                            top = dimensionResource(R.dimen.roadblock_faq_watch_anywhere_padding_top)
                        )
                        .applyAccessibilityTag("watch_anywhere_header"),
                )

                Image(
                    painterResource(R.drawable.platform_logos),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(
                            top = dimensionResource(R.dimen.roadblock_faq_watch_platforms_padding_top)
                        )
                        .applyAccessibilityTag("logos")
                )

                // The string is built during composition because stringResource is composable, and
                // it is rebuilt on each recomposition. Part one and the app name each get a
                // trailing space, so the three pieces read as one sentence.
                val moreInfoMessage = buildAnnotatedString {
                    append("${stringResource(R.string.faq_more_info_part1)} ")
                    append("${stringResource(R.string.app_name)} ")

                    // Only the part-two text lies inside the link, so only it is bold, underlined
                    // and tappable. Tapping opens moreInfoUrl through the platform URI handler.
                    withLink(
                        LinkAnnotation.Url(
                            viewState.moreInfoUrl,
                            TextLinkStyles(
                                SpanStyle(
                                    textDecoration = TextDecoration.Underline,
                                    fontWeight = FontWeight.Bold
                                )
                            )
                        )
                    ) {
                        append(stringResource(R.string.faq_more_info_part2))
                    }
                }

                Text(
                    text = moreInfoMessage,
                    style = RoadblockTextStyles.FAQMoreInfo,
                    modifier = Modifier
                        .padding(
                            end = 16.dp,
                            top = dimensionResource(R.dimen.roadblock_faq_more_info_padding_top)
                        )
                        .applyAccessibilityTag("more_info"),
                )

                // wrapContentWidth and wrapContentHeight size the button to its text rather than
                // the full column width.
                FlatButton(
                    text = stringResource(R.string.ok_text),
                    // The OK button closes the screen through the back dispatcher
                    onClick = { backDispatcherOwner?.onBackPressedDispatcher?.onBackPressed() },
                    textStyle = RoadblockTextStyles.ButtonText,
                    modifier = Modifier
                        .padding(
                            top = dimensionResource(R.dimen.roadblock_faq_ok_button_padding_top),
                            bottom = dimensionResource(R.dimen.roadblock_faq_ok_button_padding_bottom),
                        )
                        .wrapContentWidth()
                        .wrapContentHeight()
                        .applyAccessibilityTag("ok_button"),
                    shape = RoundedCornerShape(4.dp),
                )
            }
        }
    }
}

/**
 * The caller's modifier is chained after fillMaxWidth, so tags passed in are added on top of the
 * full-width layout. The question is drawn above its answer, separated by a fixed space.
 */
@Composable
private fun FAQItem(item: FAQViewModel.FAQItem, modifier: Modifier = Modifier) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .then(modifier),
        verticalArrangement = Arrangement.spacedBy(
            space = dimensionResource(R.dimen.roadblock_faq_space_between_answers)
        )
    ) {
        Text(
            text = item.question,
            style = RoadblockTextStyles.FAQQuestion
        )

        Text(
            text = item.answer,
            style = RoadblockTextStyles.FAQAnswer
        )
    }
}

@Composable
@Preview
private fun FAQScreenPreview() {
    AppTheme {
    }
}
