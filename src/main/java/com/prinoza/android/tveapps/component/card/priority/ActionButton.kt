/*
 * Renders the action buttons on a priority card by turning each ActionButton model into its
 * composable. ActionButtons lays the models out in a row and wraps each one in a click handler.
 * ToComposable then picks the matching button function for each model variant. Most of those
 * functions go through three layered ActionButton overloads: a drawable id becomes a Painter, the
 * Painter becomes a circular icon slot, and the core overload stacks that slot above a label with
 * a minimum size, test tags and an accessibility tag. The download button supplies its own
 * progress icon and a state-specific description, and the email button reads SeriesDetailViewModel
 * state and may render nothing at all.
 */
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.prinoza.android.tveapps.component.card.priority

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.utils.extentions.applyAccessibilityTag
import com.prinoza.android.tveapps.component.button.ActionButton
import com.prinoza.android.tveapps.component.button.downloads.DownloadView
import com.prinoza.android.tveapps.feature.common.ui.AppTheme
import com.prinoza.android.tveapps.feature.common.ui.clickable
import com.prinoza.android.tveapps.feature.common.ui.component.DownloadProgress
import com.prinoza.android.tveapps.feature.common.ui.styles.ComponentsTexStyles
import com.prinoza.android.tveapps.feature.detail.series.SeriesDetailViewModel
import com.prinoza.android.tveapps.utils.isTablet

/**
 * Shows the buttons in list order, and every click reports the model that was tapped. A null
 * onClick still attaches the click modifier, but its lambda then does nothing.
 */
@Composable
fun ActionButtons(buttons: List<ActionButton>, onClick: ((ActionButton) -> Unit)?, isSecondary: Boolean = false) {
    // Top alignment keeps the icons of neighbouring buttons level even when their labels wrap to
    // different heights.
    Row(
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Each button is composed inside key(actionButton), so its composition identity follows
        // the model value rather than its position in the list.
        buttons.forEach { actionButton ->
            key(actionButton) {
                actionButton.ToComposable(
                    Modifier.clickable(
                        onClick = { onClick?.invoke(actionButton) }
                    )
                )
            }
        }
    }
}

/**
 * The when covers each ActionButton variant and passes the modifier through unchanged. Most
 * variants ignore their own fields; only PlayButton and DownloadButton forward data.
 */
@Composable
fun ActionButton.ToComposable(modifier: Modifier = Modifier) {
    when (this) {
        is ActionButton.AddButton -> AddActionButton(modifier)
        is ActionButton.DownloadButton -> DownloadActionButton(this.state, modifier)
        is ActionButton.InfoButton -> InfoActionButton(modifier)
        is ActionButton.PlayButton -> PlayActionButton(
            label = this.text1,
            text2 = this.text2 ?: "",
            text2Color = Color(this.text2Color),
            modifier = modifier
        )

        is ActionButton.RemoveButton -> RemoveActionButton(modifier)
        is ActionButton.ReplayButton -> ReplayActionButton(modifier)
        // SignIn is matched by equality rather than by `is`, so it is a single object, not a class
        // with per-instance data.
        ActionButton.SignIn -> SignInActionButton(modifier)
        is ActionButton.EmailButton -> EmailActionButton(modifier)
        is ActionButton.CollectionButton -> CollectionActionButton(modifier)
        is ActionButton.Profile -> ProfileActionButton(modifier)
        is ActionButton.HubButton -> HubActionButton(modifier)
        is ActionButton.ChannelGuideButton -> ChannelGuideButton(modifier)
        is ActionButton.ChannelButton -> ChannelButton(modifier)
    }
}

//region Default button type
@Composable
fun ActionButton(
    @DrawableRes icon: Int,
    label: String,
    type: ActionButtonType,
    @IdRes testId: Int = 0,
    modifier: Modifier = Modifier,
    isListLayout: Boolean = isTablet(),
    @IdRes descriptionResId: Int = R.id.unknown,
) {
    // Loads the drawable as a Painter and wraps the plain string in an AnnotatedString with no
    // styles, then delegates to the Painter overload. This overload takes testId before modifier
    // while the others do the reverse, so callers pass both by name.
    ActionButton(
        painter = painterResource(icon),
        label = AnnotatedString(label),
        type = type,
        testId = testId,
        modifier = modifier,
        isListLayout = isListLayout,
        descriptionResId = descriptionResId
    )
}
//endregion

//region Action Button with composable icon
@Composable
fun ActionButton(
    painter: Painter,
    label: AnnotatedString,
    type: ActionButtonType,
    modifier: Modifier = Modifier,
    @IdRes testId: Int = 0,
    isListLayout: Boolean = isTablet(),
    @IdRes descriptionResId: Int = R.id.unknown,
) {
    // Builds the icon slot as a circle of size round_button__size. The type then decides only how
    // that circle is filled or outlined.
    ActionButton(
        label = label,
        modifier = modifier,
        icon = {
            val buttonModifier = Modifier
                .size(dimensionResource(id = R.dimen.round_button__size))
                .clip(CircleShape)
            val shapedModifier = when (type) {
                // SOLID fills the circle with white behind the icon.
                ActionButtonType.SOLID -> buttonModifier.background(Color.White)
                // BORDERED leaves the circle transparent and draws a 1dp white outline, passing
                // CircleShape again so the outline follows the clipped circle.
                ActionButtonType.BORDERED -> buttonModifier.border(1.dp, Color.White, CircleShape)
            }

            Box(modifier = shapedModifier, contentAlignment = Alignment.Center) {
                // The tint is Unspecified, so the drawable keeps its own colours. The content
                // description is null because the label text below names the button.
                Icon(
                    painter = painter,
                    contentDescription = null,
                    tint = Color.Unspecified
                )
            }
        },
        testId = testId,
        isListLayout = isListLayout,
        descriptionResId = descriptionResId,
    )
}
//endregion

