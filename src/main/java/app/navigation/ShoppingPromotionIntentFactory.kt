package app.navigation

import android.content.Context
import android.content.Intent

/**
 * Defines a factory for creating intents for shopping promotion.
 *
 * 쇼핑 프로모션 인텐트를 만드는 팩토리 인터페이스를 정의한다.
 *
 * Kotlin, with the parameters its implementer (DealEventActivity.ShareIntentFactory) overrides, so that its
 * callers' named and default arguments reach it.
 */
interface ShoppingPromotionIntentFactory {
  /**
   * Creates a new intent for opening shopping promotion.
   *
   * 쇼핑 프로모션을 여는 새로운 intent를 생성합니다.
   *
   * @param context    The current context.
   * @param id          The promotion id.
   * @param componentCode The optional component of the promotion to open.
   * @param isPreview   Whether the promotion opens as a preview.
   * @param sharerId    The optional id of the user who shared it.
   * @param activeAnchor The optional anchor to scroll to.
   * @return A new intent to open shopping promotion.
   */
  fun createIntent(
      context: Context,
      id: Int,
      componentCode: String? = null,
      isPreview: Boolean = false,
      sharerId: Int? = null,
      activeAnchor: String? = null,
  ): Intent

  companion object {
    /**
     * This holds the same string as Companion.VIEW_NAME, so change both together to keep either
     * access path consistent.
     */
    const val VIEW_NAME = "shopping_promotion_view"
  }
}
