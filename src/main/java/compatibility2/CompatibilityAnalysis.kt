/*
 * Holds a styled summary plus positive, negative and usage-tip text lists.
 */
package compatibility2

import androidx.compose.ui.text.AnnotatedString

data class CompatibilityAnalysis(
    val summary: AnnotatedString,
    val positiveFactors: List<String>,
    val negativeFactors: List<String>,
    val usageTips: List<String>
)
