/*
 * Provides a top navigation header for view-based screens, made of a Compose-backed custom view
 * and the stateless composable it renders. Setters on the view write Compose state fields, and
 * Content() reads them on recomposition and passes them to the composable as plain parameters.
 * Clicks flow back out through the optional Listener. init() should run before animate() or
 * animateToTop(), because it sets the animation flag and then resets opacity and translation from
 * it. Scroll code drives animate() for fading and animateToTop() for sliding the header off
 * screen.
 */
package com.prinoza.android.tveapps.component.navigation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.res.booleanResource
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.feature.chromecast.ui.CastManager
import com.prinoza.android.tveapps.feature.common.ui.AppTheme
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.mediarouter.app.MediaRouteButton
import com.prinoza.android.tveapps.base.ui.Colors
import com.prinoza.android.tveapps.base.ui.component.AdaptiveImage
import com.prinoza.android.tveapps.base.utils.extentions.applyAccessibilityTag
import com.prinoza.android.tveapps.feature.common.ui.clickable
import com.prinoza.android.tveapps.feature.common.ui.styles.ComponentsTexStyles
import com.prinoza.android.tveapps.feature.common.ui.styles.TextStyles

class TopNavHeader @JvmOverloads constructor(
    context: Context,
    attrs : AttributeSet? = null
) : AbstractComposeView(context, attrs) {

    /**
     * Nullable; with no listener set, back, options and cast clicks do nothing.
     */
    var listener: Listener? = null

    /**
     * Public so callers can hide the cast button; Content() also requires shouldMenuBeShown and a
     * non-Amazon build before it shows the button.
     */
    var showCastButton by mutableStateOf(true)
    private var backgroundOpacity by mutableFloatStateOf(1f)
    private var titleOpacity by mutableFloatStateOf(1f)
    /**
     * Plain field, not Compose state, because only animate() and resetAnimatedViews() read it;
     * changing it does not recompose.
     */
    private var isAnimationEnable = false
    private var shouldMenuBeShown by mutableStateOf(true)
    private var showOverflowMenu by mutableStateOf(true)
    private var showNavigation by mutableStateOf(false)
    private var showSignedInfo by mutableStateOf(false)
    private var mvpdProviderUrl by mutableStateOf("")
    private var mvpdProviderName by mutableStateOf("")
    private var title by mutableStateOf("")
    /**
     * Held as state so a later bindMediaRouter() call recomposes and reaches the MediaRouteButton
     * update block.
     */
    private var castManager by mutableStateOf<CastManager?>(null)


    //INIT
    fun init(isAnimationEnable: Boolean = false, showOverflowMenu: Boolean = true) {
        // The order below matters: resetAnimatedViews() reads isAnimationEnable, so
        // setAnimationEnable() must run first to choose the starting background opacity.
        visibility = View.VISIBLE
        setAnimationEnable(isAnimationEnable)
        showOverflowMenu(showOverflowMenu)
        setHeaderTitle("")
        resetAnimatedViews()
        resetPlaylistHeader()
        // Called with the default argument, so it changes shouldMenuBeShown only if showInAnyCase
        // is true.
        showMenuButtons()
    }

    //ANIMATION
    fun isAnimationEnable() : Boolean{
        return isAnimationEnable
    }
    fun setAnimationEnable(value: Boolean) {
        this.isAnimationEnable = value
    }

    // FRONT LOGIC
    fun setHeaderTitle(title: String) {
        setTitleOrHide(title)
    }

    /**
     * Only sets the flag; the overflow and cast buttons also depend on their own flags in
     * Content().
     */
    fun showOrHideMenuButton(isVisible: Boolean) {
        shouldMenuBeShown = isVisible
    }

    /**
     * Writes the same title state as setHeaderTitle(), so the last of the two calls wins.
     */
    fun setupPlaylistHeader(title: String) {
        this.title = title
    }

    fun hideMenu(forbidToShow: Boolean = false) {
        // Hides the menu buttons whatever the argument.
        shouldMenuBeShown = false
    }

    fun showMenuButtons(showInAnyCase: Boolean = false) {
        // When showInAnyCase is false, the call leaves the current visibility as it is.
        if (showInAnyCase) {
            shouldMenuBeShown = true
        }
    }

    // CAST LOGIC
    fun bindMediaRouter(castManager: CastManager) {
        this.castManager = castManager
    }

    // ANIMATION LOGIC

    // Opacity ramps up linearly and reaches full at half of the progress
    fun animate(progress: Float) {
        // When animation is off, the call is ignored and opacities keep their last values.
        // Example: progress 0.25 gives 0.25 / 0.5 = 0.5 alpha, and any progress of 0.5 or more
        // gives 1.
        if (isAnimationEnable) {
            val verticalOffsetValue =
                if (progress >= 0.5f) 1f else progress / 0.5f

            backgroundOpacity = verticalOffsetValue
            titleOpacity = verticalOffsetValue
        }
    }

    fun animateToTop(progress: Float) {
        // Moves the whole view up by a share of its own measured height; with height 200 px and
        // progress 0.5, translationY becomes -100. resetAnimatedViews() puts it back to 0.
        translationY = -progress * this.height
    }

    fun showOrHideBackButton(isVisible: Boolean) {
        showNavigation = isVisible
    }

    @Composable
    override fun Content() {

        AppTheme {

            // The local showOverflowMenu hides the field of the same name, so the composable gets
            // the combined value: a button appears only if the menu is allowed and its own flag is
            // set.
            val showChromecast =
                shouldMenuBeShown && !booleanResource(R.bool.is_amazon_build) && showCastButton
            val showOverflowMenu = shouldMenuBeShown && showOverflowMenu

            // Each click lambda reads listener when it runs, so a listener set after composition
            // still receives clicks.
            TopNavHeader(
                showBackButton = showNavigation,
                title = title,
                showOptionsButton = showOverflowMenu,
                showCastButton = showChromecast,
                showProviderInfo = showSignedInfo,
                providerUrl = mvpdProviderUrl,
                providerName = mvpdProviderName,
                onOptionsClick = { listener?.onOptionsButtonPressed() },
                onBackClick = { listener?.onBackButtonPressed() },
                onCastClick = { listener?.onCastPressed() },
                backgroundAlpha = backgroundOpacity,
                titleAlpha = titleOpacity,
                castManager = castManager,
            )
        }
    }

    fun setProviderInfo(providerUrl: String?, providerName: String?) {
        // Null values become empty strings; an empty URL makes ProviderInfo skip the logo but
        // still show the signed-in text.
        mvpdProviderUrl = providerUrl.orEmpty()
        mvpdProviderName = providerName.orEmpty()
        showSignedInfo = true
    }

    fun hideProviderInfo() {
        showSignedInfo = false
    }

    private fun resetPlaylistHeader() {
        title = ""
    }

    private fun showOverflowMenu(show: Boolean) {
        showOverflowMenu = show
    }

    private fun resetAnimatedViews() {
        // With animation enabled, starts with a transparent background and an opaque title, so
        // animate() has to raise the background.
        backgroundOpacity = if (isAnimationEnable) 0f else 1f
        // The title always starts opaque; only the background starts transparent in animated mode.
        titleOpacity = 1f
        translationY = 0f
    }

    private fun setTitleOrHide(newTitle: String?) {
        title = newTitle.orEmpty()
    }

    // region Interface

    interface Listener {
        /**
         * Default empty bodies let an implementer override only the callbacks it needs.
         */
        fun onBackButtonPressed() {}
        fun onOptionsButtonPressed() {}
        fun onCastPressed() {}
    }

    // endregion Interface
}

