/*
 * Shows a category picker as a full-screen dim popup around a list view that gets both
 * repositories, a selection callback and optional brand or ingredient filters. Picking a category
 * dismisses the popup before the listener is told. showQuietly and showFullScreen share a flag so
 * that an early refresh is not repeated at show time.
 */
package app.popup

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import app.category.model2.Category
import app.category.model2.CategoryNode
import app.databinding.PopupCategorySelectBinding
import kr.co.dralero.valrazo.data.category.repo.CategoryRepositoryImpl
import kr.co.dralero.valrazo.data.ingredient.model.LegacyIngredientDto
import kr.co.dralero.valrazo.data.product.repo.ProductRepositoryImpl
import kr.co.dralero.valrazo.presentation.util.DataCallback
import kr.co.dralero.valrazo.presentation.util.DimPopupWindow

class CategoryListPopup(
    private val activity: Activity,
    productRepository: ProductRepositoryImpl,
    categoryRepository: CategoryRepositoryImpl,
    selectedBrandIndex: Int = 0,
    includedIngredients: List<LegacyIngredientDto>? = null,
    excludedIngredients: List<LegacyIngredientDto>? = null,
) :
    DimPopupWindow(activity) {

    interface OnCategorySelectedListener {
        fun onCategorySelected(category: Category)
    }

    /**
     * Built on first access, which init triggers through contentView, so the constructor arguments
     * are captured then and later calls cannot change the filters.
     */
    private val binding by lazy {
        PopupCategorySelectBinding.inflatePopupCategorySelect(LayoutInflater.from(activity), null, false).apply {
            val self = this@CategoryListPopup
            val categoryWindow = popupCategoryList
            categoryWindow.setProductRepository(productRepository)
            categoryWindow.setCategoryRepository(categoryRepository)
            // Dismisses before calling the listener, which is read at click time, so a listener
            // set after construction still receives the choice.
            categoryWindow.setCategoryListWindowListener { category: Category ->
                self.dismiss()
                listener?.onCategorySelected(category)
            }
            // A positive brand index wins, so ingredient filters apply only when no brand index
            // above zero is given and at least one filter list is non-null.
            if (selectedBrandIndex > 0) {
                categoryWindow.setSelectedBrandIndex(selectedBrandIndex)
            } else if (includedIngredients != null || excludedIngredients != null) {
                categoryWindow.setIngredientFilters(includedIngredients, excludedIngredients)
            }
            popupCategoryClose.setOnClickListener {
                dismiss()
            }
        }
    }
    private val categoryWindow by lazy { binding.popupCategoryList }
    private var listener: OnCategorySelectedListener? = null
    private var suppressNextShow = false

    init {
        isFocusable = true
        contentView = binding.root
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Starts the list refresh without showing the popup, and the following showFullScreen then
     * displays it without refreshing again.
     */
    fun showQuietly() {
        suppressNextShow = true
        categoryWindow.refresh()
    }

    fun setAwardConfig(awardId: Int) {
        categoryWindow.setConfigForAward(awardId)
    }

    fun setListener(listener: OnCategorySelectedListener) {
        this.listener = listener
    }

    fun showFullScreen() {
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.MATCH_PARENT
        val container = activity.window.decorView
        showAtLocation(container, Gravity.NO_GRAVITY, 0, 0)
        // Consumes the flag, so only the first show after showQuietly skips the refresh, and later
        // shows refresh as usual.
        if (suppressNextShow) {
            suppressNextShow = false
        } else {
            categoryWindow.refresh()
        }
    }

    fun setSelectedCategory(categoryCode: String) {
        categoryWindow.setSelectedCategory(categoryCode)
    }

    fun setCategoryRequestCallback(callback: DataCallback<List<CategoryNode>>?) {
        categoryWindow.setDataCallback(callback)
    }

    fun setSelectAll(useSelectAll: Boolean) {
        categoryWindow.setSelectAllBtn(useSelectAll)
    }
}
