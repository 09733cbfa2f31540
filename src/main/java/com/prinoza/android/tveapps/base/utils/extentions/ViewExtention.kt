/*
 * Extension helpers for Android views, with most of the code devoted to Glide image loading. Every
 * Glide load goes through getRequestBuilder, which takes request headers from the Koin root scope,
 * adds w and h query parameters and applies a size override when both dimensions are known. The
 * sized variants wait for the first layout pass when the view has no size yet. The Safely variants
 * store the last url in a view tag so the same url is not requested twice. The remaining helpers
 * cover focus, constraints, fades, ripples, text limits and key-event debugging.
 */
package com.prinoza.android.tveapps.base.utils.extentions

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.text.InputFilter
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope

import com.prinoza.android.tveapps.appBase.R
import com.prinoza.android.tveapps.core.remote.common.StandardRequestHeaderProvider
import com.prinoza.android.tveapps.utils.extentions.takeIfNotEmpty
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext

/**
 * Reading this before the fragment's view is created, or after it is destroyed, throws, because
 * viewLifecycleOwner does.
 */
val Fragment.viewLifecycleScope: LifecycleCoroutineScope get() = this.viewLifecycleOwner.lifecycleScope

fun ImageView.loadImage(
    url: String,
    width: Int? = null,
    height: Int? = null,
    block: ((RequestBuilder<Drawable>) -> Unit)? = null,
) {
    this.context.getRequestBuilder(url, width, height).apply {
        // The block runs before into(), so any options it adds apply to this load.
        block?.invoke(this)
    }.into(this)
}

fun ImageView.loadImageSafely(
    url: String,
    width: Int? = null,
    height: Int? = null,
    block: ((RequestBuilder<Drawable>) -> Unit)? = null,
) {
    // The tag is set before loading and is never cleared, so a failed load of the same url is not
    // retried until a different url is loaded.
    if (getTag(R.id.image_url_tag) == url) return
    setTag(R.id.image_url_tag, url)
    this.context.getRequestBuilder(url, width, height).apply {
        block?.invoke(this)
    }.into(this)
}

fun Context.getLoadedDrawable(
    url: String,
    width: Int? = null,
    height: Int? = null,
    block: ((RequestBuilder<Drawable>) -> Unit)? = null,
): Drawable {
    return this.getRequestBuilder(url, width, height).apply {
        // submit().get() blocks the calling thread until Glide finishes, and a failed load
        // surfaces as an exception from get().
        block?.invoke(this)
    }.submit().get()
}

@OptIn(KoinInternalApi::class)
fun Context.getRequestBuilder(
    url: String,
    width: Int? = null,
    height: Int? = null,
): RequestBuilder<Drawable> {
    // If no Koin application has been started, the chain yields null and the request goes out with
    // no extra headers.
    val requestHeaderProvider =
        GlobalContext.getKoinApplicationOrNull()?.koin?.scopeRegistry?.rootScope?.get<StandardRequestHeaderProvider>()
    val headerMap = requestHeaderProvider?.headers() ?: emptyMap()

    // For "path/img.png" with width 300 and no height, the url becomes "path/img.png?w=300".
    val uri = if (width != null || height != null) addSizeParams(url, width, height) else url

    // GlideUrl does not accept an empty url, so that one is loaded as a plain string
    val model: Any = if (uri.takeIfNotEmpty() != null) GlideUrl(uri) { headerMap } else uri

    return Glide.with(this)
        .load(model)
        .let {
            // Glide's size is overridden only when both dimensions are given; a single dimension
            // reaches the server only as a query parameter.
            if (width != null && height != null) {
                it.apply(RequestOptions().override(width, height))
            } else {
                it
            }
        }
}

fun ImageView.loadImage(
    url: String,
    width: Int? = null,
    height: Int? = null,
    placeholderUrl: String? = null,
    block: ((RequestBuilder<Drawable>) -> Unit)? = null,
) {
    var requestBuilder = this.context.getRequestBuilder(url, width, height)
    // The placeholder url is loaded as a thumbnail request without the standard headers, and its
    // result is cached on disk.
    placeholderUrl?.let { imageUrl: String ->
        val placeholderRequest = Glide.with(this.context)
            .load(imageUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
        requestBuilder = requestBuilder.thumbnail(placeholderRequest)
    }
    // The block runs after the thumbnail is attached, so it can still change or replace it.
    block?.invoke(requestBuilder)
    requestBuilder.into(this)
}

fun ImageView.loadSizedImage(
    url: String,
    block: ((RequestBuilder<Drawable>) -> Unit)? = null,
) {
    // Width and height are 0 until the first layout, so in that case loading waits for
    // onLayoutChange.
    if (width > 0 && height > 0) loadImage(url, width, height, block)
    else addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            view: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int,
        ) {
            // The listener removes itself first, so later layout passes do not start new loads.
            view.removeOnLayoutChangeListener(this)
            this@loadSizedImage.loadImage(url, this@loadSizedImage.width, height, block)
        }
    })
}

