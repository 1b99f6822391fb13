/*
 * Implements a pigment product search screen: typed text becomes a debounced query, results are
 * paged into a list, and a tapped product is handed to a view model shared with the host activity.
 * onViewCreated wires the adapter, list, input and buttons, then attaches observers, then fires
 * the first search and the initial load. Text changes reach searchViewModel through an Rx stream,
 * and results return through LiveData and a Flow that drive the adapter and the binding flags.
 * searchQuery is shared by typed searches, paging and keyword highlighting, and hasFocus decides
 * whether scrolling moves the motion layout.
 */
package kr.co.dralero.valrazo.presentation.make_up.pigment_review.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.disposables.CompositeDisposable

import app.pigment.adapter.PigmentProductSearchAdapter as PigmentProductAdapter

import app.databinding.FragmentPigmentProductSearchBinding as PigmentProductSearchBinding

import dialog.DelegatingDialog

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.util.hideSoftInput
import kr.co.dralero.valrazo.presentation.util.showDataReceiveFailAlert

import io.reactivex.rxkotlin.addTo

import androidx.core.os.bundleOf

import app.screen.MviBaseViewModel

import pigment.review.SyroRexPhotoViewModel as PigmentProductViewModel
import pigment.review.SearchPigmentProductViewModel as PigmentSearchViewModel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class PigmentProductSearchFragment : Hilt_PigmentProductSearchFragment() {

    private lateinit var binding: PigmentProductSearchBinding
    private lateinit var searchAdapter: PigmentProductAdapter

    /**
     * Starts empty, so the first requestSearch sends an empty query; only the debounced input
     * stream changes it, and paging reuses it.
     */
    private var searchQuery = ""
    /**
     * Mirrors the edit text's focus; while true, scrolling leaves the motion layout alone.
     */
    private var hasFocus = false
    /**
     * Holds the text-change subscription; onDestroyView calls clear, which disposes it but keeps
     * the container usable if the view is created again.
     */
    private val disposables = CompositeDisposable()

    /**
     * Activity-scoped, so the product chosen here outlives this fragment and is visible to the
     * activity.
     */
    private val productViewModel: PigmentProductViewModel by activityViewModels()
    val searchViewModel: PigmentSearchViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Setting the lifecycle owner lets binding expressions follow LiveData only while the view
        // exists.
        binding = PigmentProductSearchBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initSearchAdapter must run first: setupRecyclerView and the results observer both read
        // the lateinit searchAdapter.
        initSearchAdapter()
        setupRecyclerView()
        setupSearchInput()
        setupFocusListener()
        setupClearFocusButton()
        setupClearButton()
        setupScrollToTopButton()

        observeSearchList()
        observeLoading()
        observeProductLoad()
        observeEvents()
        observeSearchHeader()

        // Runs after every observer is attached, so the first results and loading flags reach the
        // UI.
        requestSearch()
        loadInitialData()
    }

    fun loadInitialData() {
        searchViewModel.loadInitial()
    }

    private fun requestSearch() {
        searchViewModel.search(searchQuery)
    }

    private fun hideKeyboard() {
        binding.editTextSearch.hideSoftInput(requireActivity())
    }

    // Runs the motion layout transition only when it rests in its start state
    fun transitionToStart() {
        // Called when the field gains focus or the list leaves the top; the state check makes
        // repeated calls harmless.
        if (binding.layoutMotion.currentState == binding.layoutMotion.startState) {
            binding.layoutMotion.transitionToEnd()
        }
    }

    // Runs the motion layout transition back only when it rests in its end state
    fun transitionToEnd() {
        if (binding.layoutMotion.currentState == binding.layoutMotion.endState) {
            binding.layoutMotion.transitionToStart()
        }
    }

    fun setupScrollToTopButton() {
        binding.btnScrollToTop.setOnClickListener {
            binding.rvProduct.scrollToPosition(0)
        }
    }

    fun setupClearButton() {
        binding.ivCancel.setOnClickListener {
            // Clearing the text goes through the debounced watcher, so a search for the empty
            // query follows unless the query was already empty.
            binding.editTextSearch.text.clear()
        }
    }

    fun setupSearchInput() {
        binding.editTextSearch.let { editText ->
            Observable.create<String> { emitter ->
                editText.doAfterTextChanged { emitter.onNext(it.toString()) }
            }
                .debounce(500, TimeUnit.MILLISECONDS)
                .filter { it != searchQuery }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    searchQuery = it
                    // Reset comes before the new search so paging for the new keyword starts from
                    // a fresh state.
                    searchViewModel.reset()
                    requestSearch()
                }, {
                    Timber.e(it)
                }).addTo(disposables)
        }
    }

    fun setupFocusListener() {
        binding.editTextSearch.setOnFocusChangeListener { _, focus ->
            hasFocus = focus
            // Shows the cancel control only while the field is focused.
            updateActiveState(focus)
            if (focus) {
                transitionToStart()
            } else {
                hideKeyboard()
            }
        }
    }

    fun observeProductLoad() {
        // The emitted value is ignored; the event only signals that selectedProduct is ready, and
        // a null product is skipped.
        searchViewModel.productLoad.observe(viewLifecycleOwner) {
            searchViewModel.selectedProduct?.let { product ->
                productViewModel.setSelectedProduct(product)
            }
        }
    }

    private fun observeLoading() {
        searchViewModel.loading.observe(viewLifecycleOwner) { binding.setLoading(it) }
        // Collection runs in the view's lifecycle scope, so it is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            searchViewModel.moreLoading.collect {
                binding.setMoreLoading(it)
            }
        }
    }

    private fun observeSearchList() {
        searchViewModel.searchResults.observe(viewLifecycleOwner) { list ->
            searchAdapter.keyword = searchQuery
            // The callback runs after the new list is applied, so any scroll sees the updated
            // items.
            searchAdapter.submitList(list) { scrollToTopIfNeeded() }
            binding.setEmptyResult(list.isEmpty())
        }
    }

    private fun scrollToTopIfNeeded() {
        if (!searchViewModel.hasResults) {
            binding.rvProduct.scrollToPosition(0)
        }
    }

    fun observeSearchHeader() {
        searchViewModel.header.observe(viewLifecycleOwner) { header ->
            binding.setKeyword(header.getNewAddProductCountTextValue())
        }
    }

    fun updateActiveState(isActive: Boolean) {
        binding.setShowCancel(isActive)
    }

    fun setupClearFocusButton() {
        binding.tvSearchCancel.setOnClickListener {
            binding.editTextSearch.clearFocus()
            binding.editTextSearch.text.clear()
        }
    }

    private fun initSearchAdapter() {
        // On tap: hide the keyboard, select the product through the view model, and log a click
        // event carrying its productId.
        searchAdapter = PigmentProductAdapter { product ->
            hideKeyboard()
            searchViewModel.selectProduct(product)
            EventTracker.logEvent(
                requireContext(),
                EventLogger.LogEvent.PRODUCT_CLICK,
                bundleOf(
                    "ui_name" to "select_product_pigment_review",
                    "item_id" to product.productId,
                    "item_type" to "product"
                )
            )
        }
    }

    private fun setupRecyclerView() {
        binding.rvProduct.apply {
            adapter = searchAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        hideKeyboard()
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Assumes a LinearLayoutManager; any other layout manager makes this cast
                    // throw.
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val itemCount = layoutManager.itemCount
                    val lastItem = layoutManager.findLastVisibleItemPosition()
                    val scrollOffset = recyclerView.computeVerticalScrollOffset()

                    // Request the next page when the list nears its end
                    if (lastItem >= itemCount - 4) {
                        // onScrolled fires many times per gesture; this check stops duplicate page
                        // requests while one is running.
                        if (!searchViewModel.isLoadingMore) {
                            searchViewModel.search(searchQuery, true)
                        }
                    }
                    // Hidden at offset 0, the very top, and shown at any offset below it.
                    binding.btnScrollToTop.visibility =
                        if (scrollOffset <= 0) View.GONE else View.VISIBLE
                    // While the field is focused the layout is kept where the focus handler put
                    // it; otherwise the top position calls transitionToEnd and any other offset
                    // calls transitionToStart.
                    if (!hasFocus) {
                        if (recyclerView.computeVerticalScrollOffset() == 0) {
                            transitionToEnd()
                        } else {
                            transitionToStart()
                        }
                    }
                }
            })
        }
    }

    private fun observeEvents() {
        // ConfirmDialog content shows the view model's title and message, GenericError shows the
        // shared failure alert, and any other content is ignored.
        searchViewModel.errorState.observe(viewLifecycleOwner) { event ->
            when (val data = event.content) {
                is PigmentSearchViewModel.ConfirmDialog -> {
                    DelegatingDialog(requireContext())
                        .setTitle(searchViewModel.title)
                        .setMessage(searchViewModel.message)
                        .setPositiveButtonRes(R.string.check) { dialog, _, _ -> dialog.dismiss() }
                        .show()
                }

                is MviBaseViewModel.GenericError -> {
                    requireActivity().showDataReceiveFailAlert()
                }
            }
        }
    }
}
