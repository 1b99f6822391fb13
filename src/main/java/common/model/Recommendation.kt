/*
 * Immutable recommendation block: header texts, optional deeplink and experiment config, a layout
 * type, and its list of items.
 */
package common.model

data class Recommendation(
  val inventory: String,
  val experimentConfig: String?,
  val deeplink: String?,
  val title: String,
  val highlightKeywords: Map<String, String>,
  val subTitle: String,
  val hasMore: Boolean,
  val uiType: UiType,
  val recommendations: List<RecommendationItem>
) {
  /**
   * Each constant carries a raw type string in `type`.
   */
  enum class UiType(val type: String) {
    Unknown(""),
    Carousel("carousel")
  }
}
