/*
 * Shows a nested category tree, loads it from one of two repositories and reports the category the
 * user picks. Callers set the repositories, filters and listener, then call refresh; the first
 * call runs loadCategories, which clears the list, fetches data, builds a tree with
 * Category.buildTree and passes it to renderCategories. buildCategoryViews inflates one row per
 * node and stores each node's sub-list in subView, which the expand, collapse and scroll helpers
 * read later. A selection stores selectedCategoryCode, notifies the listener and sets refreshFlag,
 * so the next refresh redraws the tree with the new highlight.
 */
package kr.co.dralero.valrazo.presentation.common.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.category.model2.Category
import app.category.model2.CategoryNode
import app.category.model2.CategoryUtil
import androidx.core.content.ContextCompat
import app.databinding.CategoryListWindowBinding
import app.databinding.CategoryPrimaryBinding
import app.databinding.CategorySecondBinding
import app.databinding.CategoryThirdBinding
import app.databinding.ItemCategoryTotalBinding
import kr.co.dralero.valrazo.data.category.repo.CategoryRepositoryImpl
import kr.co.dralero.valrazo.data.ingredient.model.LegacyIngredientDto
import kr.co.dralero.valrazo.data.product.repo.ProductRepositoryImpl
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.retrofit.subscribeWithCallbacks as subscribeCallbacks
import kr.co.dralero.valrazo.presentation.util.DataCallback
import kr.co.dralero.valrazo.presentation.util.dpToPixelInt
import kr.co.dralero.valrazo.presentation.util.showDataReceiveFailDialog
import app.api.response.BaseResponse
import app.result.Result

class CategoryListWindow : LinearLayout {
    enum class CategoryLevel {
        TOTAL, PRIMARY, SECOND, THIRD
    }

    /**
     * A value of 0 or less sends no brand filter to getCategories.
     */
    private var selectedBrandIndex = 0
    /**
     * Used as the award id in award mode; a value above 0 also shows select-all buttons on general
     * categories.
     */
    private var awardIndex = 0
    /**
     * Once set by setConfigForAward it stays true, so every later load goes to getAwards.
     */
    private var awardMode = false
    private var dataCallback: DataCallback<List<CategoryNode>>? = null
    private var categoryListener: ((Category) -> Unit)? = null
    private var selectedCategoryCode: String? = null

    /**
     * Lateinit, so the matching setter must run before a load needs this repository, or the access
     * throws.
     */
    private lateinit var productRepository: ProductRepositoryImpl
    private lateinit var inflater: LayoutInflater
    /**
     * Inflated with attachToRoot false; init adds the root to this layout.
     */
    private val binding: CategoryListWindowBinding by lazy {
        CategoryListWindowBinding.inflate(
            LayoutInflater.from(context),
            this,
            false
        )
    }

    private var includedIngredients: List<LegacyIngredientDto>? = null
    private var excludedIngredients: List<LegacyIngredientDto>? = null

    /**
     * Holds the rendered tree, which refresh reuses to redraw without a new request.
     */
    private var categories: MutableList<CategoryNode> = mutableListOf()

    /**
     * Lateinit like productRepository; setCategoryRepository must run before a non-award load.
     */
    private lateinit var categoryRepository: CategoryRepositoryImpl
    /**
     * init sets this to true, so setSelectAllBtn(false) must be called after construction to hide
     * the buttons.
     */
    private var selectAllFlag = false
    /**
     * Set only when a selection reaches a listener; refresh then rebuilds the views and clears it.
     */
    private var refreshFlag = false

    /**
     * checkNotNull throws IllegalStateException when the response has no data, so an empty award
     * response never reaches the handler as a success.
     */
    private fun onSuccess(function: (Result<*>) -> Unit, baseResponse: BaseResponse<*>) {
        val result = checkNotNull(baseResponse.data)
        function.invoke(Result.success(result))
    }

    private fun onFail(function: (Result<*>) -> Unit, throwable: Throwable) {
        function.invoke(Result.failure<Any?>(throwable))
    }

    private fun onSuccess(function: (Result<*>) -> Unit, categories: List<Category>) {
        function.invoke(Result.success(categories))
    }

    private fun onCategoryFail(function: (Result<*>) -> Unit, throwable: Throwable) {
        function.invoke(Result.failure<Any?>(throwable))
    }

