/*
 * Supplies a fragment's view binding as a delegated property that follows the fragment's view
 * lifecycle. When the fragment is created it starts observing viewLifecycleOwnerLiveData: each
 * non-null view owner builds a fresh binding from the current view, and a null owner clears it. On
 * destroy it stops observing that LiveData and removes its own lifecycle observer.
 */
package com.prinoza.android.tveapps.utils.viewBinding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KProperty

class FragmentViewBindingDelegate<T : ViewBinding>(
    private val fragment: Fragment,
    private val viewBindingFactory: (View) -> T
) : Observer<LifecycleOwner?> {
    private var binding: T? = null

    init {
        fragment.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_CREATE -> fragment.viewLifecycleOwnerLiveData.observeForever(this@FragmentViewBindingDelegate)
                    Lifecycle.Event.ON_DESTROY -> {
                        fragment.viewLifecycleOwnerLiveData.removeObserver(this@FragmentViewBindingDelegate)
                        fragment.lifecycle.removeObserver(this)
                    }
                    else -> {}
                }
            }
        })
    }

    /**
     * Reading the property while no view exists throws IllegalAccessException instead of returning
     * a stale binding.
     */
    operator fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        binding
            ?: throw IllegalAccessException("Binding should not be accessed after it is destroyed")

    override fun onChanged(t: LifecycleOwner?) {
        // The factory runs only when a non-null view owner arrives, which is when requireView()
        // has a view to return.
        binding = t?.let { viewBindingFactory(fragment.requireView()) }
    }
}
