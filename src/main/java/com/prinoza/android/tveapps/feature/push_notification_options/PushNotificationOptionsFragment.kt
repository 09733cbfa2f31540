/*
 * Shows a full-screen push notification opt-in dialog and turns each of its three buttons into a
 * `Boolean?` answer for the parent fragment's `MainViewModel`: true, false or null. The dialog
 * then closes itself. On Android 13 and later, the yes button first goes through the runtime
 * permission request, and the grant result becomes the answer. The composables below choose a
 * tablet or phone layout, and the tablet layout only narrows the phone one. The previews at the
 * end render the phone layout directly under three device annotations.
 */
package com.prinoza.android.tveapps.feature.push_notification_options

import android.Manifest
import android.content.DialogInterface
import android.os.Build
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.utils.extentions.applyAccessibilityTag
import com.prinoza.android.tveapps.feature.common.tools.Pixel4Preview
import com.prinoza.android.tveapps.feature.common.tools.PixelCPreview
import com.prinoza.android.tveapps.feature.common.tools.TabletPortraitPreview
import com.prinoza.android.tveapps.feature.common.ui.AbstractComposeDialogFragment
import com.prinoza.android.tveapps.feature.common.ui.AppTheme
import com.prinoza.android.tveapps.feature.common.ui.component.BorderedButton
import com.prinoza.android.tveapps.feature.common.ui.component.BorderlessButton
import com.prinoza.android.tveapps.feature.common.ui.component.FlatButton
import com.prinoza.android.tveapps.feature.common.ui.styles.ComponentsTexStyles
import com.prinoza.android.tveapps.feature.common.ui.styles.TextStyles
import com.prinoza.android.tveapps.feature.main.MainViewModel
import com.prinoza.android.tveapps.utils.isTablet
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The push opt-in over the main screen: yes asks for the notification permission and keeps push
 * on if it is given; no turns push off; the third button puts the question off to the next start.
 */
class PushNotificationOptionsFragment : AbstractComposeDialogFragment() {
    /**
     * The view model is looked up with the parent fragment as owner, so the answer reaches the
     * same instance the parent uses. `requireParentFragment` throws if this dialog is not shown as
     * a child fragment.
     */
    private val mainViewModel: MainViewModel by viewModel(ownerProducer = { requireParentFragment() })

    /**
     * Registration happens as a property initializer, so it runs while the fragment is
     * constructed, before it is created, as the result API requires. The granted flag goes
     * straight to `answer`, so a denial records false (push off), not null.
     */
    private val permissionRequest = registerForActivityResult(ActivityResultContracts.RequestPermission(), ::answer)

    @Composable
    override fun Content() =
        OptInPushNotificationScreen(
            onPositiveClick = {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // The result comes back asynchronously through `permissionRequest` into
                    // `answer`, which also dismisses the dialog.
                    permissionRequest.launch(Manifest.permission.POST_NOTIFICATIONS)
                } else {
                    // Below API 33 notifications need no runtime grant, so yes is recorded at once
                    // as true.
                    answer(true)
                }
            },
            onNegativeClick = { answer(false) },
            onNeutralClick = { answer(null) },
        )

    /**
     * Called from all three buttons and from the permission result. Calling `dismiss` does not
     * invoke `onCancel`, so each of these paths reports exactly one answer.
     */
    private fun answer(pushEnabled: Boolean?) {
        mainViewModel.onPushOptInAnswer(pushEnabled)
        dismiss()
    }

    /** Back puts the question off to the next start, as the third button does. */
    override fun onCancel(dialog: DialogInterface) {
        // Back or an outside tap cancels the dialog instead of dismissing it, so this is the only
        // place that path reports its answer.
        super.onCancel(dialog)
        mainViewModel.onPushOptInAnswer(null)
    }

    companion object {
        const val TAG = "PushNotificationOptionsFragment"
    }
}

