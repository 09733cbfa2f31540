/*
 * Icon-and-label button that shows one of three states: locked (key icon and sign-in label),
 * replay, or play. XML attributes can override the play, key and lock-background drawables, and
 * the constructor applies the initial lock state read from them. Afterwards, callers change flags
 * or drawables with the setters and then call setLock(Boolean) to rebuild the image and label. The
 * flag and resource setters alone do not change what is shown.
 */
package com.prinoza.android.tveapps.app.ui.customviews

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.TintTypedArray
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.prinoza.history.watch.R
import com.prinoza.android.tveapps.databinding.ViewButtonWithLabelBinding

class PlayButtonWithLabel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var lockIconKey: Int = R.drawable.black_key_icon_24dp
    private var lockIconBackground: Int = R.drawable.locked_icon_white_bg
    private var playButton: Int = R.drawable.white_play_arrow_24dp
    private var playButtonReplay: Int = R.drawable.ic_button_replay
    private var playButtonInProgress: Int = R.drawable.white_play_arrow_24dp

    private var binding: ViewButtonWithLabelBinding? = null

    private var isWatchAgain = false
    private var inProgress = false

    init {
        val a: TintTypedArray =
            TintTypedArray.obtainStyledAttributes(
                context,
                attrs,
                R.styleable.PlayButtonWithLabel,
                defStyleAttr,
                0
            )
        // initView must come before initImages because setLock writes through binding.
        initView()
        initImages(a)
        a.recycle()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding!!.icon.foreground =
                ContextCompat.getDrawable(
                    context,
                    R.drawable.carousel_circle_touch_effect
                )
        }
    }

    /**
     * Only stores the drawables, with the in-progress drawable following the play drawable; call
     * setLock afterward to show them.
     */
    fun setResources(
        playButton: Int,
        lockIconKey: Int,
        lockIconBackground: Int
    ) {
        this.playButton = playButton
        this.playButtonInProgress = playButton
        this.lockIconBackground = lockIconBackground
        this.lockIconKey = lockIconKey
    }

    fun setInProgress(inProgress: Boolean) {
        this.inProgress = inProgress
    }

    fun setIsWatchAgain(isWatchAgain: Boolean) {
        this.isWatchAgain = isWatchAgain
    }

    /**
     * The public path passes no attributes, so the attribute-index-0 override used during
     * construction is ignored and the image comes from the stored lock or play drawables.
     */
    fun setLock(isLock: Boolean) {
        setLock(null, isLock)
    }

    private fun initImages(attrs: TintTypedArray) {
        playButton =
            attrs.getResourceId(1, playButton)
        playButtonInProgress = playButton
        lockIconBackground = attrs.getResourceId(
            4,
            lockIconBackground
        )
        lockIconKey =
            attrs.getResourceId(3, lockIconKey)

        // Index 2 holds the initial locked flag, defaulting to false.
        val isLocked = attrs.getBoolean(2, false)
        setLock(attrs, isLocked)
    }

    private fun initView() {
        val inflater = LayoutInflater.from(context)
        binding = ViewButtonWithLabelBinding.inflate(inflater, this)
    }

    private fun setLock(a: TintTypedArray?, isLock: Boolean) {
        val imageRes = getBackgroundResId(a, isLock)
        val label = getLabel(isLock)
        addImage(imageRes, label)
    }

    private fun addImage(imageRes: Int, label: String) {
        binding!!.apply {
            icon.contentDescription = label
            icon.setImageResource(imageRes)

            // The lock background appears only when the chosen image is one of these two key
            // drawable ids. Any other image clears the background with 0, including a different
            // key icon given through setResources.
            if (imageRes == R.drawable.black_key_icon_24dp ||
                imageRes == R.drawable.continue_watching_item_ic_key_icon_24dp) {
                icon.setBackgroundResource(lockIconBackground)
            } else {
                icon.setBackgroundResource(0)
            }

            icon.contentDescription = label
            this.label.text = label
        }
        requestLayout()
    }

    private fun defaultBackgroundId(isLock: Boolean): Int {
        return if (isLock) {
            lockIconKey
        } else {
            getResourceForPlayButton()
        }
    }

    /**
     * Lock takes priority over watch-again, so a locked replay item still reads as sign-in.
     */
    private fun getLabel(isLock: Boolean): String {
        return when {
            isLock -> resources.getString(R.string.sign_in_label)
            isWatchAgain -> resources.getString(R.string.replay_label)
            else -> resources.getString(R.string.play_label)
        }
    }

    private fun getResourceForPlayButton(): Int =
        if (isWatchAgain) {
            playButtonReplay
        } else {
            playButton
        }

    private fun getBackgroundResId(
        a: TintTypedArray?,
        isLock: Boolean
    ): Int {
        val default: Int = defaultBackgroundId(isLock)
        // Attribute index 0, when present, overrides the state-based drawable in both locked and
        // unlocked states; with no array the default is used.
        return a?.getResourceId(0, default)
            ?: default
    }
}
