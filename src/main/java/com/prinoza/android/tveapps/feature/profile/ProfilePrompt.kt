/*
 * Draws a full-screen prompt that invites the user to sign in, create a profile or decide later,
 * and passes each of its three click callbacks straight to the matching control. ProfilePrompt
 * picks the frame: on tablets it shows the same layout as a fixed 393 x 750 dp rounded card,
 * centred over a dimmed backdrop, and elsewhere the layout fills the space it is given.
 * MobileProfilePrompt stacks a radial gradient, a top fade, a faint background image, a sign-in
 * link and a column anchored to the bottom. Both gradient brushes rebuild their shaders from the
 * drawn size, so they scale with the card or screen.
 */
package com.prinoza.android.tveapps.feature.profile

import android.graphics.Shader
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.RadialGradientShader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.ui.Colors
import com.prinoza.android.tveapps.base.utils.extentions.applyAccessibilityTag
import com.prinoza.android.tveapps.feature.common.tools.PixelCPreview
import com.prinoza.android.tveapps.feature.common.tools.TabletPortraitPreview
import com.prinoza.android.tveapps.feature.common.ui.AppTheme
import com.prinoza.android.tveapps.feature.common.ui.component.BorderlessButton
import com.prinoza.android.tveapps.feature.common.ui.component.ButtonColors
import com.prinoza.android.tveapps.feature.common.ui.component.FlatButton
import com.prinoza.android.tveapps.feature.profile.style.ProfilePromptStyle
import com.prinoza.android.tveapps.utils.isTablet

/**
 * The caller's modifier goes on the prompt itself, never on the tablet backdrop. All callbacks
 * default to no-ops, which lets the preview call this with no arguments.
 */
@Composable
fun ProfilePrompt(
    modifier: Modifier = Modifier,
    onSignInClick: () -> Unit = {},
    onCreateProfileClick: () -> Unit = {},
    onMaybeLaterClick: () -> Unit = {}
) {
    // The backdrop fills the whole area. The card can be centred only because align is available
    // inside this Box's scope.
    if (isTablet()) Box(Modifier.fillMaxSize().background(color = Colors.black85)) {
        // Clipping comes before size, so the rounded corners follow the 393 x 750 dp card. The
        // gradients inside are measured against the card, not the tablet screen.
        MobileProfilePrompt(
            modifier = modifier.clip(RoundedCornerShape(10.dp))
                .size(393.dp, 750.dp).align(Alignment.Center),
            onSignInClick = onSignInClick,
            onCreateProfileClick = onCreateProfileClick,
            onMaybeLaterClick = onMaybeLaterClick
        )
    }
    else MobileProfilePrompt(
        modifier = modifier,
        onSignInClick = onSignInClick,
        onCreateProfileClick = onCreateProfileClick,
        onMaybeLaterClick = onMaybeLaterClick
    )
}

@Composable
private fun MobileProfilePrompt(
    modifier: Modifier,
    onSignInClick: () -> Unit,
    onCreateProfileClick: () -> Unit,
    onMaybeLaterClick: () -> Unit
) {
    // The radial gradient is painted by this modifier. The children then draw in declaration
    // order, each over the one before: the top fade, the image, the sign-in link, then the content
    // column.
    Box(
        modifier
            .fillMaxSize()
            .background(RadialGradient)
            .applyAccessibilityTag("profile_prompt_screen")
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(LinearGradient)
        )
        // At 25% alpha the gradients beneath stay visible. Crop fills the box while keeping the
        // image's aspect ratio and trims whatever overflows.
        Image(
            painterResource(R.drawable.bg_profile_prompt),
            contentDescription = null,
            modifier = Modifier
                .alpha(0.25f)
                .fillMaxSize()
                .applyAccessibilityTag("background_img"),
            contentScale = ContentScale.Crop,
        )
        // Padding placed before clickable moves the tap target in from the corner. Padding placed
        // after it widens the hit area by 16 dp around the text. The text therefore sits 90 dp
        // from the top and 48 dp from the end, and the full 16 dp ring is tappable.
        Text(
            text = stringResource(R.string.profile_prompt_sign_in),
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 74.dp, end = 32.dp)
                .clickable(onClick = onSignInClick)
                .padding(16.dp)
                .applyAccessibilityTag("sign_in_btn"),
            style = ProfilePromptStyle.SignInBtn
        )
        // The column's height follows its content. It is pinned 80 dp above the bottom edge with
        // 32 dp side insets, so extra screen height goes above the logo.
        Column(
            modifier = Modifier
                .padding(horizontal = 32.dp)
                .padding(bottom = 80.dp)
                .align(Alignment.BottomCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.profile_logo),
                contentDescription = null,
                modifier = Modifier.applyAccessibilityTag("brand_logo")
            )
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = stringResource(R.string.profile_prompt_title),
                modifier = Modifier.applyAccessibilityTag("create_profile_title"),
                style = ProfilePromptStyle.Title
            )
            Spacer(modifier = Modifier.height(24.dp))
            // wrapContentWidth together with Start alignment keeps the three feature rows
            // flush-left with one another. The outer column still centres the group as a whole.
            Column(
                modifier = Modifier.wrapContentWidth(),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Feature(
                    stringResource(R.string.profile_prompt_feature1),
                    R.drawable.ic_square_sliders_vertical,
                    modifier = Modifier.applyAccessibilityTag("create_profile_info_1")
                )
                Feature(
                    stringResource(R.string.profile_prompt_feature2),
                    R.drawable.ic_icon_live_tv,
                    modifier = Modifier.applyAccessibilityTag("create_profile_info_2")
                )
                Feature(
                    stringResource(R.string.profile_prompt_feature3),
                    R.drawable.ic_profile_feature_plus,
                    modifier = Modifier.applyAccessibilityTag("create_profile_info_3")
                )
            }
            Spacer(modifier = Modifier.height(40.dp))
            // This button and the one below share a 200 dp width and one text style, so their
            // edges and labels line up. This one is 34 dp tall and the other 44 dp.
            FlatButton(
                text = stringResource(id = R.string.profile_prompt_create_profile),
                onClick = onCreateProfileClick,
                modifier = Modifier
                    .size(200.dp, 34.dp)
                    .applyAccessibilityTag("create_profile_btn"),
                shape = RoundedCornerShape(4.dp),
                textStyle = ProfilePromptStyle.Button,
                colors = ButtonColors(
                    Colors.black,
                    Colors.black,
                    colorResource(R.color.brand_primary)
                ),
            )
            Spacer(modifier = Modifier.height(8.dp))
            BorderlessButton(
                text = stringResource(id = R.string.profile_prompt_maybe_later),
                onClick = onMaybeLaterClick,
                modifier = Modifier
                    .size(200.dp, 44.dp)
                    .applyAccessibilityTag("maybe_later_btn"),
                textStyle = ProfilePromptStyle.Button,
            )
        }
    }
}

