/*
 * Shows a product's ingredients in three pager tabs (safety, purpose group, skin type), with a
 * Compose loading spinner driven by IngredientDetailViewModel. onCreate inflates the binding and
 * sets up the toolbar and spinner. onResume checks whether the view model already holds state. If
 * it doesn't, it fetches, then builds the tabs and picks the starting tab on success, or shows an
 * error dialog on failure. If it does, it builds the tabs when missing and calls
 * loadIngredientDetail again. Every tab selection rewrites the screen_type extras, but click
 * events are logged only after suppressTabCallback is cleared.
 */
package kr.co.dralero.valrazo.presentation.ingredient.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.ingredient.viewmodel.IngredientDetailViewModel
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.util.applyInsetsPadding
import kr.co.dralero.valrazo.presentation.util.applySelectedTabStyle
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper
import kr.co.valrazo.designsystem.component.loadingspinner.HDSContentLoadingSpinner
import kr.co.valrazo.designsystem.component.loadingspinner.HDSLoadingSpinnerState
import app.databinding.ActivityTabIngredientDetailBinding
import app.navigation.FaqActivityIntentFactory
import app.navigation.ProductListIntentFactory
import dialog.DelegatingDialog

@AndroidEntryPoint
internal class IngredientDetailActivity : HiltIngredientDetailActivity() {

    @Inject
    lateinit var createFaqIntent: FaqActivityIntentFactory

    /**
     * The extra keys written here are the same constants read by the lazy properties below, so a
     * key change must be made in both places.
     */
    internal class IntentFactory @Inject constructor() : ProductListIntentFactory {

        override fun createIntent(
            context: Context,
            productId: Int,
            subProductId: Int?,
            clickedViewName: String?,
            showIngredientEdit: Boolean,
        ): Intent {
            return Intent(context, IngredientDetailActivity::class.java)
                .putExtra(PRODUCT_ID_EXTRA, productId)
                .putExtra(SUB_PRODUCT_ID_EXTRA, subProductId)
                .putExtra(CLICKED_VIEW_NAME_EXTRA, clickedViewName)
                .putExtra(SHOW_INGREDIENT_EDIT_EXTRA, showIngredientEdit)
        }
    }

    private val viewModel: IngredientDetailViewModel by viewModels()
    override var screenName: String? = "product_ingredient_list"

    override val toolbar: Toolbar get() = binding.toolbarWrapper.getToolbar()

    /**
     * Lazy, so the first access inflates the layout; in practice that is setContentView in
     * onCreate or a toolbar lookup.
     */
    private val binding: ActivityTabIngredientDetailBinding by lazy { ActivityTabIngredientDetailBinding.inflate(layoutInflater) }
    /**
     * A missing extra yields 0.
     */
    private val productId: Int by lazy { intent.getIntExtra(PRODUCT_ID_EXTRA, 0) }
    /**
     * A missing extra and an extra of 0 both become null, so 0 can never reach the view model as a
     * sub-product id.
     */
    private val subProductId: Int? by lazy { intent.getIntExtra(SUB_PRODUCT_ID_EXTRA, 0).takeIf { it != 0 } }
    private val clickedViewName: String? by lazy { intent.getStringExtra(CLICKED_VIEW_NAME_EXTRA) }
    /**
     * Defaults to true when the extra is absent.
     */
    private val showIngredientEdit: Boolean by lazy { intent.getBooleanExtra(SHOW_INGREDIENT_EDIT_EXTRA, true) }

    companion object {
        /**
         * Summary view names that tabPositionForName maps to a starting tab.
         */
        internal const val SUMMARY_SAFE = "summary_safe"
        internal const val SUMMARY_SKIN_TYPE = "summary_skintype"
        internal const val SUMMARY_PURPOSE_GROUP = "summary_purpose_group"
        internal const val PRODUCT_ID_EXTRA = "productId"
        internal const val SUB_PRODUCT_ID_EXTRA = "subProductId"
        internal const val CLICKED_VIEW_NAME_EXTRA = "clickedViewName"
        internal const val SHOW_INGREDIENT_EDIT_EXTRA = "showIngredientEdit"

        /**
         * These positions must match the order of TAB_TITLE_RES_IDS and the cases in
         * createFragment.
         */
        internal const val TAB_SAFETY = 0
        internal const val TAB_PURPOSE_GROUP = 1
        internal const val TAB_SKIN_TYPE = 2

        /**
         * The array's size sets the pager's page count, and its order sets each tab's title.
         */
        private val TAB_TITLE_RES_IDS = arrayOf(
            R.string.ingredientdetailtab_safety,
            R.string.ingredientdetailtab_purposegroup,
            R.string.ingredientdetailtab_skintype,
        )
    }

