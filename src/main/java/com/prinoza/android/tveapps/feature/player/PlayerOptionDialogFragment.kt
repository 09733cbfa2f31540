/*
 * Shows a dialog anchored to the bottom of the screen with two option rows, captions and audio
 * description. Each row shows the current value, read once from the player's view model when the
 * view is created. Tapping a row dismisses this dialog and shows that row's own dialog with the
 * same fragment manager and tag. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package com.prinoza.android.tveapps.feature.player

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.utils.extentions.getDimensionPixelSize
import com.prinoza.android.tveapps.databinding.DialogPayerSelectAudioDescriptionBinding
import com.prinoza.android.tveapps.databinding.SelectOptionRowBinding
import com.prinoza.android.tveapps.feature.player.view.OptionRow
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The player's main options, for a video with both captions and audio description: each row
 * opens its own dialog in this one's place (same tag), as a child of the player.
 */
class PlayerOptionDialogFragment : FullscreenDialogFragment() {

    private var _binding: DialogPayerSelectAudioDescriptionBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * ownerProducer makes this the parent fragment's PlayerViewModel, so the dialog reads the same
     * player state as the screen. The dialog must be shown as a child of a fragment, or
     * requireParentFragment throws.
     */
    private val viewModel: PlayerViewModel by viewModel(ownerProducer = { requireParentFragment() })

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogPayerSelectAudioDescriptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The values are a snapshot: the rows are not refreshed if captions or the audio track
        // change while the dialog is open.
        val state = viewModel.playerState.value
        val captions = getString(if (state.isCCStateOn) R.string.closed_captions_on else R.string.closed_captions_off)
        // The value is empty when no audio track is marked selected or when the selected track has
        // no label.
        val track = state.audioTracks.firstOrNull { it.isSelected }?.label.orEmpty()
        // The container is cleared first so the two rows below are its only children.
        binding.llOptions.removeAllViews()
        binding.llOptions.addView(option(getString(R.string.settings_closed_caption), captions) { CloseCaptionToggleDialogFragment() })
        binding.llOptions.addView(option(getString(R.string.audio_description), track) { PlayerAudioDescriptionSelectDialogFragment() })
        binding.close.setOnClickListener { dismiss() }
    }

    private fun option(title: String, value: String, dialog: () -> FullscreenDialogFragment) =
        SelectOptionRowBinding.inflate(layoutInflater).row.apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                getDimensionPixelSize(R.dimen.option_row_height)
            )
            setData(OptionRow.ViewData(0, title, value))
            isSelected = true
            setOnClickListener {
                // The manager and tag are read before dismiss, so the new dialog can be shown in
                // this one's place after this one is gone.
                val manager = parentFragmentManager
                val tag = this@PlayerOptionDialogFragment.tag
                dismiss()
                dialog().show(manager, tag)
            }
        }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the binding does not hold the destroyed view.
        _binding = null
    }
}
