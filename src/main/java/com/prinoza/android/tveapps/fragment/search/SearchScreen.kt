/*
 * Builds the search screen each time its view is created: it injects dependencies, inflates the
 * data-bound layout and wires the view model, the result list and the click handler. Typed text
 * goes to SearchViewModel, and each view state it emits is passed to the result adapter.
 * SearchClickHandler sends selections to onEvent, which turns them into navigation actions. The
 * close button and the system back button both call close on the coordinator view model.
 */
package com.prinoza.android.tveapps.fragment.search

import adapter.SearchResultAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import clickhandler.SearchClickHandler
import com.prinoza.android.tveapps.app.AEWatchApp
import com.prinoza.android.tveapps.data.search.SearchViewState
import com.prinoza.history.watch.R
import com.prinoza.mobile.domain.interactors.analytics.SearchTrackingUseCase
import coordinator.SearchCoordinatorViewModel
import com.prinoza.android.tveapps.databinding.SearchScreenBinding
import di.SearchComponent
import directions.SearchNavDirections
import events.SearchEvent
import javax.inject.Inject
import navigation.CoordinatorEvent
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import viewmodel.SearchViewModel
import viewmodel.SearchViewModelFactory

class SearchScreen : Fragment() {
    @Inject
    lateinit var searchViewModelFactory: SearchViewModelFactory

    @Inject
    lateinit var searchResultAdapter: SearchResultAdapter

    @Inject
    lateinit var searchTrackingUseCase: SearchTrackingUseCase

    /**
     * Created lazily from the injected factory, so it can only be read after injectDependencies
     * has run; reading it earlier fails because searchViewModelFactory is still unset.
     */
    private val searchViewModel: SearchViewModel by viewModels { searchViewModelFactory }
    /**
     * Obtained through Koin's sharedViewModel, so it is scoped to the hosting activity rather than
     * to this fragment.
     */
    private val coordinatorViewModel: SearchCoordinatorViewModel by sharedViewModel()
    private lateinit var binding: SearchScreenBinding

    /**
     * Created enabled, so once it is registered in onViewCreated it handles every back press while
     * this view exists and sends it to the coordinator.
     */
    private val backPressedCallback: OnBackPressedCallback = object: OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            coordinatorViewModel.close()
        }
    }

    @Inject
    lateinit var searchClickHandler: SearchClickHandler

    private fun navigateToShow(event: SearchEvent.ShowSelected) {
        val navDir = SearchNavDirections.actionToDetails(container = event.container, show = event.show)
        findNavController().navigate(navDir)
    }

    /**
     * Movies use the same details action as shows and pass the event's container and show.
     */
    private fun navigateToMovie(event: SearchEvent.MovieSelected) {
        val navDir = SearchNavDirections.actionToDetails(container = event.container, show = event.show)
        findNavController().navigate(navDir)
    }

    private fun handleBack() {
        coordinatorViewModel.close()
    }

    /**
     * Any other event type matches no branch and does nothing.
     */
    private fun onEvent(event: CoordinatorEvent) {
        when (event) {
            is SearchEvent.ResultsSelected -> navigateToResults(event)
            is SearchEvent.MovieSelected -> navigateToMovie(event)
            is SearchEvent.ShowSelected -> navigateToShow(event)
        }
    }

    private fun navigateToResults(event: SearchEvent.ResultsSelected) {
        val navDir = SearchNavDirections.actionToResults(contentType = event.contentType, query = event.query)
        findNavController().navigate(navDir)
    }

    private fun injectDependencies() {
        val component = SearchComponent.builder()
            .appComponent((context?.applicationContext as AEWatchApp).appComponent)
            .build()
        component.inject(this as SearchScreen)
    }

    private fun bindView(binding: SearchScreenBinding) {
        searchViewModel.initialize()
        binding.setViewModel(this.searchViewModel)
        binding.closeButton.setOnClickListener { handleBack() }
        binding.searchInput.setOnTextChangedListener { input -> searchViewModel.onQueryChanged(input) }

        binding.resultsList.adapter = searchResultAdapter
        binding.resultsList.layoutManager = LinearLayoutManager(context)

        // Tied to the view lifecycle, so the observer stops when the view is destroyed. Each state
        // passes its query and results to the adapter together.
        searchViewModel.viewState().observe(viewLifecycleOwner,
            Observer { state: SearchViewState ->
                searchResultAdapter.update(state.query, state.results)
            }
        )

        // Paired with detach in onDestroyView, so each recreated view attaches the handler again.
        // Screen tracking also fires on every view creation.
        searchClickHandler.attach(searchResultAdapter, ::onEvent)
        searchTrackingUseCase.trackScreen(true)
    }

    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Must run before bindView, which reads searchViewModel and the injected adapter, click
        // handler and tracking use case.
        injectDependencies()
        binding = DataBindingUtil
            .inflate(inflater, R.layout.search_screen, container, false)
        bindView(binding = binding)
        return binding.root
    }

    override fun onDestroyView() {
        searchClickHandler.detach()
        super.onDestroyView()
    }

    /**
     * Registering with viewLifecycleOwner removes the callback when the view is destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // enable backPressedCallback
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
    }
}