//region ActionButton composable
@Composable
fun ActionButton(
    label: AnnotatedString,
    modifier: Modifier = Modifier,
    icon: @Composable () -> Unit,
    @IdRes testId: Int = 0,
    isListLayout: Boolean = isTablet(),
    @IdRes descriptionResId: Int = R.id.unknown,
) = with(LocalContext.current) {
    // Exposes the test id as a resource-id test tag
    val semanticsModifier = Modifier.semantics {
        // A testId of 0 is the default and means no tag is set. Otherwise the tag is the full
        // resource name from getResourceName, in the form package:id/name, and it is exposed as a
        // resource id for UI Automator.
        if (testId != 0) {
            testTagsAsResourceId = true
            testTag = resources.getResourceName(testId)
        }
    }

    // The test-tag semantics and the minimum width and height come first in the chain, and the
    // caller's modifier (for example the click handler from ActionButtons) is appended after them.
    // In list layout, which is the default on tablets, the icon and label are start-aligned;
    // otherwise they are centered.
    Column(
        semanticsModifier.sizeIn(
            minWidth = dimensionResource(id = R.dimen.priority_feature_card__btn_min_width),
            minHeight = dimensionResource(id = R.dimen.priority_feature_card__btn_min_height)
        ).then(modifier),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = if (isListLayout) Alignment.Start else Alignment.CenterHorizontally
    ) {
        // The icon slot comes first and the label sits 8dp below it.
        icon()

        // Accessibility text is attached to the label rather than the Column, keyed by
        // descriptionResId. Buttons that pass nothing use R.id.unknown.
        Text(
            text = label,
            style = ComponentsTexStyles.featureActionButtonText,
            modifier = Modifier.applyAccessibilityTag(descriptionResId, this@with)
        )
    }
}
//endregion

//region Get Access Action Button
@Composable
fun SignInActionButton(modifier: Modifier = Modifier) {
    // The label is passed by position as the second argument, which is where the label parameter
    // sits, while the other arguments are named.
    ActionButton(
        icon = R.drawable.ic_get_access,
        stringResource(id = R.string.sign_in_button_text),
        type = ActionButtonType.BORDERED,
        modifier = modifier,
        testId = R.id.iv_key_icon
    )
}
//endregion

//region Play button
@Composable
fun PlayActionButton(
    label: String,
    modifier: Modifier = Modifier,
    text2: String = "",
    text2Color: Color
) = with(LocalContext.current) {
    // With a non-empty text2, the label becomes "label | text2", with the first part white and
    // text2 in text2Color. For example, label "Play" and text2 "S1 E2" give "Play | " in white
    // followed by "S1 E2" in the given colour. An empty text2 shows just the label.
    ActionButton(
        painter = painterResource(R.drawable.ic_feature_action_play),
        label = if (text2.isNotEmpty())
            buildAnnotatedString {
                withStyle(style = SpanStyle(color = Color.White)) {
                    append("$label | ")
                }
                withStyle(style = SpanStyle(color = text2Color)) {
                    append(text2)
                }
            }
        else
            AnnotatedString(label),
        type = ActionButtonType.SOLID,
        modifier = modifier.semantics {
            // The iv_play tag is set on the caller's modifier instead of through testId. The
            // core's testId stays 0, so the core adds no second tag.
            testTagsAsResourceId = true
            testTag = resources.getResourceName(R.id.iv_play)
        }
    )
}
//endregion

//region Add To My List button
@Composable
fun AddActionButton(modifier: Modifier = Modifier) {
    ActionButton(
        icon = R.drawable.ic_add,
        stringResource(id = R.string.add_list_button),
        type = ActionButtonType.BORDERED,
        testId = R.id.btn_add_to_my_list,
        modifier = modifier,
    )
}

/**
 * Uses the same icon, label and test id as AddActionButton.
 */
@Composable
fun ProfileActionButton(modifier: Modifier = Modifier) {
    ActionButton(
        icon = R.drawable.ic_add,
        stringResource(id = R.string.add_list_button),
        type = ActionButtonType.BORDERED,
        testId = R.id.btn_add_to_my_list,
        modifier = modifier,
    )
}
//endregion

//region Remove from My List button
@Composable
fun RemoveActionButton(modifier: Modifier = Modifier) {
    // Bordered style, tagged btn_remove_from_my_list.
    ActionButton(
        icon = R.drawable.ic_remove,
        stringResource(id = R.string.remove_button),
        type = ActionButtonType.BORDERED,
        testId = R.id.btn_remove_from_my_list,
        modifier = modifier,
    )
}
//endregion

