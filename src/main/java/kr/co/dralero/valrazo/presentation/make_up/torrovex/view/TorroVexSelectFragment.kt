/*
 * Lets the user pick one product from category tabs in a shared TorroVexViewModel. Tabs are built
 * from the categories LiveData, selecting a tab calls selectCategory, and the products LiveData
 * feeds a RecyclerView adapter. Tapping a product toggles it as the single selection and sets the
 * binding's checked flag. The finish button logs a click event and then asks the view model to
 * save.
 */
package kr.co.dralero.valrazo.presentation.make_up.torrovex.view

import adapter.SelectProductAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import bundle.BundleUtils
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentTorroVexSelectBinding
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.util.applySelectedTabStyle
import app.pouch.TorroVexSelectCategoryEntity
import app.pouch.TorroVexSelectProductEntity
import makeup.torrovex.viewmodel.TorroVexViewModel

@AndroidEntryPoint
class TorroVexSelectFragment : Hilt_TorroVexSelectFragment() {

    lateinit var binding: FragmentTorroVexSelectBinding

    lateinit var selectProductAdapter: SelectProductAdapter

    /**
     * Scoped to the host activity, so any other fragment of that activity that asks for
     * TorroVexViewModel gets this same instance and selection.
     */
    private val viewModel by activityViewModels<TorroVexViewModel>()

    val itemDecoration: RecyclerView.ItemDecoration by lazy { SelectProductItemDecoration() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTorroVexSelectBinding.inflate(inflater, container, false).apply {
            // Ties the layout's data-binding observers to the view lifecycle, not the fragment's.
            lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter has to exist before setupRecyclerView reads the lateinit field, or that read
        // throws. Observers are attached before loadProducts starts the category load.
        createSelectProductAdapter()
        setupRecyclerView()

        setupFinishButton()

        setupTabLayout()
        observeProductTabs()
        observeSelectedProducts()

        loadProducts()
    }

    private fun setupTabLayout() {
        binding.tabLayout.applySelectedTabStyle()

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let { viewModel.selectCategory(it.position) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // Tapping the current tab again sends the list back to the top instead of
                // reselecting the category.
                scrollListToTop()
            }
        })
    }

    fun observeProductTabs() {
        viewModel.categories.observe(viewLifecycleOwner) { categories ->
            populateTabs(categories!!)
        }
    }

    private fun observeSelectedProducts() {
        viewModel.products.observe(viewLifecycleOwner) { content ->
            submitProductList(content)
        }
    }

    private fun setupRecyclerView() {
        with(binding.productList) {
            adapter = selectProductAdapter
            // Item animations are turned off, so list updates from submitList show without change
            // animations.
            itemAnimator = null
            addItemDecoration(itemDecoration)
        }
    }

    private fun createSelectProductAdapter() {
        selectProductAdapter = SelectProductAdapter(::onSelectProductClick)
    }

    private fun populateTabs(items: List<TorroVexSelectCategoryEntity>) {
        items.forEach { binding.tabLayout.addTab(binding.tabLayout.newTab().setText(it.name)) }
    }

    private fun submitProductList(items: List<TorroVexSelectProductEntity>?) {
        selectProductAdapter.submitList(items)
    }

    private fun onSelectProductClick(product: TorroVexSelectProductEntity) {
        // Selection is a toggle keyed on productId. If product 5 is selected, tapping 5 clears it
        // and unchecks. Tapping 7 instead selects 7 and leaves the flag checked.
        if (viewModel.selectedProduct?.productId == product.productId) {
            viewModel.clearSelectedProduct()
            binding.checked = false
            return
        }

        viewModel.selectProduct(product)
        binding.checked = true
    }

    private fun scrollListToTop() {
        // The fling is stopped first so that leftover momentum does not carry the list away from
        // position 0.
        binding.productList.stopScroll()
        binding.productList.scrollToPosition(0)
    }

    fun setupFinishButton() {
        // Starts unchecked, because nothing is selected until a product is tapped.
        binding.checked = false
        binding.goButton.setOnClickListener { onFinishButtonClick(it) }
    }

    private fun onFinishButtonClick(view: View) {
        // The click is logged before the save request is made.
        logFinishClick()
        finishSelection()
    }

    fun loadProducts() {
        viewModel.loadCategories()
    }

    fun logFinishClick() {
        EventTracker.logEvent(
            requireContext(),
            EventLogger.LogEvent.UI_CLICK,
            BundleUtils.createBundle("ui_name" to "finish_using_product_selection")
        )
    }

    fun finishSelection() {
        viewModel.saveMakeupRecommendation()
    }
}
