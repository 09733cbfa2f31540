package mvi

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

/** Renders each state of the view model while the fragment's view exists. */
fun <S : Any> Fragment.observeState(viewModel: MviViewModel<S, *>, render: (S) -> Unit) {
    viewModel.state.observe(viewLifecycleOwner) { render(it) }
}

/** Acts on each one-off action of the view model while the fragment's view is started. */
fun <E : Any> Fragment.observeActions(viewModel: MviViewModel<*, E>, act: (E) -> Unit) {
    val owner = viewLifecycleOwner
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.actions.collect { act(it) }
        }
    }
}

/** The same as observeActions, under the name the movies screen calls it. */
fun <E : Any> Fragment.observeEvents(viewModel: MviViewModel<*, E>, act: (E) -> Unit) = observeActions(viewModel, act)