//region Replay button
@Composable
fun ReplayActionButton(modifier: Modifier = Modifier) {
    // Solid style, tagged iv_play_from_beginning.
    ActionButton(
        icon = R.drawable.ic_replay,
        stringResource(id = R.string.replay_button),
        type = ActionButtonType.SOLID,
        testId = R.id.iv_play_from_beginning,
        modifier = modifier,
    )
}
//endregion

//region Collection button
@Composable
fun CollectionActionButton(modifier: Modifier = Modifier) {
    // Solid style, tagged iv_collection.
    ActionButton(
        icon = R.drawable.ic_collection,
        stringResource(id = R.string.collection_button),
        type = ActionButtonType.SOLID,
        testId = R.id.iv_collection,
        modifier = modifier,
    )
}
//endregion

//region Info button
@Composable
fun InfoActionButton(modifier: Modifier = Modifier) {
    // Bordered style, tagged iv_info.
    ActionButton(
        icon = R.drawable.ic_info,
        stringResource(id = R.string.info_button),
        type = ActionButtonType.BORDERED,
        testId = R.id.iv_info,
        modifier = modifier,
    )
}
//endregion

//region Email button
@Composable
fun EmailActionButton(modifier: Modifier = Modifier) {
    // viewModel() returns the SeriesDetailViewModel held by the nearest ViewModelStoreOwner,
    // creating it there if none exists yet.
    val vm = viewModel<SeriesDetailViewModel>()
    // collectAsState() is called without an initial value, so isEmailValid() must return a
    // StateFlow. Each new value recomposes this button.
    val isEtEmailValid = vm.isEmailValid().collectAsState().value

    // The button appears only while the value is false. When it is true nothing is emitted, so the
    // row gets no extra child. No testId is passed, so this button carries no test tag.
    if (!isEtEmailValid) {
        ActionButton(
            icon = R.drawable.ic_envelope,
            stringResource(id = R.string.email_button),
            type = ActionButtonType.BORDERED,
            modifier = modifier,
        )
    }
}
//endregion

//region Hub Button
@Composable
fun HubActionButton(modifier: Modifier = Modifier) =
    ActionButton(
        icon = R.drawable.ic_hub,
        label = stringResource(id = R.string.hub_button),
        type = ActionButtonType.SOLID,
        testId = R.id.iv_hub,
        modifier = modifier,
        descriptionResId = R.id.go_to_hub_desc
    )
//endregion

//region Channel Guide button
@Composable
fun ChannelGuideButton(modifier: Modifier = Modifier) =
    ActionButton(
        icon = R.drawable.ic_play,
        label = stringResource(id = R.string.channel_guide_button),
        type = ActionButtonType.SOLID,
        testId = R.id.iv_channel_guide,
        modifier = modifier,
        descriptionResId = R.id.channel_guide_desc
    )
//endregion

//region Channel button
@Composable
fun ChannelButton(modifier: Modifier = Modifier) =
    ActionButton(
        icon = R.drawable.ic_play,
        label = stringResource(id = R.string.channel_button),
        type = ActionButtonType.SOLID,
        testId = R.id.iv_channel,
        modifier = modifier,
        descriptionResId = R.id.channel_desc
    )
//endregion

//region Download Button
@Composable
fun DownloadActionButton(
    state: DownloadView.State,
    modifier: Modifier = Modifier,
) = with(LocalContext.current) {
    // Builds no Painter: the icon slot is a DownloadProgress drawn at exactly round_button__size,
    // using requiredSize so it keeps that size whatever constraints come in. The accessibility tag
    // with the state description goes on the modifier under download_btn, while the label keeps
    // the default descriptionResId.
    ActionButton(
        label = AnnotatedString(stringResource(id = R.string.download_button)),
        modifier = modifier.applyAccessibilityTag(
            R.id.download_btn,
            this,
            when (state) {
                // Each download state maps to its own description string. In the progress case,
                // the percent is formatted into the string, so a percent of 42 is passed as "42".
                DownloadView.State.Initial -> stringResource(id = R.string.download_content_description_initial)
                DownloadView.State.Pending -> stringResource(id = R.string.download_content_description_pending)
                is DownloadView.ProgressState -> stringResource(
                    id = R.string.download_content_description_progress,
                    state.percent.toString()
                )

                DownloadView.State.Completed -> stringResource(id = R.string.download_content_description_completed)
                DownloadView.State.Error -> stringResource(id = R.string.download_content_description_error)
            }
        ),
        icon = {
            val size = dimensionResource(id = R.dimen.round_button__size)
            DownloadProgress(state, modifier = Modifier.requiredSize(size))
        }
    )
}
//endregion

//region Previews
@Composable
@Preview
private fun PhoneActionButtonsPreview() {
    // Preview of a single sign-in button inside AppTheme, with a click handler that does nothing.
    AppTheme {
        ActionButtons(buttons = listOf(ActionButton.SignIn), onClick = {})
    }
}
//endregion
