/*
 * Models a product filter as a tree of labelled options built from ProductFilterEntity; fromDto
 * converts the children first, then attaches each to its parent so labels can borrow a parent's
 * name.
 */
package kr.co.dralero.valrazo.presentation.brand.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import app.product.ConditionType
import app.product.ProductFilterEntity

@Parcelize
@Keep
data class ProductFilter(
    val type    : ConditionType? = null,
    val key     : String?       = null,
    val id      : String?       = null,
    val name    : String,
    val items   : List<ProductFilter>? = null,
    val parent  : ProductFilter?       = null
) : Parcelable {

    companion object {
        const val KEY_BRANDS                   = "brands"
        const val KEY_SELECTED_CATEGORY_CODE   = "selectedCategoryCode"
        const val ALL_ITEMS_LABEL             = "전체"

        /**
         * Builds the tree recursively. A null items list stays null rather than empty, and the
         * returned root has no parent.
         */
        fun fromDto(productFilter: ProductFilterEntity): ProductFilter {
            // The children are converted before this node, so this first instance holds items
            // whose parent is still null.
            val filter = ProductFilter(
                type     = productFilter.type,
                key      = productFilter.key,
                id       = productFilter.id,
                name     = productFilter.name,
                items    = productFilter.items?.map { fromDto(it) },
                parent   = null
            )

            // 자식 항목마다 parent 설정
            val updatedItems = filter.items?.map {
                // Each child's parent is this first instance, not the returned copy, so walking up
                // through parents reaches only one level.
                it.copy(parent = filter)
            }

            // With no items the copy keeps null, and the root's parent stays null.
            return filter.copy(items = updatedItems)
        }
    }

    // "전체" 항목은 부모의 표시 이름을 사용
    val displayName: String
        get() = if (name == ALL_ITEMS_LABEL) parent?.displayName ?: name else name

    /**
     * Exact string comparison with the constants above; a null key matches neither.
     */
    val isBrands: Boolean       get() = key == KEY_BRANDS
    val isCategory: Boolean     get() = key == KEY_SELECTED_CATEGORY_CODE
    /**
     * A null type is never unique.
     */
    val isUnique: Boolean       get() = type == ConditionType.UNIQUE
}
