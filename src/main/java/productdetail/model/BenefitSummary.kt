package productdetail.model

/**
 * The point part of a goods' maximum benefit: the points the goods can earn, the price threshold that
 * earns them, and the points actually applied.
 */
data class BenefitSummary(
    val totalPointAmount: Int,
    val point: Int,
    val applied: Int,
)
