/*
 * Shows the user's scrapped items in a list. On each view creation it inflates the binding, wires
 * item clicks, observes the scrap view model's items, empty flag and loading flag, then calls
 * load(). A click logs an event, reports the selection to the read view model and opens the item's
 * viewer activity. The adapter and spinner are kept in fields so later emissions reuse them, and
 * every resume calls refresh().
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.db.dao.UserDao
import app.databinding.FragmentScrapLorlezoBinding
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.lorlezo.viewmodel.SyroVoReadViewModel
import kr.co.dralero.valrazo.presentation.lorlezo.viewmodel.ScrapLorleZoViewModel as ProductListViewModel
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.mypage.mypage.ScrapItemAdapter
import kr.co.valrazo.designsystem.simulator.component.loadingspinner.LoadingProgressDialog
import app.navigation.ImageViewerIntents
import app.scrap.LorleZoScrapEntity

@AndroidEntryPoint
class ScrapLorleZoFragment : Hilt_ScrapLorleZoFragment() {
    private lateinit var binding: FragmentScrapLorlezoBinding

    /**
     * Created on the first items emission and reused after it, so it can outlive a view whose
     * binding has been replaced.
     */
    private var adapter: ScrapItemAdapter? = null
    /**
     * Holds the dialog from the latest true loading state, so a later false state can dismiss it.
     */
    private var loadingSpinner: LoadingProgressDialog? = null
    @Inject
    lateinit var userDao: UserDao
    @Inject
    lateinit var createLorleZoContentIntent: ImageViewerIntents

    override fun getScreenName(): String? = "scrap/content_list"

    private val lorleZoViewModel: SyroVoReadViewModel by viewModels()
    val scrapViewModel: ProductListViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentScrapLorlezoBinding.inflate(layoutInflater)
        // The inflated view is not used; the binding supplies the view hierarchy.
        inflater.inflate(R.layout.fragment_scrap_lorlezo, container, false)
        val listView = binding.listScrapLorlezo
        listView.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            EventTracker.logEvent(listView.context, EventLogger.LogEvent.CONTENT_VIEW)
            // Items that are not LorleZoScrapEntity become null here, so such clicks only log
            // the event.
            val itemTyped = (listView.adapter.getItem(position)) as? LorleZoScrapEntity
            itemTyped?.let { item ->
                lorleZoViewModel.dispatch(SyroVoReadViewModel.SyroVoReadIntent.Select(item.id))
                // With REORDER_TO_FRONT, an existing instance of the target activity in the task
                // is brought forward instead of a new one being stacked.
                startActivity(createLorleZoContentIntent.createIntent(listView.context, item.id, null).apply {
                    flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                })
            }
        }

        scrapViewModel.items.observe(viewLifecycleOwner) { scraps ->
            adapter?.run {
                // A recreated view has a fresh ListView with no adapter, so the kept adapter is
                // attached again here.
                if (binding.listScrapLorlezo.adapter !== this) binding.listScrapLorlezo.adapter = this
                // Turning off auto-notify lets clear() and addAll() run without separate redraws;
                // the single notifyDataSetChanged() below refreshes the list once.
                setNotifyOnChange(false)
                clear()
                addAll(scraps)
                notifyDataSetChanged()
            } ?: apply {
                adapter = ScrapItemAdapter(context, scraps).apply {
                    binding.listScrapLorlezo.adapter = this
                }
            }
        }
        // Exactly one of the empty placeholder and the list is visible at a time.
        scrapViewModel.empty.observe(viewLifecycleOwner) { empty ->
            if (empty) {
                binding.linearEmptyScrapLorlezo.visibility = View.VISIBLE
                binding.listScrapLorlezo.visibility = View.GONE
            } else {
                binding.linearEmptyScrapLorlezo.visibility = View.GONE
                binding.listScrapLorlezo.visibility = View.VISIBLE
            }
        }
        scrapViewModel.loadingState.observe(viewLifecycleOwner) { isLoading ->
            activity?.let {
                if (isLoading) {
                    this@ScrapLorleZoFragment.loadingSpinner = LoadingProgressDialog.createAndShow(it)
                } else {
                    this@ScrapLorleZoFragment.loadingSpinner?.dismiss()
                }
            }
        }
        // This runs on every view creation, and the first onResume then also calls refresh().
        scrapViewModel.load()
        return binding.root
    }

    override fun onResume() {
        // Reloads the list each time the screen returns to the foreground, for example after the
        // viewer closes.
        scrapViewModel.refresh()
        super.onResume()
    }

    companion object {
        fun newInstance(): ScrapLorleZoFragment {
            return ScrapLorleZoFragment()
        }
    }

}
