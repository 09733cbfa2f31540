/*
 * Shows a bottom-anchored dialog where the viewer turns closed captions on or off for the player
 * owned by the parent fragment. It reads the current caption state from the shared PlayerViewModel
 * to preselect one of two options. Each option's selection listener clears the other option and
 * sends the choice back through enableCC or disableCC. An info line below holds a styled link that
 * opens the system captioning settings and then closes the dialog. The view binding exists only
 * between onCreateView and onDestroyView.
 */
package com.prinoza.android.tveapps.feature.player

import android.app.Dialog
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.CaptioningManager

import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isVisible

import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.utils.extentions.captioningSettingsIntent
import com.prinoza.android.tveapps.base.utils.extentions.configuration
import com.prinoza.android.tveapps.base.utils.extentions.dp
import com.prinoza.android.tveapps.base.utils.extentions.existResolveActivity
import com.prinoza.android.tveapps.base.utils.extentions.getColor
import com.prinoza.android.tveapps.base.utils.extentions.sp
import com.prinoza.android.tveapps.databinding.DialogPayerCloseCaptionToggleBinding

import org.koin.androidx.viewmodel.ext.android.viewModel

class CloseCaptionToggleDialogFragment : FullscreenDialogFragment() {
    /**
     * Resolved on first use; it is null if the fragment has no context at that moment or the
     * system service is unavailable.
     */
    private val captionManager by lazy {
        context?.let { ContextCompat.getSystemService(it, CaptioningManager::class.java) }
    }

    /**
     * Scoped to the parent fragment, so this dialog shares one PlayerViewModel instance with the
     * player screen; requireParentFragment throws if the dialog is not shown as a child fragment.
     */
    private val viewModel by viewModel<PlayerViewModel>(ownerProducer = { requireParentFragment() })

    private var _binding: DialogPayerCloseCaptionToggleBinding? = null
    /**
     * Non-null accessor that is valid only between onCreateView and onDestroyView; reading it
     * outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Anchors the dialog window at the bottom centre of the screen.
            window?.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        _binding = DialogPayerCloseCaptionToggleBinding.inflate(inflater, container, false)

        viewModel.playerState.value.isCCStateOn

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clicking an option can only select it. Clicking an option that is already selected does
        // nothing, so an option cannot be turned off by tapping it again.
        binding.llOptions.children.forEach { child ->
            child.setOnClickListener {
                if (it.isSelected == false) {
                    it.isSelected = true
                }
            }
        }

        // The two options act as a radio pair: selecting one clears the other and applies the
        // matching caption state.
        binding.orOn.setOnSelectedListener { selectd ->
            if (selectd) binding.orOff.isSelected = false
            if (selectd) viewModel.enableCC()
        }
        binding.orOff.setOnSelectedListener { selectd ->
            if (selectd) binding.orOn.isSelected = false
            if (selectd) viewModel.disableCC()
        }

        // The initial selection mirrors the player's current caption state.
        if (viewModel.playerState.value.isCCStateOn) {
            binding.orOn.isSelected = true
        } else {
            binding.orOff.isSelected = true
        }

        // In landscape a tap on the root view dismisses the dialog; in other orientations it is
        // closed from here only through the close button.
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.root.setOnClickListener {
                dismiss()
            }
        }

        binding.tvInfo.isVisible = captionManager != null
        binding.tvInfo.isVisible = requireContext().existResolveActivity(captioningSettingsIntent)
        binding.tvInfo.text = infoText()
        // The link inside the text responds to taps only because LinkMovementMethod is set on the
        // view.
        binding.tvInfo.movementMethod = LinkMovementMethod.getInstance()

        binding.close.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Span that runs a callback when clicked. On API 29 (Q) and above it also draws its underline
     * with a custom colour and thickness; older versions keep the default ClickableSpan underline.
     */
    class LinkClickableSpan(
        private val underlineColor: Int,
        private val underlineThickness: Float,
        private val onClick: () -> Unit,
    ) : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ds.underlineThickness = underlineThickness
                ds.underlineColor = underlineColor
            }
        }

        override fun onClick(widget: View) = onClick.invoke()
    }

    /**
     * Builds the info text from the plain info string and a space, followed by the link string and
     * a period. All three spans cover only the link part, from textStart to the end. For example,
     * a 10-character info string gives textStart 11. It calls requireView, so it must run after
     * the view exists.
     */
    private fun infoText(): CharSequence {
        val spans = arrayOf(
            LinkClickableSpan(
                getColor(R.color.gray300),
                dp(1),
            ) {
                // Opens the system captioning settings, then closes this dialog.
                startActivity(captioningSettingsIntent)
                dismiss()
            },
            ForegroundColorSpan(getColor(R.color.player_cc_option_info_link)),
            AbsoluteSizeSpan(requireView().sp(14)),
        )

        return SpannableStringBuilder()
            .append("${getString(R.string.close_caption_settings_info)} ")
            .also {
                val textStart = it.length
                it.append("${getString(R.string.close_caption_settings_info_link)}.")
                spans.forEach { span ->
                    it.setSpan(span, textStart, it.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept after the view is gone.
        _binding = null
    }
}
