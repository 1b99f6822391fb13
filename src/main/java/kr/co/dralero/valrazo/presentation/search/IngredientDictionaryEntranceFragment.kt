/*
 * A fragment with two tabs, ingredient info links and recent ingredient searches, which share one
 * list view. The tab host only draws the tab headers. Each tab change swaps the list's adapter,
 * footer and empty view in showTab. onViewCreated builds the tabs, the info adapter, the footer
 * and the recent list in that order, then shows the info tab. Recent keywords come from
 * UserDataManager. Tapping a recent keyword asks the host activity to search, and tapping an info
 * row opens its content screen. Both taps log an event.
 */
package kr.co.dralero.valrazo.presentation.search

import android.content.Context
import android.content.Intent
import android.graphics.Color.parseColor
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TabHost
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import app.databinding.FragmentSearchProductRecommendBinding
import app.databinding.ItemDicEntranceBinding
import app.databinding.SearchProductRecommendTabBinding
import app.ui.adapter.SelectableListAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.co.dralero.valrazo.data.model.SearchQuery
import kr.co.dralero.valrazo.data.user.UserDataManager
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.dictionary.DICContentAllergyActivity
import kr.co.dralero.valrazo.presentation.dictionary.DICContentCosmedicalActivity
import kr.co.dralero.valrazo.presentation.dictionary.DICContentEWGActivity
import kr.co.dralero.valrazo.presentation.dictionary.DICContentSkinTypeActivity
import kr.co.dralero.valrazo.presentation.dictionary.DICContentTwentyActivity
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.search.view.IngredientDictionaryActivity
import kr.co.dralero.valrazo.presentation.util.DensityUtil

@AndroidEntryPoint
class IngredientDictionaryEntranceFragment : Hilt_IngredientDictionaryEntranceFragment() {
    @Inject
    lateinit var userDataManager: UserDataManager

    private lateinit var binding: FragmentSearchProductRecommendBinding
    private var infoAdapter: InfoAdapter? = null
    private var clearAllFooter: TextView? = null
    private var emptyStateView: TextView? = null

    /**
     * These titles are lazy because they need an attached context. They are used both as row
     * labels and, in InfoAdapter.onItemClick, to choose the logged ui_name.
     */
    private val twentyTitle: String by lazy {
        requireContext().getString(R.string.twenty)
    }
    private val ewgTitle: String by lazy {
        requireContext().getString(R.string.ewg_grade)
    }
    private val allergyTitle: String by lazy {
        requireContext().getString(R.string.ingredient_allergy)
    }
    private val skinTypeTitle: String by lazy {
        requireContext().getString(R.string.skin_type_ingredient)
    }
    private val functionalTitle: String by lazy {
        requireContext().getString(R.string.functional_ingredient)
    }

    /**
     * This lazy body first runs in refreshRecentQueries, well after construction, so
     * recentQueryListener below is already assigned when it is read here.
     */
    private val recentQueryAdapter: RemovableSearchQueryAdapter by lazy {
        RemovableSearchQueryAdapter(requireContext(), R.layout.item_search_query_recent).apply {
            setListener(recentQueryListener)
            setListener(RecentRemoveListener(this, this@IngredientDictionaryEntranceFragment))
        }
    }

    /**
     * Nothing runs once the fragment has no context. The search only happens when the host is an
     * IngredientDictionaryActivity, but the event is logged in either case.
     */
    private val recentQueryListener = SearchQueryAdapter.OnItemClickListener { query, _ ->
        context?.run {
            (activity as? IngredientDictionaryActivity)?.performSearch(query.keyword)
            EventTracker.logEvent(
                this, EventLogger.LogEvent.INGREDIENT_SEARCH_RESULT_VIEW, bundleOf(
                    "ui_name" to "search_term_history_item",
                    "item_name" to query.keyword
                )
            )
        }
    }

