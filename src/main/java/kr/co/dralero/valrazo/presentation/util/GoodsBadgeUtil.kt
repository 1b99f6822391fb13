/*
 * Fills a FlexboxLayout with badge views through data-binding attributes. String lists are parsed
 * into SaleGoodsBadge objects and handed to the badge-list functions, which clear the layout, pick
 * a layout for each badge and add each inflated view in list order. The general function chooses a
 * squared or rounded view from each badge's style, while the primary function renders every badge
 * as a rounded label. mediumType swaps the large rounded view for the medium one.
 */
package kr.co.dralero.valrazo.presentation.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import app.databinding.ItemGoodsBadgeRoundedLargeBinding
import app.databinding.ItemGoodsBadgeRoundedMediumBinding
import app.databinding.ItemGoodsBadgeSquaredAccentBinding
import app.databinding.ItemGoodsBadgeSquaredTertiaryBinding
import app.shopping.model.SaleGoodsBadge
import app.shopping.model.parseBadges
import com.google.android.flexbox.FlexboxLayout
import kr.co.dralero.valrazo.presentation.R

/**
 * Shares attribute names with addGoodsBadges. This form takes raw strings, parses them and
 * delegates. A null list still reaches the delegate as null, so the layout is cleared.
 */
@BindingAdapter(value = ["goodsBadges", "mediumType", "maxBadgeCount"], requireAll = false)
fun bindGoodsBadges(
    flexboxLayout: FlexboxLayout,
    badges: List<String>?,
    mediumType: Boolean? = false,
    maxBadgeCount: Int? = null,
) {
    addGoodsBadges(
        flexboxLayout = flexboxLayout,
        badges = badges?.parseBadges(),
        mediumType = mediumType,
        maxBadgeCount = maxBadgeCount
    )
}

@BindingAdapter(value = ["goodsPrimaryBadges", "mediumType"], requireAll = false)
fun bindGoodsPrimaryBadges(
    flexboxLayout: FlexboxLayout,
    badges: List<String>?,
    mediumType: Boolean? = false,
) {
    addGoodsPrimaryBadges(flexboxLayout = flexboxLayout, badges = badges?.parseBadges(), mediumType = mediumType)
}

@BindingAdapter(value = ["goodsBadges", "mediumType", "maxBadgeCount"], requireAll = false)
fun addGoodsBadges(
    flexboxLayout: FlexboxLayout,
    badges: List<SaleGoodsBadge>?,
    mediumType: Boolean? = false,
    maxBadgeCount: Int? = null,
) {

    // Clearing first keeps a rebind from stacking its badges on top of those from earlier binds. A
    // null badge list leaves the layout empty.
    flexboxLayout.removeAllViews()

    // A null maxBadgeCount shows every badge, and a limit larger than the list is harmless. With 5
    // badges and a limit of 2, only the first two are added.
    badges?.take(maxBadgeCount ?: badges.size)?.forEach {
        // Badges whose style matches none of the three branches get no view.
        when (it.getStyle()) {
            R.style.ComponentLabel_Squared_Accent -> createSquaredAccentBadge(flexboxLayout, it).let { badge ->
                flexboxLayout.addView(
                    badge
                )
            }

            R.style.ComponentLabel_Squared_Tertiary -> createSquaredTertiaryBadge(
                flexboxLayout,
                it
            ).let { badge ->
                flexboxLayout.addView(badge)
            }

            // Only an explicit true selects the medium label. False or null falls back to the
            // large one.
            R.style.ComponentLabel_Rounded_Large -> if (mediumType == true)
                createMediumRoundedLabel(flexboxLayout, it).let { badge ->
                    flexboxLayout.addView(badge)
                }
            else
                createRoundedLabel(flexboxLayout, it).let { badge ->
                    flexboxLayout.addView(badge)
                }


        }
    }

}

@BindingAdapter(value = ["goodsPrimaryBadges", "mediumType"], requireAll = false)
fun addGoodsPrimaryBadges(
    flexboxLayout: FlexboxLayout,
    badges: List<SaleGoodsBadge>?,
    mediumType: Boolean? = false,
) {

    flexboxLayout.removeAllViews()

    // Badge style is ignored here, so every primary badge becomes a rounded label.
    badges?.forEach {
        if (mediumType == true)
            createMediumRoundedLabel(flexboxLayout, it).let { badge -> flexboxLayout.addView(badge) }
        else
            createRoundedLabel(flexboxLayout, it).let { badge -> flexboxLayout.addView(badge) }
    }

}


/**
 * The view is only built and filled with the badge's display text. Callers add the returned root
 * to the layout themselves.
 */
fun createRoundedLabel(parent: ViewGroup, saleGoodsBadge: SaleGoodsBadge): View {

    val inflater: LayoutInflater = LayoutInflater.from(parent.context)

    val binding = ItemGoodsBadgeRoundedLargeBinding.inflateWithParent(inflater, parent, false)

    binding.badgeButton.text = saleGoodsBadge.getDisplayText()

    return binding.root


}


fun createMediumRoundedLabel(parent: ViewGroup, saleGoodsBadge: SaleGoodsBadge): View {
    val inflater: LayoutInflater = LayoutInflater.from(parent.context)

    val binding = ItemGoodsBadgeRoundedMediumBinding.inflateWithRoot(inflater, parent, false)

    binding.badge.text = saleGoodsBadge.getDisplayText()

    return binding.root


}


fun createSquaredAccentBadge(parent: ViewGroup, saleGoodsBadge: SaleGoodsBadge): View {

    val inflater = LayoutInflater.from(parent.context)

    val binding = ItemGoodsBadgeSquaredAccentBinding.inflateLayout(inflater, parent, false)

    binding.badgeButton.text = saleGoodsBadge.getDisplayText()

    return binding.root


}


fun createSquaredTertiaryBadge(parent: ViewGroup, saleGoodsBadge: SaleGoodsBadge): View {

    val inflater = LayoutInflater.from(parent.context)

    val binding = ItemGoodsBadgeSquaredTertiaryBinding.inflateAttached(inflater, parent, false)

    binding.badge.text = saleGoodsBadge.getDisplayText()

    return binding.root


}
