/*
 * Shows a terms-acceptance card on a full-screen background, with its title, terms text, button
 * label and optional account link taken from the screenData flow of TermsViewModel.
 * AcceptTermsScreen lays out the card, TermsText turns the terms text into link-styled text
 * through convertTermsToAnnotatedString, and AcceptButton forwards clicks to acceptTerms on the
 * model. The three UI composables each get the model through koinViewModel by default and collect
 * screenData with lifecycle awareness, so they show empty strings while the value is null.
 */
package com.prinoza.android.tveapps.feature.terms

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.component.button.v2.ActionButtonCommon
import com.prinoza.android.tveapps.feature.common.ui.clickable
import com.prinoza.android.tveapps.feature.common.ui.styles.ComponentsTexStyles
import com.prinoza.android.tveapps.feature.common.ui.styles.TextStyles
import com.prinoza.android.tveapps.utils.extensions.openUrl
import org.koin.androidx.compose.koinViewModel

@Composable
fun AcceptTermsScreen(
    finishOnBack: Boolean = false,
    model: TermsViewModel = koinViewModel()
) {
    val ctx = LocalContext.current
    // A null value, before the model has produced data, renders an empty title and hides the
    // account link.
    val screenData = model.screenData.collectAsStateWithLifecycle()


    // The handler is only registered when finishOnBack is true; otherwise back presses go to the
    // default dispatcher. The safe cast means back does nothing if the context is not an Activity.
    if (finishOnBack) {
        BackHandler {
            (ctx as? Activity)?.finish()
        }
    }

    Column(
        modifier = Modifier
            .clickable(onClick = {}, enabled = false)
            .fillMaxSize()
            .background(colorResource(id = R.color.accept_terms_background))
            .padding(start = 42.dp, top = 0.dp, end = 42.dp, bottom = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Together with the 0.65 weight below, this splits the leftover height 35/65 and places
        // the card above centre; with 1000px leftover, 350px go above it and 650px below.
        Spacer(modifier = Modifier.weight(0.35f))

        // The card is capped at 360dp wide and centred on its own, although the outer column
        // aligns children to the start.
        Box(
            modifier = Modifier
                .widthIn(max = 360.dp)
                .wrapContentHeight()
                .align(Alignment.CenterHorizontally)
                .background(
                    colorResource(id = R.color.accept_terms_pop_up_background),
                    shape = RoundedCornerShape(10.dp)
                )
                .padding(top = 27.dp, bottom = 27.dp),
            contentAlignment = Alignment.Center
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Box(
                    modifier = Modifier.padding(start = 52.dp, end = 52.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        text = screenData.value?.title.orEmpty(),
                        color = colorResource(id = R.color.black),
                        textAlign = TextAlign.Center,
                        style = TextStyles.interSemiBold20
                    )
                }

                Spacer(modifier = Modifier.height(16.dp))

                TermsText()

                Spacer(modifier = Modifier.height(25.dp))

                Box(
                    modifier = Modifier.padding(start = 50.dp, end = 50.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    AcceptButton()
                }

                // Copying the value into a local lets the compiler smart-cast it to non-null
                // inside the click lambda.
                val accountUrl = screenData.value?.accountUrl

                // The account link and its spacer exist only when the model supplies an account
                // URL.
                if (accountUrl != null) {
                    Spacer(modifier = Modifier.height(25.dp))
                    Box(
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Text(
                            text = stringResource(id = R.string.my_account),
                            modifier = Modifier.clickable(onClick = { ctx.openUrl(accountUrl) }),
                            color = colorResource(id = R.color.black),
                            textAlign = TextAlign.Center,
                            style = TextStyles.interRegular14.copy(textDecoration = TextDecoration.Underline),
                        )
                    }
                }
            }
        }

        Spacer(modifier = Modifier.weight(0.65f))

    }
}

/**
 * The label comes from btnText and the click only calls acceptTerms; what happens after acceptance
 * depends on the model.
 */
@Composable
fun AcceptButton(
    model: TermsViewModel = koinViewModel()
) {
    val screenData = model.screenData.collectAsStateWithLifecycle()

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        contentAlignment = Alignment.Center
    ) {
        ActionButtonCommon(
            text = AnnotatedString(screenData.value?.btnText.orEmpty()),
            icon = 0,
            backgroundColor = R.color.black,
            focusedBackgroundColor = R.color.black,
            textStyle = ComponentsTexStyles.actionButtonStyle,
            textColor = R.color.white,
            focusedTextColor = R.color.white,
            onClick = { model.acceptTerms() }
        )
    }
}

@Composable
fun TermsText(
    model: TermsViewModel = koinViewModel()
) {
    val ctx = LocalContext.current
    val screenData = model.screenData.collectAsStateWithLifecycle()

    // The annotated string is rebuilt on every recomposition from the current slot1Text and
    // termsUrl.
    val s = convertTermsToAnnotatedString(
        inputText = screenData.value?.slot1Text.orEmpty(),
        termsUrl = screenData.value?.termsUrl.orEmpty()
    )
    // Every annotation carries the same termsUrl, so taking the first one loses nothing. If the
    // text has no placeholder, there are no annotations and a click does nothing.
    Column(
        modifier = Modifier.padding(start = 15.dp, end = 15.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A click anywhere on the text opens the first link annotation
        Text(
            text = s,
            modifier = Modifier.clickable(onClick = {
                s.getStringAnnotations(
                    start = 0,
                    end = s.length
                ).firstOrNull()?.item?.let { url ->
                    ctx.openUrl(url)
                }
            }),
            color = colorResource(id = R.color.black),
            textAlign = TextAlign.Center,
            style = TextStyles.interRegular14
        )
    }
}

/**
 * This must be composable because colorResource needs a composition. It replaces each ${...}
 * placeholder with its inner text, styled as a link; for example, "Read ${Terms} now" becomes
 * "Read ", an underlined "Terms", then " now".
 */
@Composable
fun convertTermsToAnnotatedString(inputText: String, termsUrl: String): AnnotatedString {
    return buildAnnotatedString {
        var currentIndex = 0
        // Empty input skips the loop and yields an empty string.
        while (currentIndex < inputText.length) {
            // The '$' escape keeps Kotlin from treating this as a template, so it searches for the
            // literal two characters "${".
            val startIndex = inputText.indexOf("${'$'}{", currentIndex)
            if(startIndex == -1) {
                append(inputText.substring(currentIndex))
                break
            }
            append(inputText.substring(currentIndex, startIndex))

            // Searching from the opener finds the first closing brace after it. If there is none,
            // the opener and everything after it are kept as plain text.
            val endIndex = inputText.indexOf("}", startIndex)
            if(endIndex == -1) {
                append(inputText.substring(startIndex))
                break
            }

            // Adding 2 skips the two-character opener. An empty "${}" gives an empty styled span.
            val link = inputText.substring(startIndex + 2, endIndex)
            // The text inside the placeholder is shown only as the label; every link points to the
            // same termsUrl.
            val url = termsUrl

            // The push/pop pair limits the URL annotation to the appended label; without pop, it
            // would cover all the text that follows.
            pushStringAnnotation(tag = "URL", annotation = url)
            withStyle(
                style = SpanStyle(
                    color = colorResource(id = R.color.accept_terms_pop_up_link_color),
                    textDecoration = TextDecoration.Underline
                )
            ) {
                append(link)
            }
            pop()

            // Scanning resumes just past the closing brace, so text after it is kept.
            currentIndex = endIndex + 1
        }
    }
}