@Composable fun OptInPushNotificationScreen(
    onPositiveClick: () -> Unit = {},
    onNegativeClick: () -> Unit = {},
    onNeutralClick: () -> Unit = {},
) {
    // The black, full-size `Box` sits behind both layouts, so the narrow tablet column has black
    // on either side.
    Box(modifier = Modifier.fillMaxSize().background(color = Color.Black)) {
        if (isTablet()) {
            TabletOptInPushNotificationScreen(
                onPositiveClick,
                onNegativeClick,
                onNeutralClick,
            )
        } else {
            // Phones use the full width minus 20dp on each side.
            MobileOptInPushNotificationScreen(
                onPositiveClick,
                onNegativeClick,
                onNeutralClick,
                modifier = Modifier.padding(horizontal = 20.dp),
            )
        }
    }
}

// Tablets reuse the mobile layout, constrained to a fixed-width column.
@Composable fun TabletOptInPushNotificationScreen(
    onPositiveClick: () -> Unit,
    onNegativeClick: () -> Unit,
    onNeutralClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The column's own `fillMaxSize` and `safeDrawingPadding` come first. Inside that area,
    // `wrapContentSize` centres the 336dp-wide, full-height column, and the caller's modifier is
    // applied last.
    MobileOptInPushNotificationScreen(
        onPositiveClick,
        onNegativeClick,
        onNeutralClick,
        modifier = Modifier.wrapContentSize().fillMaxHeight().width(336.dp).then(modifier),
    )
}

@Composable fun MobileOptInPushNotificationScreen(
    onPositiveClick: () -> Unit,
    onNegativeClick: () -> Unit,
    onNeutralClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Read once here because `applyAccessibilityTag` needs a `Context` for each button.
    val context = LocalContext.current

    // `SpaceBetween` puts the logo at the top, the button group at the bottom and the body text in
    // the free space between them.
    Column(
        modifier = Modifier.fillMaxSize().safeDrawingPadding().then(modifier),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null content description makes screen readers skip the logo as decoration.
        Image(
            painterResource(R.drawable.splash_logo),
            contentDescription = null,
            modifier = Modifier.padding(top = 17.dp),
        )
        Text(
            text = stringResource(R.string.body_text),
            style = ComponentsTexStyles.notificationOptInText,
            textAlign = TextAlign.Center,
        )
        Column(
            modifier = Modifier.fillMaxWidth().padding(bottom = 32.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // All three buttons are 48dp tall and fill the width, with 16dp between them, in the
            // order positive, neutral, negative from top to bottom.
            FlatButton(
                text = stringResource(R.string.positive_button),
                modifier = Modifier.height(48.dp).fillMaxWidth().applyAccessibilityTag(R.id.btn_positive, context),
                onClick = onPositiveClick,
                textStyle = TextStyles.semiBold16_100,
            )
            // Neutral is second on screen even though it is the third callback parameter.
            BorderedButton(
                text = stringResource(R.string.neutral_button),
                modifier = Modifier.height(48.dp).fillMaxWidth().applyAccessibilityTag(R.id.btn_neutral, context),
                onClick = onNeutralClick,
                textStyle = TextStyles.semiBold16_100,
                borderColor = Color.White.copy(alpha = 0.9f),
            )
            BorderlessButton(
                text = stringResource(R.string.negative_button),
                modifier = Modifier.height(48.dp).fillMaxWidth().applyAccessibilityTag(R.id.btn_negative, context),
                onClick = onNegativeClick,
                textStyle = TextStyles.semiBold16_100,
            )
        }
    }
}

/**
 * Every preview passes empty callbacks and calls the mobile layout directly, so neither the
 * `isTablet` branch nor the 336dp width shows up in any of them.
 */
@Pixel4Preview
@Composable
private fun PreviewMobileOptInPushNotificationScreen() {
    AppTheme {
        MobileOptInPushNotificationScreen(
            {
            },
            {
            },
            {
            },
        )
    }
}

/**
 * Same content as the phone preview, under the landscape tablet annotation.
 */
@PixelCPreview
@Composable
private fun PreviewLandscapeTabletOptInPushNotificationScreen() {
    AppTheme {
        MobileOptInPushNotificationScreen(
            {
            },
            {
            },
            {
            },
        )
    }
}

/**
 * Same content again, under the portrait tablet annotation.
 */
@TabletPortraitPreview
@Composable
private fun PreviewPortableTabletOptInPushNotificationScreen() {
    AppTheme {
        MobileOptInPushNotificationScreen(
            {
            },
            {
            },
            {
            },
        )
    }
}
