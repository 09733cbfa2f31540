package com.prinoza.android.tveapps.feature.player

import android.view.LayoutInflater
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.prinoza.android.tveapps.R

/**
 * The player screen: nav_graph_player's start destination, opened with PlayerFragmentArgs. It
 * plays one video (or live TV, whose video id is the LIVE type) full screen over the VOD controls;
 * BasePlayerFragment runs the playback through PlayerViewModel.
 */
class PlayerFragment : BasePlayerFragment() {

    override fun inflateView(): PlayerBinding {
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.fragment_player, root, false) as ConstraintLayout
        // Positional arguments. Views this layout does not provide are passed as null.
        return PlayerBinding(
            view,
            view.findViewById(R.id.player_view),
            null,
            null,
            null,
            null,
            view.findViewById(R.id.btn_retry),
            null,
            null,
            null,
            view.findViewById(R.id.up_next),
            null,
            null,
            view.findViewById(R.id.progress),
            null,
            null,
            view.findViewById(R.id.stream_id),
            null
        )
    }

    override fun displayView() {
        binding = inflateView()
        root.removeAllViews()
        root.addView(binding.root)
    }

    override fun setConstraintSet() {}

    override fun setRootOnClickListener() {}

    override fun onResume() {
        super.onResume()
        sendAnalyticEvents()
    }

    override fun onViewStateChanged(viewState: PlayerViewModel.ViewState) {
        binding.progress.isVisible = viewState.isLoading
        binding.btnRetry.isVisible = viewState.showRetry
        // FLAG_SECURE keeps a protected stream out of screenshots and non-secure displays.
        if (viewState.securePlayer) {
            requireActivity().window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        } else {
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        binding.streamId?.apply {
            visibility = viewState.streamIdVisibility
            text = viewState.streamId
        }
    }
}
