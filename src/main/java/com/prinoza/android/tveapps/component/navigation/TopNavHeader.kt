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

class TopNavHeader @JvmOverloads constructor(
    context: Context,
    attrs : AttributeSet? = null
) : AbstractComposeView(context, attrs) {

    var listener: Listener? = null

    /**
     * Compose state, so changing it recomposes Content().
     */
    var showCastButton by mutableStateOf(true)
    private var backgroundOpacity by mutableFloatStateOf(1f)
    private var titleOpacity by mutableFloatStateOf(1f)
    /**
     * Plain field, not Compose state: read only by animate(), never during composition.
     */
    private var isAnimationEnable = false
    private var shouldMenuBeShown by mutableStateOf(true)
    private var showOverflowMenu by mutableStateOf(true)
    private var showNavigation by mutableStateOf(false)
    private var showSignedInfo by mutableStateOf(false)
    private var mvpdProviderUrl by mutableStateOf("")
    private var mvpdProviderName by mutableStateOf("")
    private var title by mutableStateOf("")
    private var castManager by mutableStateOf<CastManager?>(null)


    //INIT
    fun init(isAnimationEnable: Boolean = false, showOverflowMenu: Boolean = true) {
        visibility = View.VISIBLE
        setAnimationEnable(isAnimationEnable)
        showOverflowMenu(showOverflowMenu)
        setHeaderTitle("")
        resetAnimatedViews()
        resetPlaylistHeader()
        // Called without showInAnyCase, so this leaves shouldMenuBeShown unchanged from before
        // init.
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

    fun showOrHideMenuButton(isVisible: Boolean) {
        shouldMenuBeShown = isVisible
    }

    fun setupPlaylistHeader(title: String) {
        this.title = title
    }

    fun hideMenu(forbidToShow: Boolean = false) {
        // With the default argument this sets the menu visible; only forbidToShow = true hides it.
        shouldMenuBeShown = !forbidToShow
    }

    fun showMenuButtons(showInAnyCase: Boolean = false) {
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
        if (isAnimationEnable) {
            // Progress at or past 0.5 clamps to full opacity; for example, progress 0.25 gives
            // 0.25 / 0.5 = 0.5.
            val verticalOffsetValue =
                if (progress >= 0.5f) 1f else progress / 0.5f

            backgroundOpacity = verticalOffsetValue
            titleOpacity = verticalOffsetValue
        }
    }

    fun animateToTop(progress: Float) {
        // Slides up by a fraction of the current height; for example, progress 0.5 on a 200 px
        // view gives -100 px, and 1 hides it fully above.
        translationY = -progress * this.height
    }

    fun showOrHideBackButton(isVisible: Boolean) {
        showNavigation = isVisible
    }

    @Composable
    override fun Content() {

        AppTheme {

            // Cast button needs the menu allowed, a non-Amazon build resource and showCastButton
            // all true.
            val showChromecast =
                shouldMenuBeShown && !booleanResource(R.bool.is_amazon_build) && showCastButton
            val showOverflowMenu = shouldMenuBeShown && showOverflowMenu

            TopNavHeader(
                showNavigation = showNavigation,
                title = title,
                showOverflowMenu = showOverflowMenu,
                showCastButton = showChromecast,
                showSignedInfo = showSignedInfo,
                mvpdProviderUrl = mvpdProviderUrl,
                mvpdProviderName = mvpdProviderName,
                onOptionsButtonPressed = { listener?.onOptionsButtonPressed() },
                onBackButtonPressed = { listener?.onBackButtonPressed() },
                onCastIconPressed = { listener?.onCastPressed() },
                backgroundOpacity = backgroundOpacity,
                titleOpacity = titleOpacity,
                castManager = castManager,
            )
        }
    }

    fun setProviderInfo(providerUrl: String?, providerName: String?) {
        mvpdProviderUrl = providerUrl.orEmpty()
        mvpdProviderName = providerName.orEmpty()
        // Set to shown even when both values are null, which then display as empty strings.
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
        // Starts with a transparent background and an opaque title, so animate() has to raise the
        // background.
        backgroundOpacity = 0f
        titleOpacity = 1f
        translationY = 0f
    }

    private fun setTitleOrHide(newTitle: String?) {
        title = newTitle.orEmpty()
    }

    // region Interface

    interface Listener {
        /**
         * Default empty bodies let implementers override only the callbacks they need.
         */
        fun onBackButtonPressed() {}
        fun onOptionsButtonPressed() {}
        fun onCastPressed() {}
    }

    // endregion Interface
}
