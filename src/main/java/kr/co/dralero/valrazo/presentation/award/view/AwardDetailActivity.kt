/*
 * Shows the detail screen for one award. onCreate reads the award id, an optional leaf id and a
 * category name from the launching intent, then observes the view model's award LiveData before
 * asking it to load that id. Each time an award arrives, the code builds a header and a list of
 * per-tab awards and feeds them to a ViewPager2 adapter that a TabLayoutMediator keeps in step
 * with the tab strip. The toolbar share button and tab selection read the loaded award for sharing
 * and analytics. CreateIntent writes the same extra keys that readIntentExtras reads.
 */
package kr.co.dralero.valrazo.presentation.award.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityAwardDetailBinding
import app.databinding.AwardDetailMainTabBackgroundBinding
import app.deeplink.ShareIntentBuilder
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.award.model.Award
import kr.co.dralero.valrazo.presentation.award.model.AwardHeader
import kr.co.dralero.valrazo.presentation.log.EventLogger.LogEvent
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.main.view.MainTabPage
import kr.co.dralero.valrazo.presentation.util.applySystemBarsPadding
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper
import app.navigation.ScrapIntentFactory
import award3.AwardDetailViewModel

@AndroidEntryPoint
class AwardDetailActivity : AwardDetailInjectActivity(), MainTabPage {

    override var screenName: String? = "award"

    override val toolbar: Toolbar
        get() = binding.toolbarWrapper.getToolbar()

    private val viewModel by viewModels<AwardDetailViewModel>()

    private val binding by lazy { ActivityAwardDetailBinding.inflate(layoutInflater) }

    /**
     * Stays -1 when the launching intent has no EXTRA_AWARD_ID, and that -1 is passed unchanged to
     * viewModel.loadAward.
     */
    private var awardId: Int = -1

    /**
     * Stays -1 when no leaf was requested; it is passed to findChildIndexByLeafId and to the
     * adapter.
     */
    private var leafAwardId: Int = -1

    /**
     * Stays null until the first award emission, so tab selections before then log nothing.
     */
    private var adapter: AwardMainTabAdapter? = null

    private var categoryFullName: String? = null

    @Inject
    lateinit var shareOSMessage: ShareIntentBuilder

    private fun setupViews() {
        binding.toolbarViewModel = viewModel
        binding.lifecycleOwner = this

        binding.toolbarWrapper.run {
            setBackButton()
            addActionButton(CustomToolbarWrapper.ToolbarButton.SHARE) {
                logShareClick()
                shareAward()
            }
        }

        // With swiping disabled, the page changes only through tab selection or setCurrentItem.
        binding.tabViewPager.isUserInputEnabled = false
    }

    private fun readIntentExtras() {
        awardId = intent.getIntExtra(EXTRA_AWARD_ID, -1)
        leafAwardId = intent.getIntExtra(EXTRA_LEAF_AWARD_ID, -1)
        categoryFullName = intent.getStringExtra(EXTRA_CATEGORY_FULL_NAME)
    }

    private fun loadAward() {
        viewModel.loadAward(awardId)
    }

