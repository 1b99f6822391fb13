/*
 * Renders a recycled list row as a vertical stack of recommendation sections drawn with Compose.
 * The adapter passes up to ten nullable lists into bind, and each non-null list becomes one
 * section wrapped in fixed spacing. Every section receives the same dispatchEvent callback, so all
 * user events flow back through the caller.
 */
package shopping.banner

import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Modifier
import app.bridge.ViewEvent
import app.databinding.ItemRecommendationListBinding
import designsystem.spacing.RowSpacing
import designsystem.spacing.Spacing
import recommendation.compose.DailySpecialRecommendationSection
import recommendation.compose.OnlyValrazoRecommendationSection as ExclusiveRecommendationSection
import recommendation.compose.FrugalRecommendationSection
import recommendation.compose.HotRankingRecommendationSection as MarketRecommendationSection
import recommendation.compose.MarketingRecommendationSection
import recommendation.compose.MdRecommendationSection
import recommendation.compose.OnePlusOneRecommendationSection
import recommendation.compose.PersonalizedRecommendationSection
import recommendation.compose.RealtimeBestRecommendationSection
import shopping.model.RecommendationList
import shopping.banner.ShoppingRecommendationsAdapter.ItemViewHolder

/**
 * Holds the view binding so that bind can reach the recommendationList view inside the row that is
 * passed to ItemViewHolder.
 */
internal class RecommendationViewHolder(
    val binding: ItemRecommendationListBinding
) : ItemViewHolder(binding.root) {

    /**
     * A null argument means the section is left out entirely. When every argument is null, the
     * Column is emitted with no children.
     */
    fun bind(
        personalized: RecommendationList?,
        md: RecommendationList?,
        exclusive: RecommendationList?,
        realtimeBest: RecommendationList?,
        frugal: RecommendationList?,
        dailySpecial: RecommendationList?,
        onePlusOne: RecommendationList?,
        market: RecommendationList?,
        marketTopMargined: RecommendationList?,
        secondMarketing: RecommendationList?,
        dispatchEvent: (ViewEvent) -> Unit
    ) {
        // The content lambda captures the arguments of this call, so each rebind of a recycled
        // holder supplies a new section set rather than adding to the old one.
        binding.recommendationList.setContent {
            Column(modifier = Modifier) {
                // The render order is fixed here and differs from the parameter order. Every
                // present section gets 16 above and 32 below, so two adjacent sections are
                // separated by 32 + 16 = 48.
                if (dailySpecial != null) {
                    RowSpacing(Spacing.SPACING_16)
                    DailySpecialRecommendationSection(dailySpecial, dispatchEvent)
                    RowSpacing(Spacing.SPACING_32)
                }

                if (exclusive != null) {
                    RowSpacing(Spacing.SPACING_16)
                    // ExclusiveRecommendationSection is an import alias, so search
                    // recommendation.compose by the original imported name.
                    ExclusiveRecommendationSection(exclusive, dispatchEvent)
                    RowSpacing(Spacing.SPACING_32)
                }

                if (frugal != null) {
                    RowSpacing(Spacing.SPACING_16)
                    FrugalRecommendationSection(frugal, dispatchEvent)
                    RowSpacing(Spacing.SPACING_32)
                }

                if (md != null) {
                    RowSpacing(Spacing.SPACING_16)
                    MdRecommendationSection(md, dispatchEvent)
                    RowSpacing(Spacing.SPACING_32)
                }

                if (personalized != null) {
                    RowSpacing(Spacing.SPACING_16)
                    PersonalizedRecommendationSection(personalized, dispatchEvent)
                    RowSpacing(Spacing.SPACING_32)
                }

                if (realtimeBest != null) {
                    RowSpacing(Spacing.SPACING_16)
                    RealtimeBestRecommendationSection(realtimeBest, dispatchEvent)
                    RowSpacing(Spacing.SPACING_32)
                }

                if (onePlusOne != null) {
                    RowSpacing(Spacing.SPACING_16)
                    OnePlusOneRecommendationSection(onePlusOne, dispatchEvent)
                    RowSpacing(Spacing.SPACING_32)
                }
                if (market != null) {
                    RowSpacing(Spacing.SPACING_16)
                    // MarketRecommendationSection is also an import alias, and it is a different
                    // composable from MarketingRecommendationSection used below.
                    MarketRecommendationSection(market, dispatchEvent)
                    RowSpacing(Spacing.SPACING_32)
                }
                // The marketTopMargined list is drawn by the marketing section composable, not by
                // the market one, and uses the same spacing as every other section.
                if (marketTopMargined != null) {
                    RowSpacing(Spacing.SPACING_16)
                    MarketingRecommendationSection(
                        marketingRecommendation = marketTopMargined,
                        dispatchEvent = dispatchEvent
                    )
                    RowSpacing(Spacing.SPACING_32)
                }

                // This is a second instance of the same marketing composable, placed last, so both
                // marketing lists can appear together.
                if (secondMarketing != null) {
                    RowSpacing(Spacing.SPACING_16)
                    MarketingRecommendationSection(
                        marketingRecommendation = secondMarketing,
                        dispatchEvent = dispatchEvent
                    )
                    RowSpacing(Spacing.SPACING_32)
                }
            }
        }
    }
}
