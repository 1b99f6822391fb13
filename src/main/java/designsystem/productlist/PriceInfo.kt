/*
 * Renders the text labels in a product list item's price area: a regular-price label, a
 * sample-experience label, a discount percentage and a row of lowest/limited badges. Each
 * PriceBadges extension only forwards its arguments to the HdsProductListItem function it calls,
 * so both entry points draw the same output. Text comes from string resources, and styles pair a
 * Typography size with a ThemeColors color. The private Limited and Lowest labels are reached only
 * through LowestLimitedSpecialInfo, and a light/dark preview draws the public variants.
 */
package designsystem.productlist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import app.typography.Typography
import app.typography.toTextStyle
import app.ui.theme.ThemeColors
import app.ui.theme.ThemeColors.primary

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

import kr.co.dralero.valrazo.presentation.R

/**
 * Draws the regular-price label at regular12 in the secondary surface color, with the caller's
 * modifier applied directly to the Text.
 */
@Composable
public fun HdsProductListItem.RegularInfo(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.price_info_regular),
        modifier = modifier,
        style = Typography.regular12.toTextStyle(ThemeColors.SurfaceColors.secondary)
    )
}

/**
 * Passes the caller's modifier unchanged to RegularInfo, so both names produce the same label.
 */
@Composable
public fun HdsProductListItem.PriceBadges.Regular(modifier: Modifier = Modifier) {
    HdsProductListItem.RegularInfo(modifier)
}

/**
 * Passes the caller's modifier unchanged to SampleExperienceInfo.
 */
@Composable
public fun HdsProductListItem.PriceBadges.SampleExperience(modifier: Modifier = Modifier) {
    HdsProductListItem.SampleExperienceInfo(modifier)
}

/**
 * Draws the sample-experience label at bold13 in the theme's primary color, which sets it apart
 * from the secondary-colored regular label.
 */
@Composable
public fun HdsProductListItem.SampleExperienceInfo(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.price_info_sample_experience),
        modifier = modifier,
        style = Typography.bold13.toTextStyle(primary)
    )
}

@Composable
public fun HdsProductListItem.PriceBadges.DiscountRate(discount: Int, modifier: Modifier = Modifier) {
    HdsProductListItem.DiscountRateInfo(discount, modifier)
}

/**
 * Builds the text with a string template and appends a percent sign, without clamping or checking
 * the sign: 10 shows "10%", 0 shows "0%" and -5 shows "-5%".
 */
@Composable
public fun HdsProductListItem.DiscountRateInfo(discount: Int, modifier: Modifier = Modifier) {
    Text(
        text = "${discount}%",
        modifier = modifier,
        style = Typography.bold13.toTextStyle(ThemeColors.SurfaceColors.accent)
    )
}

/**
 * Appends wrapContentSize after the caller's modifier chain, so the label keeps its natural text
 * size.
 */
@Composable
private fun HdsProductListItem.Limited(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.price_info_limited),
        modifier = modifier
            .wrapContentSize(),
        style = Typography.regular10.toTextStyle(ThemeColors.SurfaceColors.accent)
    )
}

@Composable
private fun HdsProductListItem.Lowest(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.price_info_lowest),
        modifier = modifier
            .wrapContentSize(),
        style = Typography.regular10.toTextStyle(ThemeColors.SurfaceColors.accent)
    )
}

@Composable
public fun HdsProductListItem.PriceBadges.LowestLimitedSpecial(
    specialInfo: ImmutableList<HdsProductListItem.PriceBadges.BadgeType>,
    modifier: Modifier = Modifier,
) {
    HdsProductListItem.LowestLimitedSpecialInfo(specialInfo, modifier)
}

/**
 * Applies the caller's modifier only to the wrapping Row. Each badge and separator starts from a
 * fresh Modifier, so padding or size passed in affects the whole group and not single badges.
 */
@Composable
public fun HdsProductListItem.LowestLimitedSpecialInfo(
    specialInfo: ImmutableList<HdsProductListItem.PriceBadges.BadgeType>,
    modifier: Modifier = Modifier,
) {
    // With an empty list no Row is composed, so the group takes up no layout space at all.
    if (specialInfo.isNotEmpty()) {
        Row(
            modifier.wrapContentSize(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Badges draw in the filter's own order. N badges get N-1 separators, so
            // persistentListOf(LIMITED, LOWEST) shows Limited, separator, Lowest.
            specialInfo
                .forEachIndexed { index, info ->
                    // Separator between consecutive badges
                    if (index > 0) {
                        // Each separator is padded 2.dp on each side and uses the badges'
                        // regular10 accent style, so it blends in with the badges.
                        Text(
                            text = stringResource(R.string.price_info_separator),
                            modifier = Modifier
                                .wrapContentSize()
                                .padding(horizontal = 2.dp),
                            style = Typography.regular10.toTextStyle(ThemeColors.SurfaceColors.accent)
                        )
                    }
                    // Each BadgeType entry maps to one private label. A duplicate entry in the
                    // list draws its badge again, with a separator in between.
                    when (info) {
                        HdsProductListItem.PriceBadges.BadgeType.LOWEST -> {
                            HdsProductListItem.Lowest(Modifier.wrapContentSize())
                        }

                        HdsProductListItem.PriceBadges.BadgeType.LIMITED -> {
                            HdsProductListItem.Limited(Modifier.wrapContentSize())
                        }
                    }
                }
        }
    }
}

/**
 * The preview draws each alias next to the function it forwards to. It covers the two-badge list
 * and each single badge, so separators appear only in the first case.
 */
@PreviewLightDark
@Composable
private fun PreviewPriceInfo() {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // With discount 10, both this call and the next one show "10%".
        HdsProductListItem.PriceBadges.DiscountRate(10)
        HdsProductListItem.DiscountRateInfo(10)
        HdsProductListItem.PriceBadges.SampleExperience()
        HdsProductListItem.SampleExperienceInfo()
        HdsProductListItem.PriceBadges.Regular()
        HdsProductListItem.RegularInfo()
        HdsProductListItem.PriceBadges.LowestLimitedSpecial(
            persistentListOf(
                HdsProductListItem.PriceBadges.BadgeType.LIMITED,
                HdsProductListItem.PriceBadges.BadgeType.LOWEST
            )
        )
        HdsProductListItem.LowestLimitedSpecialInfo(
            persistentListOf(
                HdsProductListItem.PriceBadges.BadgeType.LIMITED,
                HdsProductListItem.PriceBadges.BadgeType.LOWEST
            )
        )
        HdsProductListItem.PriceBadges.LowestLimitedSpecial(
            persistentListOf(
                HdsProductListItem.PriceBadges.BadgeType.LOWEST
            )
        )
        HdsProductListItem.LowestLimitedSpecialInfo(
            persistentListOf(
                HdsProductListItem.PriceBadges.BadgeType.LOWEST
            )
        )
        HdsProductListItem.PriceBadges.LowestLimitedSpecial(persistentListOf(
            HdsProductListItem.PriceBadges.BadgeType.LIMITED
        ))
        HdsProductListItem.LowestLimitedSpecialInfo(persistentListOf(
            HdsProductListItem.PriceBadges.BadgeType.LIMITED
        ))
    }

}
