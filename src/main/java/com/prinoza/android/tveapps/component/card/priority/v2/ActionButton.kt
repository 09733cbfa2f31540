/*
 * Draws the row of action buttons on a priority card. ActionButtons lays out a list of
 * ActionButton values and flags the highlighted one. ToComposable maps each variant to its own
 * composable, which supplies an icon, label and view ids. Each of those calls the shared
 * ActionButton composable, and the String overload forwards to the AnnotatedString overload. That
 * overload builds the padding and the color resources chosen by the highlight flag, then hands
 * everything to ActionButtonCommon.
 */
package com.prinoza.android.tveapps.component.card.priority.v2

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.component.button.ActionButton
import com.prinoza.android.tveapps.component.button.downloads.DownloadView
import com.prinoza.android.tveapps.component.button.v2.ActionButtonCommon
import com.prinoza.android.tveapps.feature.common.ui.AppTheme
import com.prinoza.android.tveapps.feature.common.ui.styles.ComponentsTexStyles
import com.prinoza.android.tveapps.utils.isTablet

import java.util.Locale

/**
 * Buttons sit side by side, 16dp apart on tablets and 8dp apart otherwise. Only the second of
 * exactly two buttons is highlighted. For example, [Play, Add] highlights Add, while a list of one
 * or three buttons highlights none. A null onClick leaves every button clickable but with no
 * effect.
 */
@Composable
fun ActionButtons(buttons: List<ActionButton>, onClick: ((ActionButton) -> Unit)?, enabled: Boolean = true) {
    val spacing = if (isTablet()) 16.dp else 8.dp
    Row(horizontalArrangement = Arrangement.spacedBy(spacing)) {
        // key(it) ties each button's composition to its value rather than its slot, so reordering
        // the list moves existing state with its button.
        buttons.forEachIndexed { index, it ->
            key(it) {
                // The second of exactly two buttons is highlighted
                it.ToComposable(enabled, buttons.size == 2 && index == 1) {
                    // The clicked ActionButton value is passed back, so one caller lambda can tell
                    // the buttons apart.
                    onClick?.invoke(it)
                }
            }
        }
    }
}

/**
 * Each variant's optional text is replaced with "" when null, so the composables below only need
 * an isNotEmpty check to drop the suffix.
 */
@Composable
fun ActionButton.ToComposable(enabled: Boolean = true, isHighlighted: Boolean = false, onClick: () -> Unit) {
    when (this) {
        is ActionButton.AddButton -> AddActionButton(enabled = enabled, isHighlighted = isHighlighted, onClick = onClick)
        is ActionButton.DownloadButton -> DownloadActionButton(state, enabled = enabled, isHighlighted = isHighlighted, onClick = onClick)
        is ActionButton.InfoButton -> InfoActionButton(additionalText ?: "", enabled = enabled, isHighlighted = isHighlighted, onClick)
        is ActionButton.PlayButton -> PlayActionButton(text1, text2 ?: "", enabled = enabled, isHighlighted = isHighlighted, onClick = onClick)
        is ActionButton.RemoveButton -> RemoveActionButton(enabled = enabled, isHighlighted = isHighlighted, onClick = onClick)
        is ActionButton.ReplayButton -> ReplayActionButton(enabled = enabled, isHighlighted = isHighlighted, onClick = onClick)
        // SignIn is matched by equality rather than an is-check, so it is a single value, not a
        // class with properties.
        ActionButton.SignIn -> SignInActionButton(enabled = enabled, isHighlighted = isHighlighted, onClick = onClick)
        is ActionButton.EmailButton -> EmailActionButton(enabled = enabled, isHighlighted = isHighlighted, onClick = onClick)
        is ActionButton.CollectionButton -> CollectionActionButton(enabled = enabled, isHighlighted = isHighlighted, onClick = onClick)
        is ActionButton.Profile -> ProfileActionButton(enabled = enabled, isHighlighted = isHighlighted, onClick = onClick)
        is ActionButton.HubButton -> HubActionButton(enabled = enabled, isHighlighted = isHighlighted, onClick = onClick)
        is ActionButton.ChannelGuideButton -> ChannelGuideButton(enabled = enabled, isHighlighted = isHighlighted, onClick = onClick)
        is ActionButton.ChannelButton -> ChannelButton(enabled = enabled, isHighlighted = isHighlighted, onClick = onClick)
    }
}

/**
 * Wraps the plain label in an AnnotatedString and forwards every other argument unchanged. The
 * defaults match the other overload: iconId 0 and descriptionId R.id.unknown.
 */
