/*
 * Draws a single-line text input with a label that floats up when the field is focused or filled,
 * built on BasicTextField. InputField owns the text, focus and password-visibility state. It
 * drives two transitions: one for the label's position, size and color, and one for the shadow
 * elevation. It passes those animated values into TextDecorationBox, which stacks the label, the
 * divider with its hint, and the text row with a trailing password toggle or clear icon. The
 * caller hears about the text through onTextChange on every edit, on focus loss, on Done and on
 * clear, so the same value can arrive more than once.
 */
package com.prinoza.android.tveapps.feature.common.ui.component

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.animateColor
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.utils.extentions.applyAccessibilityTag
import com.prinoza.android.tveapps.feature.common.ui.AppTheme

/**
 * Top offset in dp shared by the resting label and the text row, so an empty unfocused field shows
 * its label exactly where typed text would sit.
 */
private const val labelPaddingText = 19f
/**
 * Tween length in milliseconds for the label offset, label size and elevation animations; the
 * label color animation uses the default spec instead.
 */
private const val animationDuration = 150

/**
 * Gray used for the raised label and for a hint that is not in error.
 */
private val labelColor = Color(0xFF828282)
private val errorColor = Color(0xFFFE1439)

/**
 * Keeps its own copy of the text, so the caller only observes values through onTextChange rather
 * than controlling them.
 */
@Composable
fun InputField(
    modifier: Modifier = Modifier,
    text: String = "",
    label: String = "",
    hint: String = "",
    showHint: Boolean = false,
    keyboardType: KeyboardType = KeyboardType.Text,
    imeAction: ImeAction = ImeAction.Default,
    isError: Boolean = false,
    onTextChange: (String) -> Unit,
) {
    // Seeded once from text; because remember has no key, a different text passed on a later
    // recomposition does not replace what the field holds.
    val textState = remember { mutableStateOf(text) }
    // Mirrors hasFocus from onFocusChanged and feeds both transitions, the label color rule and
    // the decoration box.
    val focusState = remember { mutableStateOf(false) }
    // Only has an effect when keyboardType is Password, where it switches off the masking
    // transformation.
    val passwordVisible = remember { mutableStateOf(false) }

    // Target is true when focused or non-empty; for example, unfocused with "abc" gives true, so
    // the label stays raised after the user leaves the field.
    val transition = updateTransition(focusState.value || textState.value.isNotEmpty(), label = "TextFieldInputState")
    // Elevation follows focus alone, so a filled but unfocused field drops back to the low shadow.
    val transitionShadow = updateTransition(focusState.value, label = "ShadowState")
    // Label top padding goes from 19 at rest to 0 when raised, moving it from the text line to the
    // top edge over 150 ms.
    val paddingTextStart by transition.animateFloat(transitionSpec = { tween(animationDuration) }, "LabelProgress") { focusOrHasText ->
        if (focusOrHasText) {
            0f
        } else {
            labelPaddingText
        }
    }

    // Resting size 14 matches the 14.sp input text so the label reads like a placeholder; it
    // shrinks to 12 when raised.
    val textFontSize by transition.animateFloat(transitionSpec = { tween(animationDuration) }, "LabelSizeProgress") { focusOrHasText ->
        if (focusOrHasText) {
            12f
        } else {
            14f
        }
    }

    // The label is black while it rests inside the empty field, and only turns red for an error on unfocused input.
    val labelColorInputField by transition.animateColor(label = "LabelColor") { focusOrHasText ->
        if (focusOrHasText) {
            // Uses isNotBlank while the hint uses isNotEmpty, so whitespace-only text with isError
            // shows a red hint under a gray label.
            if (isError && textState.value.isNotBlank() && !focusState.value) errorColor else labelColor
        } else {
            Color.Black
        }
    }

    // Shadow grows from 4 to 8 dp while focused.
    val elevationActiveState by transitionShadow.animateFloat(transitionSpec = { tween(animationDuration) }, "ElevationProgress") { focus ->
        if (focus) {
            8f
        } else {
            4f
        }
    }

    // Nullable, hence the safe call in onDone.
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // Lets the clear icon hand focus back to the input after wiping it.
    val inputFocusRequester = remember { FocusRequester() }

    // The caller's modifier is chained after the built-in shadow, clip, background, padding and
    // minimum size, so it acts on the content inside them rather than replacing them.
    Box(
        modifier = Modifier
            .shadow(Dp(elevationActiveState))
            .clip(RoundedCornerShape(4.dp))
            .background(Color.White)
            .padding(start = 20.dp, end = 20.dp, top = 4.dp, bottom = 4.dp)
            .defaultMinSize(minWidth = 335.dp, minHeight = 68.dp)
            .then(modifier),
        contentAlignment = Alignment.Center,
    ) {
        // Each edit updates the local state first, so the field keeps the new text, then forwards
        // it to the caller.
        BasicTextField(
            value = textState.value,
            onValueChange = {
                textState.value = it
                onTextChange(it)
            },
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(inputFocusRequester)
                .onFocusChanged {
                    focusState.value = it.hasFocus
                    // Re-sends the current text on focus loss even when unchanged; Done clears
                    // focus and then sends again, so callers may get the same value twice.
                    if (!it.hasFocus) {
                        onTextChange(textState.value)
                    }
                },
            singleLine = true,
            textStyle = TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = LocalTextStyle.current.fontFamily,
            ),
            keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = imeAction),
            keyboardActions = KeyboardActions(
                onDone = {
                    focusManager.clearFocus()
                    onTextChange(textState.value)
                    keyboardController?.hide()
                },
                onNext = {
                    focusManager.moveFocus(FocusDirection.Next)
                }
            ),
            visualTransformation = if (keyboardType == KeyboardType.Password && !passwordVisible.value) {
                // Masks characters only for Password fields whose toggle is in the hidden state.
                PasswordVisualTransformation()
            } else {
                VisualTransformation.None
            },
            cursorBrush = SolidColor(colorResource(id = R.color.primary)),
            decorationBox = {
                TextDecorationBox(
                    label = label,
                    hint = hint,
                    showHint = showHint,
                    isError = isError,
                    passwordVisible = passwordVisible.value,
                    keyboardType = keyboardType,
                    hasText = textState.value.isNotEmpty(),
                    innerTextField = it,
                    textFontSize = textFontSize,
                    textColorAnimated = labelColorInputField,
                    paddingTextStart = paddingTextStart,
                    onIconBackgroundClick = {
                        textState.value = ""
                        onTextChange("")
                        inputFocusRequester.requestFocus()
                    },
                    onVisiblePasswordClick = {
                        passwordVisible.value = !passwordVisible.value
                    },
                    isFocused = focusState.value,
                )
            }
        )
    }
}