    private fun setupTabs() {
        binding.tabHost.apply {
            setup()
            tabWidget.dividerPadding = 0
            tabWidget.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            // The tab tags are what the change listener receives and what showTab compares
            // against.
            addTab(
                newTabSpec(TAB_INFO)
                    .setIndicator(TabIndicatorView(requireContext(), "코랄 성분 정보"))
                    .setContent(TabContentViewFactory(requireContext()))
            )
            addTab(
                newTabSpec(TAB_RECENT)
                    .setIndicator(TabIndicatorView(requireContext(), "최근 검색 성분"))
                    .setContent(TabContentViewFactory(requireContext()))
            )
            // The listener is set after both tabs are added, so any tab change made while adding
            // them reaches no listener.
            setOnTabChangedListener(createTabChangeListener())
        }
    }

    private fun setupRecentFooter() {
        // This footer is built in code and only attached to the list in showTab, while the recent
        // tab has items.
        clearAllFooter = TextView(context).apply {
            setBackgroundColor(parseColor("#ffffff"))
            text = "전체삭제"
            setTextColor(parseColor("#333333"))
            gravity = Gravity.CENTER
            width = FrameLayout.LayoutParams.MATCH_PARENT
            height = DensityUtil.dpToPx(requireContext(), 40)
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            setOnClickListener(::onClearAllClicked)
        }

        // This view is shown by the list whenever the recent adapter is empty.
        emptyStateView = binding.noResultText.apply {
            text = HtmlCompat.fromHtml(
                "<font color='#999999'>최근 검색한 성분이 없어요.<br>궁금한 성분명을 검색해 보세요</font>", HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        }
    }

    private fun setupInfoAdapter() {
        // Rows appear in the order they are appended: EWG, twenty, allergy, skin type, functional.
        infoAdapter = InfoAdapter(context, ArrayList()).apply {
            appendItem(InfoItem(ewgTitle, R.drawable.ewg_content_icon, DICContentEWGActivity::class.java))
            appendItem(InfoItem(twentyTitle, R.drawable.twenty_content_icon, DICContentTwentyActivity::class.java))
            appendItem(InfoItem(allergyTitle, R.drawable.allergy_content_icon, DICContentAllergyActivity::class.java))
            appendItem(InfoItem(skinTypeTitle, R.drawable.skintype_content_icon, DICContentSkinTypeActivity::class.java))
            appendItem(
                InfoItem(
                    functionalTitle,
                    R.drawable.cosmedical_content_icon,
                    DICContentCosmedicalActivity::class.java
                )
            )
        }
    }

    /**
     * Clears the adapter and rebuilds it from the stored keywords, wrapping each in a SearchQuery.
     * No keywords stored gives an empty adapter.
     */
    private fun refreshRecentQueries() {
        with(recentQueryAdapter) {
            clear()
            for (keyword in userDataManager.getIngredientSearchRecentKeywords()) {
                add(SearchQuery(keyword))
            }
        }
    }

    private fun showTab(tag: String) {
        val view = binding.keywordList
        if (tag == TAB_RECENT) {
            // The footer is added before the adapter is set, so the list shows it along with the
            // rows. With no items it is removed and the empty view shows instead.
            if (recentQueryAdapter.count > 0) {
                view.addFooterView(clearAllFooter)
            } else {
                view.removeFooterView(clearAllFooter)
            }
            recentQueryAdapter.setListener(recentQueryListener)
            view.adapter = recentQueryAdapter
            // The empty view applies only to the recent tab. The info tab clears it below.
            view.emptyView = emptyStateView
        } else if (tag == TAB_INFO) {
            // Removing a footer that is not attached leaves the list unchanged.
            view.removeFooterView(clearAllFooter)
            view.adapter = infoAdapter
            view.onItemClickListener = infoAdapter
            view.emptyView = null
        }
    }

    private fun onClearAllClicked(footer: View) {
        // Clears the stored keywords and empties the adapter, then sets the adapter on the list
        // again.
        userDataManager.clearIngredientSearchKeywords()
        refreshRecentQueries()
        binding.keywordList.setAdapter(recentQueryAdapter)
    }

    /**
     * Each tab change re-binds the shared list and hides the host activity's keyboard.
     */
    private fun createTabChangeListener() = TabHost.OnTabChangeListener { tag: String ->
        showTab(tag)
        (activity as? IngredientDictionaryActivity)?.hideKeyboard()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentSearchProductRecommendBinding.inflate(inflater, container, false).apply {
            root.setBackgroundColor(parseColor("#EBEBEB"))
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupTabs runs first so the tab host is set up. The footer and info adapter are created
        // before showTab, which reads both.
        setupTabs()
        setupInfoAdapter()
        setupRecentFooter()
        refreshRecentQueries()
        showTab(TAB_INFO)
    }

    /**
     * One info row: its label, icon and the activity it opens.
     */
    inner class InfoItem(var title: String, var iconRes: Int, var activityClass: Class<*>)

    inner class InfoAdapter(private val context: Context?, array: ArrayList<InfoItem>) :
        SelectableListAdapter<InfoItem>(array), AdapterView.OnItemClickListener {

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // Reuses the binding stored with a recycled row. When there is no recycled row or no
            // binding on it, a new row is inflated.
            val binding = convertView?.let { DataBindingUtil.getBinding<ItemDicEntranceBinding>(it) }
                ?: ItemDicEntranceBinding.inflateWithParent(LayoutInflater.from(context), parent, false)
            val item = getItem(position)

            if (item != null) {
                binding.dicIcon.setImageResource(item.iconRes)
                binding.dicText.text = item.title
            }

            return binding.root
        }

        override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
            // Positions at or beyond count belong to rows outside this adapter, such as a footer,
            // and are ignored.
            if (count > position) {
                val item = getItem(position)

                if (item != null) {
                    startActivity(Intent(context, item.activityClass))
                    // The title decides the logged name. For example, the EWG row at position 0
                    // opens DICContentEWGActivity and logs "ewg_btn". Any title not listed logs
                    // null.
                    val ui_name = when (item.title) {
                        ewgTitle -> "ewg_btn"
                        twentyTitle -> "twenty_btn"
                        allergyTitle -> "allergy_btn"
                        skinTypeTitle -> "skintype_btn"
                        functionalTitle -> "cosmedical_btn"
                        else -> null
                    }
                    EventTracker.logEvent(
                        requireContext(),
                        EventLogger.LogEvent.UI_CLICK,
                        bundleOf("ui_name" to ui_name)
                    )
                }
            }
        }
    }

