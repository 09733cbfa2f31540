/*
 * Custom app bar that inflates its layout into itself and is wired up by bind(). bind() sets the
 * AppBarViewModel on the binding, shows the cast button only when Google Play services are
 * available, attaches the view model's cast controller to the hosting activity and the button, and
 * republishes the view model's coordinator events. Callers receive those events through
 * selectedMenuObservable.
 */
package com.prinoza.android.tveapps.view.appbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import com.prinoza.android.tveapps.app.chromecast.CustomMediaRouteButton
import com.prinoza.android.tveapps.databinding.AppBarViewBinding
import extensions.ViewExtensions
import helpers.GooglePlayServicesHelper
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import navigation.CoordinatorEvent
import appbar.AppBarViewModel

class AppBarView : FrameLayout {

    private val eventSubject = PublishSubject.create<CoordinatorEvent>()
    private val binding: AppBarViewBinding

    constructor(context: Context, attrs: AttributeSet?) :
            this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        val inflater = LayoutInflater.from(context)
        binding = AppBarViewBinding.inflate(inflater, this, true)
    }

    private fun setupCastButton() {
        val castButton: CustomMediaRouteButton = binding.castButton
        binding.viewModel?.castController?.let { castController ->
            castController.attach(
                context as AppCompatActivity
            )
            castController.attachButton(castButton)
        }
    }

    fun bind(
        appBarViewModel: AppBarViewModel,
        googlePlayServicesHelper: GooglePlayServicesHelper,
        viewLifecycleOwner: LifecycleOwner
    ) {
        // This has to be set before setupCastButton(), which reaches the cast controller through
        // binding.viewModel and does nothing while that is null.
        binding.viewModel = appBarViewModel
        binding.castButton.visibility = if (googlePlayServicesHelper.isAvailable(context)) {
            VISIBLE
        } else {
            GONE
        }

        binding.lifecycleOwner = ViewExtensions.findLifecycleOwner(this)

        setupCastButton()

        // Events are forwarded only while viewLifecycleOwner is active, and the PublishSubject
        // does not replay, so subscribers miss events sent before they subscribed.
        binding.viewModel?.coordinatorEvents?.observe(viewLifecycleOwner) { event -> eventSubject.onNext(event) }
    }

    val selectedMenuObservable: Observable<CoordinatorEvent> get() {
        // hide() hands out a plain Observable, so callers can subscribe but cannot push events
        // into the subject.
        return eventSubject.hide()
    }
}