@Composable
fun ActionButton(@DrawableRes icon: Int, label: String, @IdRes iconId: Int = 0, @IdRes descriptionId: Int = R.id.unknown,
                 enabled: Boolean = true, isHighlighted: Boolean, onClick: () -> Unit) {
    ActionButton(icon = icon, label = AnnotatedString(label), iconId = iconId, descriptionId = descriptionId, enabled = enabled,
        isHighlighted = isHighlighted, onClick = onClick)
}

/**
 * Callers that pass no icon (Info, ChannelGuide, Channel) get icon 0. The highlight flag switches
 * two color resources: white20 instead of gray50, and white instead of black. The color after
 * those stays black in both states. Horizontal padding is the same dimen on both sides, and
 * vertical padding is the same dimen on top and bottom.
 */
@Composable
fun ActionButton(@DrawableRes icon: Int = 0, label: AnnotatedString, @IdRes iconId: Int = 0,
                 @IdRes descriptionId: Int = R.id.unknown, enabled: Boolean = true, isHighlighted: Boolean, onClick: () -> Unit) {
    val textStyle = ComponentsTexStyles.actionButtonStyle

    ActionButtonCommon(label, icon, iconId, descriptionId,
        if (isHighlighted) R.color.white20 else R.color.gray50, 0, 0.9f, 1F, 0,
        PaddingValues(start = dimensionResource(id = R.dimen.button_padding_horz),
            end = dimensionResource(id = R.dimen.button_padding_horz),
            top = dimensionResource(id = R.dimen.button_padding_vert),
            bottom = dimensionResource(id = R.dimen.button_padding_vert)),
        R.dimen.button_gap, textStyle, false, if (isHighlighted) R.color.white else R.color.black,
        R.color.black, onClick, enabled)
}

/**
 * Passes no descriptionId, so it falls back to R.id.unknown.
 */
@Composable
fun SignInActionButton(enabled: Boolean = true, isHighlighted: Boolean, onClick: () -> Unit) {
    ActionButton(
        icon = R.drawable.key,
        label = stringResource(id = R.string.sign_in_button_text),
        iconId = R.id.iv_key_icon,
        enabled = enabled,
        isHighlighted = isHighlighted,
        onClick = onClick,
    )
}

/**
 * Joins label and text2 with one space and uppercases the result with Locale.US, so the casing
 * does not depend on the device language. For example, "Play" and "S1 E2" give "PLAY S1 E2", and
 * an empty text2 gives just "PLAY".
 */
@Composable
fun PlayActionButton(label: String, text2: String = "", enabled: Boolean = true,
                     isHighlighted: Boolean, onClick: () -> Unit) {
    ActionButton(
        icon = R.drawable.play,
        label = if (text2.isNotEmpty()) AnnotatedString("$label $text2".uppercase(Locale.US)) else AnnotatedString(label.uppercase(Locale.US)),
        iconId = R.id.iv_play,
        enabled = enabled,
        isHighlighted = isHighlighted,
        onClick = onClick,
    )
}

/**
 * Uses the plus icon, the add_list_button string and the btn_add_to_my_list view id.
 */
@Composable
fun AddActionButton(enabled: Boolean = true, isHighlighted: Boolean, onClick: () -> Unit) {
    ActionButton(
        icon = R.drawable.plus,
        label = stringResource(id = R.string.add_list_button),
        iconId = R.id.btn_add_to_my_list,
        enabled = enabled,
        isHighlighted = isHighlighted,
        onClick = onClick
    )
}

@Composable
fun ProfileActionButton(enabled: Boolean = true, isHighlighted: Boolean, onClick: () -> Unit) {
    ActionButton(
        icon = R.drawable.plus,
        label = stringResource(id = R.string.add_list_button),
        iconId = R.id.btn_add_to_my_list,
        enabled = enabled,
        isHighlighted = isHighlighted,
        onClick = onClick
    )
}

/**
 * Uses the minus icon and its own view id, and keeps the label's resource casing.
 */
@Composable
fun RemoveActionButton(enabled: Boolean = true, isHighlighted: Boolean, onClick: () -> Unit) {
    ActionButton(
        icon = R.drawable.minus,
        label = stringResource(id = R.string.remove_button),
        iconId = R.id.btn_remove_from_my_list,
        enabled = enabled,
        isHighlighted = isHighlighted,
        onClick = onClick
    )
}

/**
 * Uses the arrow_rotate_left icon with the iv_play_from_beginning view id.
 */
