/*
 * Draws a rounded, black, white-bordered search bar with a magnifier icon, a single-line text
 * field and, when state allows, a clear label. The field is controlled: its text always comes from
 * uiState.searchText, and each edit goes only to model.updateSearchQuery, so the shown text
 * changes only once the model updates the state. While the text is empty, uiState.searchSuggestion
 * appears as a grey hint. Visible strings are read from the passed context, while accessibility
 * tags use the composition's LocalContext.
 */
package com.prinoza.android.tveapps.feature.search.ui.component

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.analytics.data.SearchQueryMethodType
import com.prinoza.android.tveapps.base.utils.extentions.applyAccessibilityTag
import com.prinoza.android.tveapps.feature.common.ui.clickable
import com.prinoza.android.tveapps.feature.common.ui.styles.TextStyles
import com.prinoza.android.tveapps.feature.search.viewmodel.SearchViewModel
import com.prinoza.android.tveapps.feature.search.viewmodel.SearchViewState

@Composable
internal fun SearchBoxAE(
    uiState: SearchViewState,
    model: SearchViewModel?,
    context: Context,
    modifier: Modifier = Modifier,
) {
    // One radius feeds both the clip and the border shape, so the black fill and the white outline
    // follow the same rounded outline.
    val cornerRadius = 24.dp
    val horizontalPadding = 16.dp
    // Modifier order matters here: clipping before background rounds the black fill, the border is
    // drawn on top with the same shape, and the padding added after it insets the row inside the
    // border.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(cornerRadius))
            .background(Color.Black)
            .border(1.dp, Color.White, RoundedCornerShape(cornerRadius))
            .padding(horizontal = horizontalPadding, vertical = 6.dp)
            .applyAccessibilityTag(R.id.et_search, LocalContext.current),
        contentAlignment = Alignment.CenterStart,
    ) {
        // Accessibility tags use the composition's context; strings come from the passed one
        val localContext = LocalContext.current
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_et_search),
                contentDescription = context.getString(R.string.search),
                modifier = Modifier
                    .size(18.dp)
                    .applyAccessibilityTag(R.id.magnifying_glass, localContext),
                tint = Color.White,
            )

            Spacer(modifier = Modifier.width(8.dp))

            // Only the selection handle is recoloured to the brand colour; the selection
            // background is taken from the inherited value, so it stays as it was.
            CompositionLocalProvider(
                LocalTextSelectionColors provides TextSelectionColors(
                    handleColor = colorResource(id = R.color.brand_primary),
                    backgroundColor = LocalTextSelectionColors.current.backgroundColor
                )
            ) {
                // weight(1f) gives the field whatever width is left after the 18dp icon, the 8dp
                // spacer and the clear label, so the label sits at the right end. When model is
                // null, edits are dropped and the text stays as uiState holds it. Each edit is
                // reported with the PRESSED_ENTER method type.
                BasicTextField(
                    value = uiState.searchText,
                    onValueChange = { model?.updateSearchQuery(it, SearchQueryMethodType.PRESSED_ENTER) },
                    modifier = Modifier
                        .weight(1f),
                    textStyle = TextStyles.regular16_100.copy(color = Color.White),
                    singleLine = true,
                    cursorBrush = SolidColor(colorResource(id = R.color.brand_primary)),
                    decorationBox = { innerTextField: @Composable () -> Unit ->
                        if (uiState.searchText.isEmpty()) {
                            // The hint is drawn in the same decoration box before innerTextField,
                            // so the cursor still shows over it while the field is empty.
                            Text(
                                text = uiState.searchSuggestion,
                                modifier = Modifier.applyAccessibilityTag(R.id.search_hint, localContext),
                                style = TextStyles.regular16_100.copy(color = Color.LightGray)
                            )
                        }
                        innerTextField()
                    }
                )
            }

            // When showCancel is false the label is left out of the row, and the weighted field
            // stretches to the row's end.
            if (uiState.showCancel) {
                Text(
                    text = context.getString(R.string.clear_button_name),
                    modifier = Modifier
                        .height(16.dp)
                        .clickable(onClick = {
                            model?.clearSearchField()
                        })
                        .applyAccessibilityTag(R.id.tv_cancel, localContext),
                    style = TextStyles.regular12_100.copy(color = Color.White)
                )
            }
        }
    }
}
