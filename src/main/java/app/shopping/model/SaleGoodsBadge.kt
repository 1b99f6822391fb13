/*
 * Maps short string codes from goods data to badge kinds, and maps each kind to a label style, a
 * display text and a chip drawable. Raw code lists come in through parseBadges, which resolves
 * each code with fromValue and drops unknown ones. toLabelResIds then turns the kinds into
 * drawable ids, which createBadgeImage can show in an ImageView.
 */
package app.shopping.model

import android.content.Context
import android.widget.ImageView
import kr.co.dralero.valrazo.presentation.R
import timber.log.Timber
import kotlin.collections.listOf

/**
 * value is the exact, case-sensitive code that fromValue matches, so codes must stay distinct
 * because find returns the first match.
 */
enum class SaleGoodsBadge(val value: String) {
    FREE_DELIVERY(value = "FREDV"),
    GIFT(value = "GIFTS"),
    COUPON(value = "COUPN"),
    LIMITIED_PRICE(value = "LMTSP"),
    ONLY_VALRAZO(value = "ONLHH"),
    ONE_PLUS_ONE(value = "OPLSO"),
    LOWEST_PRICE(value = "LWPRC");


    /**
     * Every when here and in getDisplayText and getLabelRes is exhaustive over all seven
     * constants, so adding a constant will not compile until it gets a branch in each.
     */
    fun getStyle(): Int {
        return when (this) {
            LIMITIED_PRICE, FREE_DELIVERY, ONLY_VALRAZO, COUPON -> R.style.ComponentLabel_Squared_Tertiary
            ONE_PLUS_ONE, GIFT -> R.style.ComponentLabel_Rounded_Large
            LOWEST_PRICE -> R.style.ComponentLabel_Squared_Accent
        }
    }


    fun getDisplayText(): String {
        return when (this) {
            LIMITIED_PRICE -> "한정특가"
            ONE_PLUS_ONE -> "1+1"
            FREE_DELIVERY -> "무료배송"
            GIFT -> "증정"
            ONLY_VALRAZO -> "only예시몰"
            COUPON -> "쿠폰"
            LOWEST_PRICE -> "최저가"
        }
    }

    companion object {
        fun fromValue(value: String): SaleGoodsBadge? {
            // This is a linear search, and an unknown code yields null with only a debug log,
            // never an exception.
            val badge = SaleGoodsBadge.values().find { it.value == value }

            if (badge == null) {
                Timber.d("Badge($value) not found.")
            }

            return badge
        }

        /**
         * FREE_DELIVERY is in neither specialInfos nor benefits, so callers grouping badges by
         * these lists must handle it on its own.
         */
        val specialInfos: List<SaleGoodsBadge> = listOf(
                LIMITIED_PRICE,
                LOWEST_PRICE
        )

        val benefits: List<SaleGoodsBadge> = listOf(
                ONE_PLUS_ONE,
                GIFT,
                ONLY_VALRAZO,
                COUPON
        )

        fun getLabelRes(saleGoodsBadge: SaleGoodsBadge): Int {
            return when (saleGoodsBadge) {
                LIMITIED_PRICE -> R.drawable.chips_shopping_special_price
                ONE_PLUS_ONE -> R.drawable.chips_shopping_1_1
                FREE_DELIVERY -> R.drawable.chips_shopping_free_delivery
                GIFT -> R.drawable.chips_shopping_gift
                ONLY_VALRAZO -> R.drawable.chips_shopping_only_valrazo
                COUPON -> R.drawable.chips_shopping_coupon
                LOWEST_PRICE -> R.drawable.chips_shopping_lowestprice
            }
        }

        /**
         * The Int is a drawable resource id, such as one from getLabelRes, not a badge, and each
         * call builds a new, unattached ImageView.
         */
        fun createBadgeImage(context: Context, saleGoodsBadge: Int): ImageView {
            return ImageView(context).apply {
                setImageResource(saleGoodsBadge)
            }
        }
    }
}


fun List<SaleGoodsBadge>.toLabelResIds(): List<Int> {
   return this.map(SaleGoodsBadge.Companion::getLabelRes)
}

/**
 * Unknown codes are dropped, so ["GIFTS", "XXXXX"] gives [GIFT], while the order and duplicates of
 * known codes are kept.
 */
fun List<String>.parseBadges(): List<SaleGoodsBadge> {
    return this.mapNotNull { badgeText ->
        SaleGoodsBadge.fromValue(badgeText)
    }
}
