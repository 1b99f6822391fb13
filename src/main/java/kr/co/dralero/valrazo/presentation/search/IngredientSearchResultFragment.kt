/*
 * Shows paged ingredient search results for keyword in a ListView that starts with an empty
 * DictionaryResultAdapter. loadSearchResults asks the repository for results using the adapter's
 * current count, appends them on the main thread, and shows a no-result message when a fresh
 * search returns nothing; scrolling to the end calls it again for the next page. Tapping a row
 * records it through the view model, logs an event and starts the info screen. The loading flag
 * keeps one request in flight, and disposables ties requests to the view's lifetime.
 */
package kr.co.dralero.valrazo.presentation.search

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.co.dralero.valrazo.data.ingredient.model.LegacyIngredientDto
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.dictionary.DictionaryResultAdapter
import kr.co.dralero.valrazo.presentation.ingredient.viewmodel.PostIngredientHistoryViewModel
import kr.co.dralero.valrazo.presentation.log.EventLogger.LogEvent
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.retrofit.subscribeWithCallbacks
import kr.co.dralero.valrazo.presentation.search.view.IngredientDictionaryActivity
import kr.co.valrazo.designsystem.simulator.component.loadingspinner.LoadingProgressDialog
import dialog.HdsDialog
import ingredient.IngredientRepository
import app.navigation.TextIntentFactory

@AndroidEntryPoint
class IngredientSearchResultFragment : Hilt_IngredientSearchResultFragment() {

    @Inject
    internal lateinit var createIngredientInfoIntent: TextIntentFactory

    @Inject
    internal lateinit var ingredientRepository: IngredientRepository

    private val viewModel: PostIngredientHistoryViewModel by viewModels()

    /**
     * Read each time loadSearchResults runs, so it must be set before that call.
     */
    var keyword: String = ""
    /**
     * True from the start of a request and reset to false only on a non-empty page or an error, so
     * after an empty page scrolling loads nothing more until loadSearchResults is called directly.
     */
    private var loading: Boolean = false
    private var deleteLastResult: Boolean = false
    private val disposables = CompositeDisposable()

    override fun onDestroyView() {
        // clear rather than dispose keeps the container usable when the view is created again, and
        // cancels any fetch still running for the old view.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_search_ingredient_result, container, false)
        setupListView(view)
        return view
    }

    fun setupListView(view: View) {
        val listView = view.findViewById<ListView>(R.id.ingre_dic_search_result)
        listView?.apply {
            // Every item in the adapter is taken to be a LegacyIngredientDto; the cast fails
            // otherwise.
            onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
                val ingredient = parent.adapter.getItem(position) as LegacyIngredientDto
                viewModel.postIngredientHistory(ingredient.index)
                EventTracker.logEvent(context, LogEvent.INGREDIENT_VIEW, bundleOf("item_id" to ingredient.index))
                (activity as? IngredientDictionaryActivity)?.hideKeyboard()
                startActivity(
                    createIngredientInfoIntent.createIntent(
                        context,
                        ingredient.index,
                        ingredient.joinedKoreanNames()
                    )
                )
            }
            // Starts empty; loadSearchResults only works while this adapter is a
            // DictionaryResultAdapter. Set before the scroll listener,
            // which setOnScrollListener calls at once and which reads it.
            adapter = DictionaryResultAdapter(ArrayList())
            setOnScrollListener(object : AbsListView.OnScrollListener {
                override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
                    val isItemNotEmpty = view.adapter.count > 0
                    // For example, first 10, visible 5 and total 15 give 15 >= 15 and 5 != 15, so
                    // more is loaded; when every row fits on screen (8 visible of 8) no further
                    // page is requested.
                    val isEndOfListItem = firstVisibleItem + visibleItemCount >= totalItemCount &&
                            visibleItemCount != totalItemCount

                    if (isEndOfListItem && isItemNotEmpty && !loading) {
                        loadSearchResults(false)
                    }
                }

                override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
                    // hide keyboard
                    (activity as? IngredientDictionaryActivity)?.hideKeyboard()
                }
            })
        }
    }

    fun loadSearchResults(deleteLastResult: Boolean) {
        val listView = view?.findViewById<ListView>(R.id.ingre_dic_search_result)
        val adapter = listView?.adapter as? DictionaryResultAdapter
        adapter?.apply {
            loading = true
            this@IngredientSearchResultFragment.deleteLastResult = deleteLastResult
            if (deleteLastResult) clearItems()
            activity?.let { activity ->
                val loadingSpinner = LoadingProgressDialog.create(activity).also { it.show() }
                // count is read after the optional clearItems, so it passes the repository the
                // number of results the adapter holds at that point.
                ingredientRepository.fetchLegacyIngredients(keyword, count)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { disposables.add(it) }
                    .doFinally {
                        loadingSpinner.dismiss()
                    }
                    .subscribeWithCallbacks({
                        loading = it.isEmpty()
                        if (it.isEmpty() && deleteLastResult) {
                            // 빈 결과에 대해 표시
                            view?.findViewById<TextView>(R.id.ingre_dic_search_no_result_text)?.text =
                                Html.fromHtml("<font color='#1cbaba'><b>$keyword</b></font> 에 대한 검색결과가 없어요:(")
                            view?.findViewById<LinearLayout>(R.id.ingre_dic_search_no_result_container)?.visibility = View.VISIBLE
                        } else {
                            // An empty follow-up page lands here too: the message stays hidden and
                            // nothing is added.
                            view?.findViewById<LinearLayout>(R.id.ingre_dic_search_no_result_container)?.visibility = View.GONE
                            (view?.findViewById<ListView>(R.id.ingre_dic_search_result)?.adapter as? DictionaryResultAdapter)?.apply {
                                appendItems(it)
                                notifyDataSetChanged()
                            }
                        }
                    }, {
                        // Reset on failure so the next scroll to the end retries the request.
                        loading = false
                        HdsDialog(context)
                            .setMessage(getString(R.string.data_receive_fail))
                            .show()
                    })
            }
        }
    }
}