/**
 * Icon and text are top-aligned, so when the text wraps, the icon stays level with its first line.
 * The 20 dp icon takes the brand colour, and the text starts 8 dp after it.
 */
@Composable
private fun Feature(text: String, @DrawableRes iconRes: Int, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Icon(
            painter = painterResource(iconRes),
            modifier = Modifier
                .size(20.dp)
                .applyAccessibilityTag("icon"),
            contentDescription = null,
            tint = colorResource(R.color.brand_primary)
        )
        Text(
            text = text,
            modifier = Modifier
                .padding(start = 8.dp)
                .applyAccessibilityTag("text"),
            style = ProfilePromptStyle.Feature
        )
    }
}

/**
 * The shader is rebuilt for each drawn size. The centre sits at 60% of the width and 20% of the
 * height. The radius is 70% of the height, which biggerDimension always holds whatever the width.
 * For a 400 x 800 area: centre (240, 160), radius 560. The first colour fades to black at the
 * radius, and the default clamp tiling keeps everything beyond it black.
 */
private val RadialGradient: ShaderBrush = object : ShaderBrush() {
    override fun createShader(size: Size): Shader {
        val biggerDimension = size.height
        return RadialGradientShader(
            colors = listOf(Color(0xFF323946), Color.Black),
            center = Offset(size.width * 0.6f, size.height * 0.2f),
            radius = biggerDimension * 0.7f,
            colorStops = listOf(0f, 1f)
        )
    }
}

/**
 * The fade runs straight down the centre line, from the top edge to 30% of the height. On an
 * 800-high area it goes from black50 to transparent over the top 240 units. Clamp tiling leaves
 * everything below that untouched, which darkens only the region behind the sign-in link.
 */
private val LinearGradient: ShaderBrush = object : ShaderBrush() {
    override fun createShader(size: Size): Shader =
        LinearGradientShader(
            colors = listOf(Colors.black50, Color.Transparent),
            from = Offset(size.width / 2f, 0f),
            to = Offset(size.width / 2f, size.height * 0.3f),
            colorStops = listOf(0f, 1f)
        )
}

/**
 * Rendering on both a phone and a tablet portrait preview exercises both branches of
 * ProfilePrompt.
 */
@PixelCPreview
@TabletPortraitPreview
@Composable
private fun ProfilePromptPreview() {
    AppTheme {
        ProfilePrompt()
    }
}

/**
 * A white base makes the semi-transparent fade visible on its own.
 */
@Composable
private fun LinearGradientPreview() {
    Box(Modifier
        .fillMaxSize()
        .background(color = Color.White)
        .background(LinearGradient)
    )
}

@Composable
private fun RadialGradientPreview() {
    // Draws the radial brush alone across the full area, so its centre and radius can be checked
    // at any preview size.
    Box(Modifier
        .fillMaxSize()
        .background(RadialGradient)
    )
}