    fun setSelectAllBtn(useBtn: Boolean) {
        selectAllFlag = useBtn
    }

    /**
     * Posting defers the scroll until after the next layout pass, so a sub-list that has just
     * become visible already has its height.
     */
    private fun scrollToViewLater(view: View) {
        binding.categoryListContainer.post { scrollViewIntoView(view) }
    }

    /**
     * Scrolls down just enough to show the view's bottom edge plus 38 dp. For example, an offset
     * of 500 and a height of 100 give 600; at a density of 2 the padding adds 76, for 676. With
     * scrollY 200 and a list height of 400, the visible bottom is 600, so the list scrolls by 76.
     * If the view is already fully visible, nothing moves.
     */
    private fun scrollViewIntoView(view: View) {
        var height: Int = getOffsetTop(view) + view.height
        height += context.dpToPixelInt(PADDING_FOR_SCROLL_DP)
        val scrolledHeight = binding.categoryListScrollView.scrollY
        val listHeight = binding.categoryListScrollView.height
        val scrollHeight = scrolledHeight + listHeight
        if (height > scrollHeight) {
            binding.categoryListScrollView.smoothScrollBy(0, height - scrollHeight)
        }
    }

    // Top offset of the view relative to the category list container
    private fun getOffsetTop(view: View): Int {
        // A view that is not a ViewGroup gets an offset of 0.
        var v: ViewGroup? = view as? ViewGroup ?: return 0

        var offset = 0
        // Adds the top of each ancestor up to the list container, not including the container
        // itself, so the sum is measured in the container's coordinates.
        while (v != null && v.id != R.id.category_list_container) {
            offset += v.top
            v = v.parent as ViewGroup
        }
        return if (v == null) {
            0
        } else {
            offset
        }
    }

    /**
     * Collapsing also collapses every expanded descendant and hides its sub-list, so reopening a
     * node shows only its direct children.
     */
    private fun updateSubListVisibility(subListLayout: View, category: CategoryNode) {
        if (category.expanded) {
            subListLayout.visibility = VISIBLE
            scrollToViewLater(subListLayout)
        } else {
            for (sub in category.children) {
                if (sub.expanded) {
                    sub.expanded = false
                    updateSubListVisibility(sub.subView, sub)
                }
            }
            subListLayout.visibility = GONE
        }
    }

    private fun setNameText(nameText: TextView, category: CategoryNode) {
        val categoryCode = category.code
        // The selected row is drawn in primary90 bold; other rows use the node's own color string
        // if it has one. Color.parseColor throws on a string it cannot parse.
        if (categoryCode == selectedCategoryCode) {
            val textColor = ContextCompat.getColor(
                nameText.context,
                R.color.primary90
            )
            nameText.setTextColor(textColor)
            nameText.setTypeface(null, Typeface.BOLD)
        } else {
            val textColor = category.textColor
            if (textColor != null) {
                nameText.setTextColor(Color.parseColor(textColor))
            }
        }
        nameText.text = category.name
    }

    fun setIngredientFilters(
        includedIngredients: List<LegacyIngredientDto>?,
        excludedIngredients: List<LegacyIngredientDto>?
    ) {
        this.includedIngredients = includedIngredients
        this.excludedIngredients = excludedIngredients
    }

