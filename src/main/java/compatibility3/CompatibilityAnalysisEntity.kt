/*
 * Holds a compatibility summary, its positive and negative factors, and usage tips.
 */
package compatibility3

data class CompatibilityAnalysisEntity(
    val summary: String,
    val positiveFactors: List<String>,
    val negativeFactors: List<String>,
    val usageTips: List<String>
)
