package mvi

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Base of the older screens' view models: a state the screen renders (the last one is kept) and
 * one-off actions (navigation, dialogs), each delivered once.
 */
abstract class MviViewModel<S : Any, E : Any> : ViewModel() {
    private val stateData = MutableLiveData<S>()
    private val actionChannel = Channel<E>(Channel.UNLIMITED)

    val state: LiveData<S> get() = stateData
    val actions: Flow<E> = actionChannel.receiveAsFlow()

    /** The state last set, null before the first. */
    protected val currentState: S? get() = stateData.value

    protected fun setState(state: S) {
        stateData.value = state
    }

    protected fun sendAction(action: E) {
        actionChannel.trySend(action)
    }
}