    /**
     * Walks the tree depth-first and places each node's children inside that node's own sub-list
     * layout, so the view nesting matches the tree. TOTAL rows keep their sub-list always visible
     * and have no expand listener, and THIRD rows have no select-all button.
     */
    private fun buildCategoryViews(container: ViewGroup, categories: List<CategoryNode>) {
        categories.forEach {
            // Each branch returns the row's root view, to add to the container, and the sub-list
            // that will hold the children.
            val pair = when (resolveLevel(it)) {
                CategoryLevel.TOTAL -> {
                    val binding: ItemCategoryTotalBinding =
                        ItemCategoryTotalBinding.inflate(inflater, container, false)
                    val subListLayout: LinearLayout = binding.subListLayout
                    it.subView = subListLayout
                    subListLayout.visibility = VISIBLE
                    bindSelectAllButton(binding.allButton, it)
                    Pair(binding.root, subListLayout)
                }

                CategoryLevel.PRIMARY -> {
                    val binding: CategoryPrimaryBinding =
                        CategoryPrimaryBinding.inflate(inflater, container, false)
                    val subListLayout: LinearLayout = binding.subListLayout
                    it.subView = subListLayout
                    binding.subListLayout.visibility = if (it.expanded) VISIBLE else GONE
                    setNameText(binding.nameText, it)
                    bindSelectAllButton(binding.allButton, it)
                    binding.root.setOnClickListener(createExpandListener(it, subListLayout))
                    Pair(binding.root, subListLayout)
                }

                CategoryLevel.SECOND -> {
                    val binding: CategorySecondBinding =
                        CategorySecondBinding.inflateWithRoot(inflater, container, false)
                    val subListLayout: LinearLayout = binding.subListLayout
                    it.subView = subListLayout
                    subListLayout.visibility = if (it.expanded) VISIBLE else GONE
                    // The extra space is hidden on general categories, judged by the last part of
                    // the code.
                    binding.extraSpace.visibility =
                        if (CategoryUtil.isGeneral(it.lastCodePart)) GONE else VISIBLE
                    setNameText(binding.nameTextView, it)
                    bindSelectAllButton(binding.allButton, it)
                    binding.root.setOnClickListener(createExpandListener(it, subListLayout))
                    Pair(binding.root, subListLayout)
                }

                CategoryLevel.THIRD -> {
                    val binding: CategoryThirdBinding =
                        CategoryThirdBinding.inflate(inflater, container, false)
                    val subListLayout: LinearLayout = binding.subListLayout
                    it.subView = subListLayout
                    subListLayout.visibility = if (it.expanded) VISIBLE else GONE
                    binding.extraSpace.visibility =
                        if (CategoryUtil.isGeneral(it.lastCodePart)) GONE else VISIBLE
                    setNameText(binding.nameView, it)
                    binding.root.setOnClickListener(createExpandListener(it, subListLayout))
                    Pair(binding.root, subListLayout)
                }
            }

            container.addView(pair.first)
            val children: Collection<CategoryNode> = it.children
            if (children.size > 0) {
                buildCategoryViews(pair.second, it.children)
            }
        }
    }

    private fun createExpandListener(category: CategoryNode, subListLayout: LinearLayout) =
        OnClickListener {
            onExpandClicked(
                category,
                subListLayout,
                it
            )
        }

    private fun createSelectListener(category: CategoryNode) =
        OnClickListener { onCategoryClicked(category, it) }

    /**
     * The selected code is always stored. A general category reaches the listener with an empty
     * code and only its display name. refreshFlag is set only when a listener exists.
     */
    private fun selectCategory(category: Category) {
        selectedCategoryCode = category.code
        categoryListener?.let {
            var tempCat = category
            if (CategoryUtil.isGeneral(category.getCodeOrEmpty())) {
                tempCat = Category(code = "", name = category.getDisplayName())
            }
            it.invoke(tempCat)
            refreshFlag = true
        }
    }

    private fun bindSelectAllButton(selectAllBtn: TextView, category: CategoryNode) {
        // The button shows when select-all is on, or in award context on a general category;
        // otherwise it is hidden and has no listener.
        if (selectAllFlag || (awardIndex > 0 && CategoryUtil.isGeneral(category.code))) {
            selectAllBtn.setOnClickListener(createSelectListener(category))
        } else {
            selectAllBtn.visibility = GONE
        }
    }

    private fun onCategoryClicked(category: CategoryNode, view: View) {
        selectCategory(category.toCategory())
    }

    private fun onExpandClicked(
        category: CategoryNode,
        subListLayout: LinearLayout,
        view: View
    ) {
        // Nodes with children toggle open and closed; leaf nodes are selected directly.
        if (category.children.size > 0) {
            category.expanded = !category.expanded
            updateSubListVisibility(subListLayout, category)
        } else {
            selectCategory(category.toCategory())
        }
    }

    private fun renderCategories(categories: List<CategoryNode>) {
        // The list is copied so that clearCategories can empty it without changing the caller's
        // list.
        this.categories = categories.toMutableList()
        buildCategoryViews(binding.categoryListContainer, this.categories)
        val code = selectedCategoryCode
        if (code != null) {
            // A code with no parent is looked up by itself, so the scroll targets the row that
            // contains the selected node's sub-list.
            val parentCode = CategoryUtil.parentCode(code) ?: code
            val node = CategoryNode.findByCode(parentCode, this.categories)
            node?.let {
                val parent: View = it.subView.parent as View
                scrollToViewLater(parent)
            }
        }
    }

