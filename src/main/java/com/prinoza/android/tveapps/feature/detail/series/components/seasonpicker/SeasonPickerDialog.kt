/*
 * Shows a full-screen black dialog with a close button in the top-end corner and, when there are
 * seasons, a wheel picker of them below it. Each wheel row is drawn by SeasonPickerItem, which
 * stacks two texts of the same string and fades between them by selection. The close button and
 * the dialog's own dismiss request both call onDismiss, while scroll-state and selection callbacks
 * go straight to WheelPicker. The preview functions build sample lists of 30, 4, 3 and 2 seasons.
 */
package com.prinoza.android.tveapps.feature.detail.series.components.seasonpicker

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.utils.extentions.applyAccessibilityTag
import com.prinoza.android.tveapps.component.picker.WheelPicker
import com.prinoza.android.tveapps.feature.common.ui.styles.TextStyles
import com.prinoza.android.tveapps.feature.detail.series.components.seasonpicker.data.SeasonPickerData
import com.prinoza.android.tveapps.feature.detail.series.components.seasonpicker.data.SeasonPickerItemData

/**
 * Every callback defaults to a no-op, so callers may pass only pickerData; onSeasonSelected
 * receives the Int and item that WheelPicker reports.
 */
@Composable
fun SeasonPickerDialog(
    pickerData: SeasonPickerData,
    onDismiss: () -> Unit = {},
    onScrollStateChanged: (Boolean) -> Unit = {},
    onSeasonSelected: (Int, SeasonPickerItemData) -> Unit = { _, _ -> },
) {
    // With usePlatformDefaultWidth off, the Surface's fillMaxSize can span the whole window
    // instead of the platform's narrower dialog width.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
        )
    ) {
        // The Box and the WheelPicker are both children of this Surface and share its full area,
        // so the picker's 75dp top padding is what keeps its content below the 44dp close button.
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = Color.Black,
        ) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // The Box aligns content TopStart, so this button overrides that with TopEnd; its
                // size is fixed at 44 by 44dp and it is tagged with the iv_close id for
                // accessibility lookups.
                IconButton(
                    onClick = onDismiss,
                    modifier = Modifier
                        .width(44.dp)
                        .height(44.dp)
                        .align(Alignment.TopEnd)
                        .applyAccessibilityTag(R.id.iv_close, LocalContext.current)
                ) {
                    Icon(
                        painterResource(R.drawable.ic_close),
                        stringResource(R.string.close),
                        tint = Color.White
                    )
                }
            }
            // With an empty list only the close button is shown, and WheelPicker is never given an
            // initialIndex it could not point at.
            if (pickerData.items.isNotEmpty()) {
                // selectedPosition becomes the wheel's starting index; the previews pass 4, 1, 1
                // and 0, each inside their list sizes of 30, 4, 3 and 2.
                WheelPicker(
                    items = pickerData.items,
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(
                            top = 75.dp,
                            bottom = 75.dp
                        ),
                    initialIndex = pickerData.selectedPosition,
                    onScrollStateChanged = onScrollStateChanged,
                    onItemSelected = onSeasonSelected
                ) { item, isSelected, useFullText ->
                    SeasonPickerItem(item, isSelected, useFullText)
                }
            }
        }
    }
}

/**
 * Both texts stay in layout and only their alpha changes, so a row keeps the same content whether
 * or not it is selected.
 */
@Composable
internal fun SeasonPickerItem(data: SeasonPickerItemData, isSelected: Boolean, useFullText: Boolean) {
    // useFullText picks the wording once, so both stacked texts always show the same string and
    // differ only in color and weight.
    val text = if (useFullText) data.fullText else data.shortText
    Text(
        modifier = Modifier
            .graphicsLayer {
                // The gray regular text is opaque only while the row is not selected.
                alpha = if (isSelected) 0f else 1f
            }
            .applyAccessibilityTag(R.id.tv_selected, LocalContext.current, text),
        text = text,
        color = colorResource(id = R.color.gray500_legacy),
        style = TextStyles.regular16_100
    )

    Text(
        modifier = Modifier
            .graphicsLayer {
                // The white semibold text is the mirror image, opaque only while selected, so
                // exactly one of the two is visible at a time.
                alpha = if (isSelected) 1f else 0f
            }
            .applyAccessibilityTag(R.id.tv_unselected, LocalContext.current, text),
        text = text,
        color = Color.White,
        style = TextStyles.semiBold16_100
    )
}

// ==========================================
// Previews
// ==========================================
@Preview(widthDp = 360, heightDp = 640)
@Composable
fun PreviewSeasonPickerDialog() {
    // Thirty seasons let the preview show a wheel longer than the screen.
    val items = List(30) { index ->
        val uniqueId = "${index + 1}"
        val shortText = "S${index + 1}"
        // The episode count is drawn from 5 to 15 inclusive each time this list is built, since
        // the list is not remembered.
        val fullText = "Season ${index + 1} (${(5..15).random()} episodes)"

        // Both id and seasonNumber are 1-based, while the list index starts at 0.
        SeasonPickerItemData(
            id = uniqueId,
            shortText = shortText,
            fullText = fullText,
            seasonNumber = index + 1
        )
    }
    // Position 4 starts the wheel on the fifth entry, labelled S5.
    SeasonPickerDialog(SeasonPickerData(items, 4))
}

@Preview(widthDp = 360, heightDp = 640)
@Composable
fun PreviewSeasonPickerDialog4Items() {
    val items = List(4) { index ->
        val uniqueId = "${index + 1}"
        val shortText = "S${index + 1}"
        val fullText = "Season ${index + 1} (${(5..15).random()} episodes)"

        SeasonPickerItemData(
            id = uniqueId,
            shortText = shortText,
            fullText = fullText,
            seasonNumber = index + 1
        )
    }
    // Position 1 starts this four-item wheel on S2.
    SeasonPickerDialog(SeasonPickerData(items, 1))
}

@Preview(widthDp = 360, heightDp = 640)
@Composable
fun PreviewSeasonPickerDialog3Items() {
    val items = List(3) { index ->
        val uniqueId = "${index + 1}"
        val shortText = "S${index + 1}"
        val fullText = "Season ${index + 1} (${(5..15).random()} episodes)"

        SeasonPickerItemData(
            id = uniqueId,
            shortText = shortText,
            fullText = fullText,
            seasonNumber = index + 1
        )
    }
    SeasonPickerDialog(SeasonPickerData(items, 1))
}

@Preview(widthDp = 360, heightDp = 640)
@Composable
fun PreviewSeasonPickerDialog2Items() {
    val items = List(2) { index ->
        val uniqueId = "${index + 1}"
        val shortText = "S${index + 1}"
        val fullText = "Season ${index + 1} (${(5..15).random()} episodes)"

        SeasonPickerItemData(
            id = uniqueId,
            shortText = shortText,
            fullText = fullText,
            seasonNumber = index + 1
        )
    }
    // Position 0 starts the two-item wheel on its first entry, S1.
    SeasonPickerDialog(SeasonPickerData(items, 0))
}
