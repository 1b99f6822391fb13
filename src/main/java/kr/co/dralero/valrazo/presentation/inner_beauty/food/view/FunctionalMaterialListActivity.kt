/*
 * Shows the materials for a product id received in the launch intent, with a single title row
 * above them that carries the material count. onCreate sets the open animation and back handling,
 * inflates the layout and stores the intent id in viewModel.categoryId. It then sets up the
 * toolbar, the list decoration and scroll-to-top before asking the view model to load and
 * observing its results. Each materials emission replaces the adapter data, resubmits the one-item
 * title list and installs a new ConcatAdapter with the title first. The nested IntentFactory
 * builds the intent whose extra this activity reads back.
 */
package kr.co.dralero.valrazo.presentation.inner_beauty.food.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FunctionalMaterialListBinding
import app.extension.DimensionUtils
import app.material.FunctionalMaterialViewModel
import app.navigation.FaqActivityIntentFactory
import app.navigation.PointIntents
import bundle.BundleUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.productdetail.view.FunctionalMaterialAdapter
import kr.co.dralero.valrazo.presentation.util.applyInsetsPadding
import kr.co.dralero.valrazo.presentation.util.showDataReceiveFailDialog
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper
import productdetail.model.Material
import app.screen.MviBaseViewModel.GenericError

@AndroidEntryPoint
class FunctionalMaterialListActivity : HiltFunctionalMaterialListActivity(), ScrollToTopHandler {

    /**
     * Obtained through viewModels(), so the instance is scoped to this activity and outlives
     * configuration changes.
     */
    val viewModel: FunctionalMaterialViewModel by viewModels()
    /**
     * Inflated on first access, which in onCreate is the setContentView call.
     */
    val binding by lazy { FunctionalMaterialListBinding.inflate(layoutInflater) }
    val functionalMaterialAdapter by lazy { FunctionalMaterialAdapter() }
    val titleAdapter by lazy { TitleAdapter() }

    /**
     * Built on first use, in setupRecyclerView, from 1 dp, two 20 dp PADDING values, ROW_COUNT of
     * 1 and the gray11 color.
     */
    val itemDecoration: RecyclerView.ItemDecoration by lazy {
        FunctionalMaterialItemDecoration(
            this,
            DimensionUtils.dp(1),
            DimensionUtils.dp(PADDING),
            DimensionUtils.dp(PADDING),
            ROW_COUNT, R.color.gray11
        )
    }

    @Inject
    lateinit var createFaqIntent: FaqActivityIntentFactory

    /**
     * This is the default screen name. Setting screenName can replace it, including with null.
     */
    override var screenName: String? = "food_material_list"

    override val toolbar: Toolbar
        get() = binding.toolbarWrapper.getToolbar()

    private fun requestMaterials() {
        viewModel.loadContent()
    }

    private fun readProductId() {
        // With no extra, the id falls back to 0, and that 0 is still passed to the view model.
        val productId = intent.getIntExtra(EXTRA_PRODUCT_ID, 0)
        viewModel.categoryId = productId
    }

    private fun setupToolbar() {
        binding.toolbarWrapper.apply {
            setBackButton(CustomToolbarWrapper.BackButtonType.CLOSE_BUTTON)
            setTitle(R.string.functionalmateriallist_title)
            // The FAQ button logs a UI_CLICK event with the hint "actionbar_help_btn" before it
            // opens the FAQ screen.
            addActionButton(CustomToolbarWrapper.ToolbarButton.FAQ) {
                EventTracker.logEvent(
                    this@FunctionalMaterialListActivity,
                    EventLogger.LogEvent.UI_CLICK,
                    BundleUtils.createBundle("event_name_hint" to "actionbar_help_btn")
                )

                startActivity(createFaqIntent.createIntent(this@FunctionalMaterialListActivity))
            }
        }
    }

    private fun setupRecyclerView() {
        binding.functionalMaterialListView.apply {
            addItemDecoration(itemDecoration)
        }
    }

    private fun observeViewModel() {
        viewModel.materials.observe(
            this, ::showMaterials
        )

        // Only GenericError content opens the failure dialog; any other content is ignored here.
        viewModel.errorState.observe(this) {
            when (it.content) {
                is GenericError -> showDataReceiveFailDialog()
            }
        }
    }

    /**
     * For example, 5 materials set the adapter data, format the title string with 5, and show the
     * title row followed by the 5 material rows.
     */
    fun showMaterials(materials: List<Material>) {
        functionalMaterialAdapter.materials = materials
        titleAdapter.submitList(listOf(getString(R.string.functionalmaterial_title, materials.size)))
        binding.functionalMaterialListView.adapter = ConcatAdapter(titleAdapter, functionalMaterialAdapter)
    }

    /**
     * The screen slides up on entry. On back, finish is called first, and then the slide-down exit
     * animation is applied.
     */
    fun setupTransitionAndBackPress() {
        overridePendingTransition(
            R.anim.slide_in_up,
            R.anim.no_anim
        )

        // Tied to this activity's lifecycle, so the callback is removed when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(
            this,
            onBackPressed = {
                finish()
                overridePendingTransition(
                    R.anim.no_anim,
                    R.anim.slide_out_down
                )
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupTransitionAndBackPress()
        setContentView(binding.root)
        binding.root.applyInsetsPadding()
        // Runs before requestMaterials, so categoryId is already set when loadContent is called.
        readProductId()
        setupToolbar()
        setupRecyclerView()
        setupScrollToTop(binding.scrollToTopButton, binding.functionalMaterialListView)
        requestMaterials()
        observeViewModel()
    }

    companion object {
        const val EXTRA_PRODUCT_ID = "productId"
        private const val ROW_COUNT = 1

        private const val PADDING = 20
    }

    /**
     * Injectable factory that puts the product id under EXTRA_PRODUCT_ID, the key readProductId
     * reads.
     */
    class IntentFactory @Inject constructor() : PointIntents {
        override fun createIntent(
            context: Context,
            productId: Int
        ): Intent {
            return Intent(context, FunctionalMaterialListActivity::class.java).apply {
                putExtra(EXTRA_PRODUCT_ID, productId)
            }
        }
    }
}