fun ImageView.loadSizedImageSafely(
    url: String,
    block: ((RequestBuilder<Drawable>) -> Unit)? = null,
) {
    // The tag check happens only when loadImageSafely runs, so two calls before layout register
    // two listeners, and the second returns early once the first has set the tag.
    if (width > 0 && height > 0) loadImageSafely(url, width, height, block)
    else addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            view: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int,
        ) {
            view.removeOnLayoutChangeListener(this)
            this@loadSizedImageSafely.loadImageSafely(url, this@loadSizedImageSafely.width, height, block)
        }
    })
}

fun ImageView.loadSizedImage(
    url: String,
    placeholderUrl: String? = null,
    block: ((RequestBuilder<Drawable>) -> Unit)? = null,
) {
    // Same as above, with the placeholder passed through to the thumbnail overload.
    if (width > 0 && height > 0) loadImage(url, width, height, placeholderUrl, block)
    else addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            view: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int,
        ) {
            view.removeOnLayoutChangeListener(this)
            this@loadSizedImage.loadImage(url, this@loadSizedImage.width, height, placeholderUrl, block)
        }
    })
}

fun View.setMargin(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) {
    // This throws if the view has no layout params or they are not MarginLayoutParams; any side
    // not passed is reset to 0.
    val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.setMargins(left, top, right, bottom)
    // Assigning layoutParams again requests a layout, which makes the new margins take effect.
    this.layoutParams = layoutParams
}

fun preloadImage(
    context: Context,
    url: String,
    width: Int? = null,
    height: Int? = null,
    block: ((RequestBuilder<Drawable>) -> Unit)? = null,
) {
    context.getRequestBuilder(url, width, height)
        .diskCacheStrategy(DiskCacheStrategy.DATA) // Cache the original source data
        .apply {
        block?.invoke(this) }.preload()
}

private fun addSizeParams(finalUrl: String, width: Int?, height: Int?): String {
    // Existing query parameters are kept and the new values are encoded, so "a.png?x=1" with
    // height 50 becomes "a.png?x=1&h=50".
    return Uri.parse(finalUrl).buildUpon().apply {
        if (width != null) {
            appendQueryParameter("w", width.toString())
        }
        if (height != null) {
            appendQueryParameter("h", height.toString())
        }
    }.build().toString()
}

// Invokes the action once the resource has been loaded successfully.
fun RequestBuilder<Drawable>.doOnLoadSuccess(action: () -> Unit) {
    addListener(object :
        RequestListener<Drawable> {
        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            action.invoke()
            // Returning false in both callbacks leaves Glide's normal delivery to the target
            // unchanged.
            return false
        }

        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
            return false
        }
    })
}

val View.layoutInflater: LayoutInflater
    get() {
        return LayoutInflater.from(context)
    }

fun View.forbidNextLeftFocus() {
    // Pointing the next-focus id at the view itself keeps focus in place when that direction key
    // is pressed.
    nextFocusLeftId = id
}

fun View.forbidNextRightFocus() {
    nextFocusRightId = id
}

fun View.forbidNextUpFocus() {
    nextFocusUpId = id
}

fun View.forbidDownRightFocus() {
    // Despite its name, this sets only the down direction.
    nextFocusDownId = id
}

fun View.forbidNextForwardFocus() {
    nextFocusForwardId = id
}

fun ViewGroup.hasAccessibilityFocus(): Boolean {
    // The search is depth first; a ViewGroup's own focus is not checked, only that of its leaf
    // descendants, and an empty group gives false.
    return children.any { child ->
        if (child is ViewGroup) child.hasAccessibilityFocus() else child.isAccessibilityFocused
    }
}

fun ConstraintLayout.updateConstraintSet(block: ConstraintSet.() -> Unit) {
    ConstraintSet().let {
        // The set copies the current constraints, the block edits that copy, and applyTo writes it
        // back to the layout.
        it.clone(this)
        block.invoke(it)
        it.applyTo(this)
    }
}