/**
 * Emits three overlapping sibling Boxes whose vertical places come only from their own top
 * paddings: the label at 19 to 0 dp, the divider block at 36 dp and the text row at 19 dp.
 */
@Composable
private fun TextDecorationBox(
    label: String,
    hint: String,
    showHint: Boolean,
    isError: Boolean,
    passwordVisible: Boolean,
    keyboardType: KeyboardType,
    hasText: Boolean,
    innerTextField: @Composable () -> Unit,
    textFontSize: Float,
    textColorAnimated: Color,
    paddingTextStart: Float,
    onIconBackgroundClick: () -> Unit,
    onVisiblePasswordClick: () -> Unit,
    isFocused: Boolean,
) {
    // At rest the label shares the 19 dp line with the empty text row, standing in for a
    // placeholder; when raised it sits above the typed text.
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        Text(
            text = label,
            modifier = Modifier
                .padding(top = paddingTextStart.dp),
            style = TextStyle(
                color = textColorAnimated,
                fontSize = textFontSize.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = LocalTextStyle.current.fontFamily,
            ),
        )
    }

    // The divider and hint sit below the text line at a fixed 36 dp offset.
    Box(
        modifier = Modifier.padding(top = 36.dp),
        contentAlignment = Alignment.BottomStart,
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
        ) {
            Divider(
                modifier = Modifier
                    .padding(
                        vertical = 4.dp,
                    ),
                thickness = 1.dp,
                color = Color.Black,
            )

            // Hint appears for an error only once text exists, or whenever showHint forces it;
            // with isError and empty text and showHint false, nothing is shown.
            if ((hasText && isError) || showHint) {
                Text(
                    text = hint,
                    modifier = Modifier
                        .applyAccessibilityTag("hint"),
                    style = TextStyle(
                        color = if (isError && hasText) errorColor else labelColor,
                        fontSize = 12.sp,
                        fontFamily = LocalTextStyle.current.fontFamily,
                    ),
                )
            }
        }
    }

    // Fixed 62 dp height bounds the text row area inside the 68 dp minimum of the outer box.
    Box(
        modifier = Modifier
            .height(62.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // Same 19 dp offset as the resting label, so typed text replaces the label on the same
        // line.
        Row(
            modifier = Modifier
                .padding(top = labelPaddingText.dp),
            horizontalArrangement = Arrangement.Start,
        ) {
            // Weight gives the input all width left over after the trailing toggle or icon.
            Box(
                modifier = Modifier
                    .weight(1f),
                contentAlignment = Alignment.TopStart,
            ) {
                innerTextField()
            }

            // Password fields always show the show/hide toggle and never the clear icon; other
            // fields show the clear icon only while text exists.
            if (keyboardType == KeyboardType.Password) {
                Text(
                    text = if (passwordVisible) stringResource(id = R.string.hide_password) else stringResource(id = R.string.show_password),
                    modifier =
                    Modifier
                        .padding(
                            start = 4.dp,
                            end = 0.dp,
                            bottom = 0.dp,
                            top = 0.dp,
                        )
                        .clickable {
                            // Flips passwordVisible in InputField, which swaps the visual
                            // transformation on the next recomposition.
                            onVisiblePasswordClick()
                        },
                    style = TextStyle(
                        textDecoration = TextDecoration.Underline,
                        fontFamily = LocalTextStyle.current.fontFamily,
                    )
                )
            } else if (hasText) {
                Icon(
                    imageVector = Icons.Filled.Close,
                    contentDescription = null,
                    modifier =
                    Modifier
                        .clickable {
                            // Empties the local state, reports "" to the caller and requests
                            // focus, so the label stays raised for new input.
                            onIconBackgroundClick()
                        },
                )
            }
        }
    }
}