    /**
     * A null or empty list gives null rather than an empty list; otherwise the ingredient index
     * values are returned in the same order.
     */
    private fun toIdList(ingredients: List<LegacyIngredientDto>?): List<Int>? {
        if (ingredients != null && !ingredients.isEmpty()) {
            val ids: MutableList<Int> = ArrayList(ingredients.size)
            for (ingredient in ingredients) {
                ids.add(ingredient.index)
            }
            return ids
        }
        return null
    }

    private fun init() {
        selectAllFlag = true
        inflater = LayoutInflater.from(context)
        this.addView(binding.root)
    }

    fun refresh() {
        // A reload happens on the first call, after a failed load and after an award change;
        // otherwise views are rebuilt only if a selection happened since the last build.
        if (!dataLoaded) {
            loadCategories()
        } else if (refreshFlag) {
            refreshFlag = false
            binding.categoryListContainer.removeAllViews()
            buildCategoryViews(binding.categoryListContainer, categories)
        }
    }

    private var dataLoaded = false

    private fun clearCategories() {
        categories.clear()
        binding.categoryListContainer.removeAllViews()
    }

    @SuppressLint("CheckResult")
    private fun loadCategories() {
        // The success branch renders the tree before notifying dataCallback and only then marks
        // the data as loaded. The failure branch leaves dataLoaded false so the next refresh tries
        // again.
        val resultHandler: (Result<*>) -> Unit = { result ->
            if (result.isSuccess) {
                val rawCategories = result.orNull as List<Category>?
                val categories = Category.buildTree(
                    rawCategories ?: emptyList(),
                    selectedCategoryCode
                )
                renderCategories(categories)

                dataCallback?.onSuccess(categories)
                dataLoaded = true
            } else {
                dataCallback?.onError(result.exceptionOrNull() as Exception?)
                dataLoaded = false

                context.showDataReceiveFailDialog()
            }
        }

        // Clearing before the request means the list stays empty while waiting and also after a
        // failure.
        clearCategories()

        if (awardMode) {
            productRepository.getAwards(awardIndex).subscribeCallbacks(
                { onSuccess(resultHandler, it) },
                { onFail(resultHandler, it) }
            )
        } else {
            categoryRepository
                .getCategories(
                    if ((selectedBrandIndex > 0)) selectedBrandIndex else null,
                    toIdList(includedIngredients),
                    toIdList(excludedIngredients)
                ).subscribeCallbacks(
                    { onSuccess(resultHandler, it) },
                    { onCategoryFail(resultHandler, it) }
                )
        }
    }


    fun setConfigForAward(awardIndex: Int) {
        awardMode = true
        // Passing the same award id keeps the cached tree; a different id forces a reload on the
        // next refresh.
        if (this.awardIndex != awardIndex) dataLoaded = false
        this.awardIndex = awardIndex
    }

    fun setSelectedBrandIndex(brandIndex: Int) {
        this.selectedBrandIndex = brandIndex
    }

    fun setCategoryListWindowListener(listener: (Category) -> Unit) {
        this.categoryListener = listener
    }

    fun setCategoryRepository(categoryRepository: CategoryRepositoryImpl) {
        this.categoryRepository = categoryRepository
    }

    fun setDataCallback(callback: DataCallback<List<CategoryNode>>?) {
        this.dataCallback = callback
    }

    fun setProductRepository(productRepository: ProductRepositoryImpl) {
        this.productRepository = productRepository
    }

    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun resolveLevel(category: CategoryNode): CategoryLevel {
        // One code part gives TOTAL for a general category and PRIMARY otherwise, two parts give
        // SECOND, and any other count, including zero, gives THIRD.
        return when (category.codeParts.size) {
            1 -> {
                if (category.isGeneral) CategoryLevel.TOTAL else CategoryLevel.PRIMARY
            }

            2 -> CategoryLevel.SECOND
            else -> CategoryLevel.THIRD
        }
    }

    /**
     * This only takes effect at the next render: it decides the highlight and the scroll target,
     * and it is passed to buildTree on the next load.
     */
    fun setSelectedCategory(code: String) {
        this.selectedCategoryCode = code
    }

    companion object {
        /**
         * Space in dp left below a row that is scrolled into view.
         */
        private const val PADDING_FOR_SCROLL_DP = 38
    }
}
