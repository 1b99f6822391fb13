/*
 * Two-level category picker: top-level categories appear as tabs in horizontalTabView, and the
 * subcategories of the selected tab appear as text views in categoryGrid. setCategories or
 * setSelectedCategory takes a subcategory code, finds the tab that contains it, and falls back to
 * the first tab and first subcategory. Picking a tab rebuilds the grid and then clicks the chosen
 * child, which highlights it and notifies the ThirdCategoryListener. The selectedTabCategory and
 * selectedThirdCategory fields suppress repeat selections, so the listener fires only when the
 * subcategory changes.
 */
package kr.co.dralero.valrazo.presentation.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.bridge.CategoryFilter
import app.databinding.CategoryFilterBinding
import app.databinding.HorizontalCategoryBinding
import listener.ItemClickListener

class CategoryFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Inflated without a parent, so the layout params come from the addView call in init.
     */
    private val binding by lazy {
        HorizontalCategoryBinding.inflate(LayoutInflater.from(context), null, false)
    }

    private var categories: List<CategoryFilter> = listOf()
    private var selectedTabCategory: CategoryFilter? = null
    private var selectedThirdCategory: CategoryFilter? = null
    private var thirdCategoryListener: ThirdCategoryListener? = null

    init {
        addView(binding.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setCategories(categories: List<CategoryFilter>, selectedCategoryCode: String? = null) {
        this.categories = categories
        visibility = if (categories.isEmpty()) View.GONE else View.VISIBLE
        selectCategoryByCode(selectedCategoryCode)
    }

    fun setSelectedCategory(categoryCode: String) = selectCategoryByCode(categoryCode)

    private fun selectCategoryByCode(categoryCode: String?) {
        // Both selections are cleared first so the equality guards in selectTabCategory and
        // selectThirdCategory do not skip a re-selection, which re-renders the grid and fires the
        // listener again.
        selectedTabCategory = null
        selectedThirdCategory = null
        if (categories.isEmpty()) return

        // Only subcategory codes are matched. For example, with tabs A(a1, a2) and B(b1), code
        // "b1" selects tab B and b1, while a null or unknown code leaves both null, which falls
        // back to the first tab and first subcategory.
        val tabCategory = categories.firstOrNull { it.subCategories.any { third -> third.code == categoryCode } }
        val thirdCategory = tabCategory?.subCategories?.firstOrNull { it.code == categoryCode }
        setTabCategories(tabCategory, thirdCategory)
    }

    private fun setTabCategories(tabCategory: CategoryFilter? = null, thirdCategory: CategoryFilter? = null) {
        // indexOf(null) or a tab not in the list gives -1, which becomes 0.
        val tabSelectPosition = categories.indexOf(tabCategory).takeIf { it >= 0 } ?: 0
        val tabNames = categories.map { category -> category.name }
        binding.horizontalTabView.setTabs(
            tabNames,
            tabSelectPosition,
            object : ItemClickListener {
                override fun onItemClick(parent: ViewGroup, view: View, position: Int) {
                    // Every tab click passes the initially requested subcategory, and a tab that
                    // does not contain it ends up on its first subcategory.
                    selectTabCategory(categories[position], thirdCategory)
                }
            }
        )

        if (categories.isNotEmpty()) {
            selectTabCategory(categories[tabSelectPosition], thirdCategory)
        }
    }

    private fun selectTabCategory(tabCategory: CategoryFilter, thirdCategory: CategoryFilter? = null) {
        // Re-tapping the tab already selected does nothing, compared by CategoryFilter equality.
        if (selectedTabCategory == tabCategory) return
        selectedTabCategory = tabCategory
        updateThirdCategories(tabCategory, thirdCategory)
    }

    private fun updateThirdCategories(tabCategory: CategoryFilter, thirdCategory: CategoryFilter? = null) {
        val thirdSelectPosition = tabCategory.subCategories.indexOf(thirdCategory).takeIf { it >= 0 } ?: 0
        // The grid is hidden when a tab has one or no subcategories, yet a single one is still
        // rendered and auto-clicked, so the listener still fires.
        binding.categoryGrid.visibility = if (tabCategory.subCategories.size > 1) View.VISIBLE else View.GONE
        renderThirdCategories(tabCategory, thirdSelectPosition)
    }

    private fun renderThirdCategories(tabCategory: CategoryFilter, selectedPosition: Int) {
        binding.categoryGrid.removeAllViews()
        tabCategory.subCategories.forEachIndexed { position, category ->
            val categoryViewBinding = CategoryFilterBinding.inflateViewWithRoot(
                LayoutInflater.from(context),
                binding.categoryGrid,
                false
            )
            categoryViewBinding.tvItemCategoryFilter.text = category.name
            categoryViewBinding.tvItemCategoryFilter.setOnClickListener {
                highlightThirdCategory(position)
                selectThirdCategory(tabCategory, category)
            }
            binding.categoryGrid.addView(categoryViewBinding.root)
        }

        // getChildAt returns null for a tab with no subcategories, so nothing is selected.
        // styleThirdCategoryView casts children to TextView, and this click reaches the listener
        // on tvItemCategoryFilter only when that text view is the inflated root.
        binding.categoryGrid.getChildAt(selectedPosition)?.performClick()
    }

    /**
     * Public, but it only restyles the children: it neither changes the selection nor notifies the
     * listener.
     */
    fun highlightThirdCategory(position: Int) {
        for (i in 0 until binding.categoryGrid.childCount) {
            styleThirdCategoryView(binding.categoryGrid.getChildAt(i), i == position)
        }
    }

    private fun styleThirdCategoryView(childAt: View?, isSelected: Boolean) {
        // Throws if a child is null or not a TextView.
        val thirdCategoryView = childAt as TextView
        val activeColor = "#1cbaba"
        val inactiveColor = "#660a0a0a"
        val textColorString = when {
            isSelected -> {
                activeColor
            }
            else -> {
                inactiveColor
            }
        }
        thirdCategoryView.setTextColor(Color.parseColor(textColorString))
        thirdCategoryView.setTypeface(null, if (isSelected) Typeface.BOLD else Typeface.NORMAL)
    }

    private fun selectThirdCategory(
        tabCategory: CategoryFilter,
        thirdCategory: CategoryFilter
    ) {
        // The listener fires only when the subcategory changes.
        if (selectedThirdCategory == thirdCategory) return
        selectedThirdCategory = thirdCategory
        thirdCategoryListener?.onThirdCategorySelected(thirdCategory)
    }

    /**
     * Only one listener is kept, and a later call replaces it.
     */
    fun setCategoryFilterListener(categoryFilterListener: ThirdCategoryListener) {
        thirdCategoryListener = categoryFilterListener
    }

    interface ThirdCategoryListener {
        fun onThirdCategorySelected(thirdCategory: CategoryFilter)
    }
}
