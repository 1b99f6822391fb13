/*
 * Wraps a typed list of values in one of nine cases of a sealed class, so a `when` over
 * `LineGroup` must cover every case and each case fixes its element type.
 */
package app.compare.model

/**
 * Each subclass overrides `items` and also passes it to this constructor, so both refer to one
 * list.
 */
sealed class LineGroup<T>(
    open val items: List<T>
) {
    data class BrandLine(
        override val items: List<Brand>
    ) : LineGroup<Brand>(items)

    /**
     * Entries may be null here, as in `FormLine` and `UsageLine`; other cases hold non-null items.
     */
    data class CapacityLine(
        override val items: List<String?>
    ) : LineGroup<String?>(items)

    data class CategoryLine(
        override val items: List<Category>
    ) : LineGroup<Category>(items)

    data class FoodTypeLine(
        override val items: List<String>
    ) : LineGroup<String>(items)

    data class FormLine(
        override val items: List<FormItem?>
    ) : LineGroup<FormItem?>(items)
    data class PriceLine(
        override val items: List<PriceItem>
    ) : LineGroup<PriceItem>(items)

    data class RankingLine(
        override val items: List<CategoryRank>
    ) : LineGroup<CategoryRank>(items)

    data class RatingsLine(
        override val items: List<ReviewInfo>
    ) : LineGroup<ReviewInfo>(items)
    data class UsageLine(
        override val items: List<String?>
    ) : LineGroup<String?>(items)
}
