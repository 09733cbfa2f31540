/*
 * Shows the player's audio tracks as selectable rows in a dialog anchored at the bottom of the
 * screen. It shares PlayerViewModel with the parent fragment. Rows are built once in onViewCreated
 * from a snapshot of the state. Clicking an unselected row marks it, clears the row at
 * currentSelectedIndex and takes its place, and the row's selection listener passes the track to
 * selectTrack.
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
import com.prinoza.android.tveapps.feature.player.view.SelectOptionRow
import org.koin.androidx.viewmodel.ext.android.viewModel

class PlayerAudioDescriptionSelectDialogFragment : FullscreenDialogFragment() {

    private var _binding: DialogPayerSelectAudioDescriptionBinding? = null
    private val binding get() = _binding!!

    /**
     * Scoped to the parent fragment, so the dialog uses the player screen's view model instance.
     */
    private val viewModel: PlayerViewModel by viewModel(ownerProducer = { requireParentFragment() })

    /**
     * Index of the selected row. It starts at 0 and ends up as the last track whose isSelected is
     * true while the rows are built.
     */
    private var currentSelectedIndex = 0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogPayerSelectAudioDescriptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once, so track changes made while the dialog is open do not refresh the list.
        val list = viewModel.playerState.value.audioTracks
        binding.llOptions.removeAllViews()
        list.forEachIndexed { index, it ->
            binding.llOptions.addView(createOption(it) {
                // Child index equals track index because the rows are added in list order right
                // after removeAllViews.
                binding.llOptions.getChildAt(currentSelectedIndex).isSelected = false
                currentSelectedIndex = index
            })
            if (it.isSelected) {
                currentSelectedIndex = index
            }
        }
        binding.close.setOnClickListener {
            dismiss()
        }
    }

    private fun createOption(
        audionTrack: PlayerViewModel.AudionTrack,
        onSelect: () -> Unit
    ): SelectOptionRow {
        val viewBinding = SelectOptionRowBinding.inflate(layoutInflater)
        return viewBinding.row.apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                getDimensionPixelSize(R.dimen.option_row_height)
            )
            setData(OptionRow.ViewData(0, audionTrack.label, ""))
            isSelected = audionTrack.isSelected
            // Only a change to selected calls selectTrack.
            setOnSelectedListener {
                if (it) viewModel.selectTrack(audionTrack)
            }
            setOnClickListener {
                // Clicking the row that is already selected does nothing, so the same track is
                // never re-sent.
                if (!it.isSelected) {
                    it.isSelected = true
                    onSelect.invoke()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the fragment holds no views after they are destroyed; using binding after
        // this point throws.
        _binding = null
    }
}