    /**
     * Every tab gets a blank view with zero minimum size, so the tab content area stays empty and
     * only keywordList shows content.
     */
    inner class TabContentViewFactory(private val mContext: Context) : TabHost.TabContentFactory {
        override fun createTabContent(tag: String): View {
            return View(mContext).apply {
                minimumWidth = 0
                minimumHeight = 0
            }
        }
    }

    /**
     * The header view for one tab. The selected state shows teal text on white. The unselected
     * state shows dark text on a bordered drawable.
     */
    inner class TabIndicatorView(context: Context, title: String) : FrameLayout(context) {
        private val binding = SearchProductRecommendTabBinding.inflate(LayoutInflater.from(context), this, true)

        /**
         * These fields are declared above the init block, so their defaults are set first and the
         * values from initColors remain.
         */
        private var unselectedTextColor = 0
        private var unselectedBackground: Drawable? = null

        private var selectedTextColor = 0
        private var selectedBackgroundColor = 0

        init {
            // Colors must be loaded before bindTitle, which applies the unselected ones.
            initColors()
            bindTitle(context, title)
        }

        private fun initColors() {
            selectedTextColor = parseColor("#1cbaba")
            selectedBackgroundColor = parseColor("#ffffff")

            unselectedTextColor = parseColor("#333333")
            unselectedBackground = ContextCompat.getDrawable(getContext(), R.drawable.border_bottom_gray_e6_solid_fa)
        }

        private fun bindTitle(context: Context, title: String) {
            binding.apply {
                customTab.text = title
                customTab.setTextColor(unselectedTextColor)
                customTab.background = unselectedBackground
            }
        }

        /**
         * The selected style uses a plain background color. The unselected style brings back the
         * drawable.
         */
        override fun setSelected(selected: Boolean) {
            binding.apply {
                if (selected) {
                    customTab.setTextColor(selectedTextColor)
                    customTab.setBackgroundColor(selectedBackgroundColor)
                } else {
                    customTab.setTextColor(unselectedTextColor)
                    customTab.background = unselectedBackground
                }
            }
        }
    }

    companion object {
        /**
         * Tags shared by the TabSpecs and showTab.
         */
        const val TAB_INFO = "info"
        const val TAB_RECENT = "recent"
    }
}