/**
 * Stateless; all visibility, text and alpha come from parameters, so the view wrapper and previews
 * drive it the same way.
 */
@Composable
fun TopNavHeader(
    showBackButton: Boolean,
    modifier: Modifier = Modifier,
    title: String = "",
    showOptionsButton: Boolean = true,
    backgroundColor: Color = Colors.black60,
    showCastButton: Boolean = true,
    showProviderInfo: Boolean = false,
    providerUrl: String = "",
    providerName: String = "",
    onOptionsClick: () -> Unit = {},
    onBackClick: () -> Unit = {},
    onCastClick: () -> Unit = {},
    backgroundAlpha: Float = 1f,
    titleAlpha: Float = 1f,
    castManager: CastManager? = null,
) {
    val context: Context = LocalContext.current

    // Fixed-height container that stacks the background layer under the content row, so the
    // background alpha can change without fading the icons.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(R.dimen.top_nav__height))
    ) {
        // Alpha applies only to this background layer; the row drawn above it stays fully opaque
        // apart from the title's own alpha.
        Box(
            modifier = Modifier
                .graphicsLayer { alpha = backgroundAlpha }
                .background(backgroundColor)
                .fillMaxSize()
        )
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = dimensionResource(R.dimen.top_nav__margin_start))
                .then(modifier),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The back button and the brand logo share the leading slot, and exactly one of them
            // is shown.
            if (showBackButton) {
                Box(
                    modifier = Modifier
                        .size(48.dp)
                        .clickable(onClick = onBackClick),
                    contentAlignment = Alignment.TopStart,
                ) {
                    Image(
                        modifier = Modifier
                            .size(24.dp)
                            .align(Alignment.Center)
                            .applyAccessibilityTag(R.id.iv_back, context),
                        painter = painterResource(R.drawable.ic_back),
                        contentDescription = stringResource(R.string.app_name)
                    )
                }
            } else {
                Image(
                    modifier = Modifier
                        .height(48.dp)
                        .wrapContentWidth()
                        .applyAccessibilityTag(R.id.iv_channel_logo, context),
                    painter = painterResource(R.drawable.ic_brand_logo),
                    contentDescription = null
                )
            }
            // weight(1f) lets the title take all leftover width, which pushes provider info and
            // the trailing buttons to the end; longer titles wrap to two lines, then end in an
            // ellipsis.
            Text(
                modifier = Modifier
                    .padding(end = 20.dp)
                    .weight(1f)
                    .graphicsLayer { alpha = titleAlpha }
                    .applyAccessibilityTag(R.id.tv_title, context),
                text = title,
                color = Colors.white,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = ComponentsTexStyles.toolbarTitle,
            )
            if (showProviderInfo) {
                ProviderInfo(providerUrl, providerName)
            }
            Row(
                modifier = Modifier
                    .wrapContentWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (showCastButton) {
                    // The end margin goes on the cast button only when it is the last item, that
                    // is, when the options button is hidden.
                    val castModifier = if (!showOptionsButton) {
                        Modifier.padding(end = dimensionResource(R.dimen.top_nav__margin_end))
                    } else {
                        Modifier
                    }
                    // update runs on the first composition and again when castManager changes,
                    // setting the view id and binding the router button each time; with a null
                    // manager the button stays unbound.
                    AndroidView(
                        factory = ::MediaRouteButton,
                        modifier = castModifier
                            .size(48.dp)
                            .clickable(onClick = onCastClick),
                        update = { mediaRouteButton ->
                            mediaRouteButton.id = R.id.btn_chromecast
                            castManager?.bindMediaRouteButton(mediaRouteButton)
                        }
                    )
                }
                if (showOptionsButton) {
                    Box(
                        modifier = Modifier
                            .size(48.dp)
                            .clickable(onClick = onOptionsClick),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // The image has no size modifier, so the drawable's own size is used,
                        // centred in the 48 dp touch target.
                        Image(
                            modifier = Modifier
                                .align(Alignment.Center)
                                .applyAccessibilityTag(R.id.iv_options, context),
                            painter = painterResource(R.drawable.ic_menu_24),
                            contentDescription = null
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun ProviderInfo(
    providerUrl: String,
    providerName: String,
    modifier: Modifier = Modifier
) {
    val context: Context = LocalContext.current
    // Stacks the signed-in label above the provider logo, both centred; the minimum width keeps
    // the block usable when the label is short.
    ConstraintLayout(
        modifier = modifier
            .widthIn(min = 100.dp)
    ) {
        val (title, icon) = createRefs()

        Text(
            modifier = Modifier
                .constrainAs(title) {
                    centerHorizontallyTo(parent)
                    top.linkTo(parent.top)
                }
                .applyAccessibilityTag(
                    R.id.signed_in_text,
                    context
                ),
            text = stringResource(R.string.toolbar_mvpd_signed_in_with),
            color = colorResource(R.color.topnav_title),
            style = TextStyles.regular10_100,
        )
        if (providerUrl.isNotEmpty()) {
            AdaptiveImage(
                modifier = (if (LocalInspectionMode.current) Modifier.background(Colors.gray25) else Modifier)
                    .constrainAs(icon) {
                        centerHorizontallyTo(parent)
                        // The logo spans the layout's full width between the parent edges, at a
                        // fixed 25 dp height.
                        width = Dimension.fillToConstraints
                        top.linkTo(title.bottom)
                    }
                    .height(25.dp)
                    .applyAccessibilityTag(R.id.mvpd_logo, context),
                url = providerUrl,
                contentDescription = providerName,
            )
        }
    }
}

@Preview
@Composable
private fun TopNavHeaderPreview() {
    AppTheme {
        // Uses the defaults for everything else, so it shows the back button with the cast and
        // options buttons, an empty title and no provider info.
        TopNavHeader(
            modifier = Modifier.fillMaxWidth(),
            showBackButton = true,
        )
    }
}