@Composable
fun ReplayActionButton(enabled: Boolean = true, isHighlighted: Boolean, onClick: () -> Unit) {
    ActionButton(
        icon = R.drawable.arrow_rotate_left,
        label = stringResource(id = R.string.replay_button),
        iconId = R.id.iv_play_from_beginning,
        enabled = enabled,
        isHighlighted = isHighlighted,
        onClick = onClick
    )
}

/**
 * Shares the grid_2 icon with HubActionButton but has its own label and view id.
 */
@Composable
fun CollectionActionButton(enabled: Boolean = true, isHighlighted: Boolean, onClick: () -> Unit) {
    ActionButton(
        icon = R.drawable.grid_2,
        label = stringResource(id = R.string.collection_button),
        iconId = R.id.iv_collection,
        enabled = enabled,
        isHighlighted = isHighlighted,
        onClick = onClick
    )
}

/**
 * Has no icon argument, so it shows icon 0. The goto_button text is followed by a space and
 * additionalLabel, then uppercased with Locale.US. For example, if goto_button reads "Go to" and
 * additionalLabel is "Show", the label is "GO TO SHOW". An empty additionalLabel gives the
 * uppercased goto_button text alone.
 */
@Composable
fun InfoActionButton(additionalLabel: String, enabled: Boolean = true, isHighlighted: Boolean, onClick: () -> Unit) {
    ActionButton(
        label = if (additionalLabel.isNotEmpty()) AnnotatedString((stringResource(id = R.string.goto_button) + " " + additionalLabel).uppercase(Locale.US))
        else AnnotatedString(stringResource(id = R.string.goto_button).uppercase(Locale.US)),
        iconId = R.id.iv_info,
        enabled = enabled,
        isHighlighted = isHighlighted,
        onClick = onClick
    )
}

/**
 * Sets no iconId, so 0 is passed on, and the label keeps the casing of the resource string.
 */
@Composable
fun EmailActionButton(enabled: Boolean = true, isHighlighted: Boolean, onClick: () -> Unit) {
    ActionButton(
        icon = R.drawable.envelope,
        label = stringResource(id = R.string.email_button),
        enabled = enabled,
        isHighlighted = isHighlighted,
        onClick = onClick
    )
}

/**
 * Uppercases the String before the String overload wraps it, and sets a specific descriptionId
 * instead of R.id.unknown.
 */
@Composable
fun HubActionButton(enabled: Boolean = true, isHighlighted: Boolean, onClick: () -> Unit) {
    ActionButton(
        icon = R.drawable.grid_2,
        label = stringResource(id = R.string.hub_button).uppercase(Locale.US),
        iconId = R.id.iv_hub,
        descriptionId = R.id.go_to_hub_desc,
        enabled = enabled,
        isHighlighted = isHighlighted,
        onClick = onClick
    )
}

/**
 * Has no icon, so it shows icon 0, and it builds the AnnotatedString itself, calling the
 * AnnotatedString overload directly.
 */
@Composable
fun ChannelGuideButton(enabled: Boolean = true, isHighlighted: Boolean, onClick: () -> Unit) {
    ActionButton(
        label = AnnotatedString(stringResource(id = R.string.channel_guide_button).uppercase(Locale.US)),
        iconId = R.id.iv_channel_guide,
        descriptionId = R.id.channel_guide_desc,
        enabled = enabled,
        isHighlighted = isHighlighted,
        onClick = onClick
    )
}

/**
 * Built the same way as ChannelGuideButton, differing only in its string, view id and description
 * id.
 */
@Composable
fun ChannelButton(enabled: Boolean = true, isHighlighted: Boolean, onClick: () -> Unit) {
    ActionButton(
        label = AnnotatedString(stringResource(id = R.string.channel_button).uppercase(Locale.US)),
        iconId = R.id.iv_channel,
        descriptionId = R.id.channel_desc,
        enabled = enabled,
        isHighlighted = isHighlighted,
        onClick = onClick
    )
}

/**
 * Takes the same enabled, highlight and click parameters as the other variant composables, plus
 * the download state, so ToComposable can call it the same way.
 */
@Composable
fun DownloadActionButton(state: DownloadView.State, enabled: Boolean = true, isHighlighted: Boolean, onClick: () -> Unit) {
    // Download button renders nothing
}

/**
 * Previewed on the Nexus 5 device profile inside AppTheme.
 */
@Preview(device = Devices.NEXUS_5)
@Composable
private fun PhoneActionButtonsPreview() {
    AppTheme {
    }
}