    /**
     * Because getItemCount is 3, createFragment is only asked for positions 0 to 2, and the else
     * branch is not reached through the pager.
     */
    private val pagerAdapter = object : FragmentStateAdapter(this) {
        override fun getItemCount(): Int = TAB_TITLE_RES_IDS.size

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                // Only the safety tab receives the sub-product id.
                TAB_SAFETY -> IngredientDetailSafetyFragment.newInstance(productId, subProductId, showIngredientEdit)
                TAB_PURPOSE_GROUP -> IngredientDetailPurposeGroupFragment.newInstance(productId, showIngredientEdit)
                TAB_SKIN_TYPE -> IngredientDetailSkinTypeFragment.newInstance(productId, showIngredientEdit)
                else -> throw IllegalStateException("Not supported position : $position")
            }
        }
    }

    /**
     * Starts true so that selections made while the tabs are being built and the first page is
     * chosen only update screen_type and are not logged as user clicks.
     */
    private var suppressTabCallback = true

    private fun setupTabs() {
        binding.detailTabs.apply {
            applySelectedTabStyle()
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab ?: return

                    // Runs for every selection, programmatic ones included, so the extras always
                    // name the current tab.
                    trackScreenType(tab.position)
                    if (!suppressTabCallback) {
                        trackTabClick(tab.position)
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) = Unit

                override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
            })
        }
        // onResume treats a null adapter as meaning the tabs haven't been built, so this
        // assignment is also that marker.
        binding.detailPager.adapter = pagerAdapter
        TabLayoutMediator(binding.detailTabs, binding.detailPager) { tab, position ->
            tab.text = getString(TAB_TITLE_RES_IDS[position])
        }.attach()

    }

    private fun setupSpinner() {
        binding.loadingSpinner.setContent {
            val coroutineScope = rememberCoroutineScope()

            val stateLiveData = viewModel.loadingState.observeAsState()
            val spinnerState = remember { HDSLoadingSpinnerState() }
            HDSContentLoadingSpinner(
                state = spinnerState,
                modifier = Modifier.fillMaxSize(),
            )
            // Show or hide the spinner whenever the loading flag changes
            LaunchedEffect(stateLiveData.value) {
                // A null value (nothing emitted yet) or false hides the spinner; only true shows
                // it.
                if (stateLiveData.value == true) {
                    spinnerState.show(coroutineScope)
                } else {
                    spinnerState.hide()
                }
            }
        }
    }

    private fun setupToolbar() {
        binding.toolbarWrapper.apply {
            setBackButton()
            setTitle("성분")  // 타이틀 설정

            // FAQ 버튼 클릭 리스너
            addActionButton(CustomToolbarWrapper.ToolbarButton.FAQ) {
                // FAQ 클릭 시 동작
                EventTracker.logEvent(this@IngredientDetailActivity, EventLogger.LogEvent.UI_CLICK, bundleOf("event_name_hint" to "actionbar_help_btn"))
                startActivity(createFaqIntent.createIntent(this@IngredientDetailActivity))
            }
        }
    }

    private fun trackTabClick(position: Int) {
        // Positions outside the three tabs map to null, and nothing is logged for them.
        val uiName = when (position) {
            TAB_SAFETY -> "safety_tab"
            TAB_PURPOSE_GROUP -> "purpose_group_tab"
            TAB_SKIN_TYPE -> "skintype_tab"
            else -> null
        }

        if (uiName != null) {
            EventTracker.logEvent(this@IngredientDetailActivity, EventLogger.LogEvent.UI_CLICK, bundleOf("ui_name" to uiName))
        }
    }

    /**
     * For example, clickedViewName "summary_skintype" gives position 2, which is selected without
     * smooth scrolling. The flag is set before the call and cleared after it, so a selection
     * delivered during setCurrentItem is not logged as a click.
     */
    private fun restoreTabSelection() {
        suppressTabCallback = true
        binding.detailPager.setCurrentItem(tabPositionForName(clickedViewName), false)
        suppressTabCallback = false
    }

    private fun trackScreenType(position: Int) {
        val screenTypeParam = when (position) {
            TAB_SAFETY -> "safety"
            TAB_PURPOSE_GROUP -> "purpose_group"
            TAB_SKIN_TYPE -> "skintype"
            else -> null
        }
        // Replaces the whole extras bundle; an unknown position stores a null screen_type.
        extras = bundleOf("screen_type" to screenTypeParam)
    }

    /**
     * Both null and unrecognised names fall back to the safety tab.
     */
    private fun tabPositionForName(clickedViewName: String?): Int = when (clickedViewName) {
        SUMMARY_SAFE -> TAB_SAFETY
        SUMMARY_SKIN_TYPE -> TAB_SKIN_TYPE
        SUMMARY_PURPOSE_GROUP -> TAB_PURPOSE_GROUP
        else -> TAB_SAFETY
    }

    private fun showErrorDialog() {
        // Skips the dialog when the activity is already finishing.
        if (isFinishing) return

        // The only button closes the activity, so a failed first load ends the screen.
        DelegatingDialog(this)
            .setTitle(R.string.empty_state_api_error)
            .setMessageRes(R.string.empty_state_retry_later)
            .setNeutralButtonRes(R.string.dialog_positive) { _, _, _ -> finish() }
            .build().show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.root.applyInsetsPadding()
        setupToolbar()
        setupSpinner()
    }

    override fun onResume() {
        super.onResume()

        // A null state means nothing has loaded yet, which is the first onResume of a fresh view
        // model.
        val state = viewModel.stateLiveData.value

        if (state == null) {
            viewModel.fetch(
                productId = productId,
                subProductId = subProductId,
                onSuccess = {
                    setupTabs()
                    restoreTabSelection()
                },
                onFailure = {
                    showErrorDialog()
                },
            )
        } else {
            // A recreated activity keeps the loaded state but has no tabs yet, so they are built
            // here and the pager restores its own page.
            if (binding.detailPager.adapter == null) {
                // setupTabs runs but restoreTabSelection is skipped, so the pager keeps its
                // restored page. Clicks are enabled straight away.
                setupTabs()
                suppressTabCallback = false
            }
            // The cast throws if the state is anything other than IngredientState. Both callbacks
            // here are empty, so this reload never rebuilds the tabs or shows the error dialog.
            viewModel.loadIngredientDetail(
                product = (state as IngredientDetailViewModel.IngredientState).product,
                productId = this.productId,
                subProductId = this.subProductId,
                onSuccess = {},
                onFailure = {},
            )
        }
    }
}