    private fun observeAward() {
        viewModel.award.observe(this) { award ->
            binding.toolbarWrapper.setTitle(award.name)
            binding.backgroundDrawable = ContextCompat.getDrawable(this, award.colorGradation)
            // Each tab inherits the parent award's display settings when the parent defines them
            val awardForTabs =
                award.children.ifEmpty { listOf(award) }.map {
                    if (award.uiType != null) it.copy(uiType = award.uiType) else it
                }.map {
                    if (award.colorType != null) it.copy(colorType = award.colorType) else it
                }.map {
                    if (award.bgBannerColor != null) it.copy(bgBannerColor = award.bgBannerColor) else it
                }.map {
                    // An empty parent banner URL or image list leaves each child's own value in
                    // place, unlike the nullable fields above.
                    if (award.bannerImageUrl.isNotEmpty()) it.copy(bannerImageUrl = award.bannerImageUrl) else it
                }.map {
                    if (award.bannerContentImageUrls.isNotEmpty()) it.copy(bannerContentImageUrls = award.bannerContentImageUrls) else it
                }
            val leafAwardIndex = award.findChildIndexByLeafId(leafAwardId)

            // The header is built only from the parent award, so the sub-award and category fields
            // are fixed to empty or false here.
            val header = AwardHeader(
                id = award.id,
                detailName = award.detailName,
                detailDesc = award.detailDesc,
                iconImageUrl = award.iconImageUrl,
                backgroundImageUrl = award.backgroundImageUrls.firstOrNull().orEmpty(),
                startAggregatedAt = award.startAggregatedAt,
                endAggregatedAt = award.endAggregatedAt,
                aggregateDesc = award.aggregateDesc,
                existMainTab = award.children.isNotEmpty(),
                subAwardDetailName = "",
                subAwardDetailTabName = "",
                existCategoryName = false,
                categoryName = "",
                colorType = award.colorType,
                icon = award.icon
            )

            // A new adapter is created on every emission and replaces the previous one on the
            // pager.
            adapter = AwardMainTabAdapter(this, awardForTabs, header, leafAwardId, categoryFullName)

            with(binding) {
                tabViewPager.adapter = adapter
                tabViewPager.setCurrentItem(leafAwardIndex)
                mainTabLayout.run {
                    // The tab strip and its listener exist only for awards with children;
                    // onDestroy checks the same visibility before removing the listener.
                    visibility = if (award.children.isEmpty()) View.GONE else View.VISIBLE
                    if (visibility == View.VISIBLE) {
                        addOnTabSelectedListener(tabSelectedListener)
                    }
                }
            }

            // attach() creates one tab per adapter page, so the custom-view loop below must run
            // after it, or tabCount would not match the pages.
            TabLayoutMediator(binding.mainTabLayout, binding.tabViewPager) { tab, position ->
                tab.text = awardForTabs[position].name
            }.attach()

            // custom view
            for (i in 0 until binding.mainTabLayout.tabCount) {
                val customTab = AwardDetailMainTabBackgroundBinding.inflate(layoutInflater, binding.mainTabLayout, false)
                // With three tabs, tab 0 shows firstView and no divider, while tabs 1 and 2 show a
                // divider instead.
                customTab.firstView.visibility = if (i == 0) View.VISIBLE else View.GONE
                customTab.dividerView.visibility = if (i == 0) View.GONE else View.VISIBLE
                customTab.titleText.text = awardForTabs[i].name

                binding.mainTabLayout.getTabAt(i)?.customView = customTab.root
            }
        }
    }

    /**
     * Lazy, so the same listener instance is both added and removed.
     */
    private val tabSelectedListener by lazy {
        object : TabSelectedListener(this) {
            override fun onMaintabSelected(tab: TabLayout.Tab?, position: Int) {
                // Position maps straight to the adapter's award, because tabs and pages share the
                // same order.
                val award = adapter?.getAwardAt(position) ?: return
                logFilterEvent(award)
            }
        }
    }

    private fun logShareClick() {
        EventTracker.logEvent(
            this,
            LogEvent.UI_CLICK,
            bundleOf("ui_name" to "award_share_btn")
        )
    }

    private fun logFilterEvent(award: Award) {
        // Only awards flagged isParentOfFunctionality produce a filter event; other tab selections
        // are not logged.
        if (award.isParentOfFunctionality) {
            EventTracker.logEvent(
                this,
                LogEvent.AWARD_FILTER_AND_SORT,
                bundleOf(
                    "ui_name" to "cosmedical_filter_option",
                    "item_name" to award.name
                )
            )
        }
    }

    private fun shareAward() {
        // Does nothing if the award has not loaded yet or has no oneLinkUrl.
        viewModel.award.value?.let { award ->
            award.oneLinkUrl?.let { url ->
                val text = getString(R.string.award_deep_link_message)
                val intent = shareOSMessage.buildIntent(url, text)
                startActivity(intent)
            }
        }
    }

    companion object {
        const val EXTRA_AWARD_ID = "extra_award_id"
        const val EXTRA_LEAF_AWARD_ID = "extra_leaf_award_id"
        const val EXTRA_CATEGORY_FULL_NAME = "extra_category_full_name"
    }

    /**
     * Injectable factory for launching this screen. The leaf id and category name are written only
     * when they are non-null, so the activity falls back to -1 and null for them.
     */
    class CreateIntent @Inject constructor(
    ) : ScrapIntentFactory {

        override fun openScrap(context: Context, awardId: Int, leafAwardId: Int?, categoryFullName: String?): Intent = with(
            Intent(context, AwardDetailActivity::class.java)
        ) {
            putExtra(EXTRA_AWARD_ID, awardId)
            leafAwardId?.let { putExtra(EXTRA_LEAF_AWARD_ID, it) }
            categoryFullName?.let { putExtra(EXTRA_CATEGORY_FULL_NAME, it) }
            this
        }
    }

    /**
     * Extras are read before observing and loading, because loadAward uses awardId and the
     * observer uses leafAwardId and categoryFullName.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readIntentExtras()
        setContentView(binding.root)
        binding.root.applySystemBarsPadding()
        setupViews()
        observeAward()
        loadAward()
    }

    override fun onDestroy() {
        with(binding.mainTabLayout) {
            if (visibility == View.VISIBLE) {
                removeOnTabSelectedListener(tabSelectedListener)
            }
        }
        super.onDestroy()
    }

    /**
     * Expands the app bar at once, without animation.
     */
    override fun expandAppBar() {
        binding.appBarLayout.setExpanded(true, false)
    }
}