/**
 * Previews wrap the field in AppTheme; since text only seeds the internal state, these cover the
 * initial look of each case.
 */
@Preview(showBackground = true)
@Composable
fun InputFieldPreviewEmpty() {
    AppTheme {
        InputField(
            text = "",
            label = "",
            hint = "",
            onTextChange = {},
        )
    }
}

@Preview(showBackground = true)
@Composable
fun InputFieldPreviewWithText() {
    AppTheme {
        // Starting text keeps the label raised even without focus.
        InputField(
            text = "Input text",
            label = "",
            hint = "",
            onTextChange = {},
        )
    }
}

@Preview(showBackground = true)
@Composable
fun InputFieldPreviewWithLabel() {
    AppTheme {
        InputField(
            text = "",
            label = "Please enter your email",
            hint = "",
            onTextChange = {},
        )
    }
}

@Preview(showBackground = true)
@Composable
fun InputFieldPreviewWithHintAndLabel() {
    AppTheme {
        InputField(
            text = "",
            label = "Please enter your email",
            hint = "Email",
            onTextChange = {},
        )
    }
}

@Preview(showBackground = true)
@Composable
fun InputFieldPreviewWithHintAndLabelAndText() {
    AppTheme {
        InputField(
            text = "Input text",
            label = "Please enter your email",
            hint = "Email",
            onTextChange = {},
        )
    }
}

/**
 * Error with text shows the red hint and, since the preview is unfocused, a red label.
 */
@Preview(showBackground = true)
@Composable
fun InputFieldPreviewWithHintAndLabelAndTextError() {
    AppTheme {
        InputField(
            text = "Input text",
            label = "Please enter your email",
            hint = "Invalid Email Address.",
            onTextChange = {},
            isError = true,
        )
    }
}

/**
 * Error with empty text hides the hint and leaves the label black at rest, per the hasText check.
 */
@Preview(showBackground = true)
@Composable
fun InputFieldPreviewWithHintAndLabelError() {
    AppTheme {
        InputField(
            text = "",
            label = "Please enter your email",
            hint = "Invalid Email Address.",
            onTextChange = {},
            isError = true,
        )
    }
}

/**
 * showHint forces the hint without an error, and the Password type adds the show/hide toggle in
 * place of the clear icon.
 */
@Preview(showBackground = true)
@Composable
fun InputFieldPreviewPasswordWithHintAndLabel() {
    AppTheme {
        InputField(
            text = "",
            label = "Please enter your password",
            hint = "Quick Navigation",
            showHint = true,
            keyboardType = KeyboardType.Password,
            onTextChange = {},
        )
    }
}