fun TextView.setTextOrHide(text: String?) {
    // An empty string also hides the view, and in that case the old text is left in place.
    if (text.isNullOrEmpty()) {
        visibility = View.GONE
    } else {
        this.text = text
        visibility = View.VISIBLE
    }
}

fun View.fadOutAnimation(duration: Long = 300, completion: (() -> Unit)? = null) {
    // The fade stops at 0.7 alpha rather than 0, and visibility is unchanged, so the view stays on
    // screen.
    animate().alpha(0.7F).setDuration(duration).withEndAction {
            completion?.invoke()
        }
}

fun View.fadInAnimation(duration: Long = 300, completion: (() -> Unit)? = null) {
    // The fade starts at 0.7, the value fadOutAnimation ends on.
    alpha = 0.7F
    visibility = View.VISIBLE
    animate().alpha(1F).setDuration(duration)
        .withEndAction {
            completion?.invoke()
        }
}

fun ImageView.setCornerRadius(radius: Int) {
    // This replaces any existing background; clipToOutline then clips the image content to the
    // drawable's rounded outline.
    background = createGradientDrawable(cornerRadius = radius.toFloat())
    clipToOutline = true
}

fun createGradientDrawable(
    color: Int = Color.TRANSPARENT,
    cornerRadius: Float = 0f
): GradientDrawable {
    return GradientDrawable().apply {
        setColor(color)
        this.cornerRadius = cornerRadius
    }
}

fun TextView.doPost(block: TextView.() -> Unit) {
    // The block is queued on the view's message queue, so it runs later on the UI thread rather
    // than inside this call.
    this.post {
        this.block()
    }
}

/**
 * Each argument defaults to the event's own value, so copy(action = KeyEvent.ACTION_UP) makes an
 * up event that keeps the other fields.
 */
fun KeyEvent.copy(
    downTime: Long = this.downTime,
    eventTime: Long = this.eventTime,
    action: Int = this.action,
    code: Int = this.keyCode,
    repeat: Int = this.repeatCount,
    metaState: Int = this.metaState,
    deviceId: Int = this.deviceId,
    scancode: Int = this.scanCode,
    flags: Int = this.flags,
    source: Int = this.source,
) = KeyEvent(downTime, eventTime, action, code, repeat, metaState, deviceId, scancode, flags, source)

fun View.addRipple() {
    TypedValue().apply {
        // The third argument resolves theme references, so resourceId holds the actual drawable;
        // this replaces the current background.
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, this, true)
    }.also { typedValue ->
        setBackgroundResource(typedValue.resourceId)
    }
}

fun View.addCircleRipple() {
    TypedValue().apply {
        context.theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, this, true)
    }.also { typedValue ->
        setBackgroundResource(typedValue.resourceId)
    }
}

val View.debugInfo: String
    get() {
        val idName = if (id == View.NO_ID) "NO_ID" else {
            try {
                // getResourceName throws for ids that are not resources, such as generated ids, so
                // those fall back to the number.
                resources.getResourceName(id)
            } catch (e: Exception) {
                id.toString()
            }
        }
        // The result looks like "android.widget.TextView#pkg:id/title".
        return "${javaClass.name}#$idName"
    }

val KeyEvent.keyCodeName: String
    get() {
        return KeyEvent.keyCodeToString(keyCode)
    }

val KeyEvent.actionName: String
    get() {
        // Action codes other than these three are shown as their number.
        return when (action) {
            KeyEvent.ACTION_DOWN -> "ACTION_DOWN"
            KeyEvent.ACTION_UP -> "ACTION_UP"
            KeyEvent.ACTION_MULTIPLE -> "ACTION_MULTIPLE"
            else -> action.toString()
        }
    }

fun View.isDescendantOf(target: ViewGroup): Boolean {
    // Only ancestors are compared, so a view is not counted as its own descendant, and a detached
    // view gives false.
    var _parent: ViewParent? = parent
    while (_parent != null) {
        if (_parent == target) return true
        _parent = _parent.parent
    }
    return false
}

var TextView.maxLength: Int
    // Getter for maxLength
    get() {
        // The result is -1 when no LengthFilter is present.
        return filters.firstOrNull { it is InputFilter.LengthFilter }
            ?.let { (it as InputFilter.LengthFilter).max } ?: -1
    }
    // Setter for maxLength
    set(value) {
        // Setting a value replaces the whole filter array, which drops any other input filters.
        filters = arrayOf(InputFilter.LengthFilter(value))
    }
