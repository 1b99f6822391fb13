/*
 * Routes an event deep link to the EVENT_BENEFIT tab of the main screen. It picks the benefit type
 * and an optional sub id from the link's numeric category. resolveIntent reads the category,
 * createIntentForCategory maps it, and createMainTabIntent builds the tab intent. A category with
 * no mapping yields a null intent.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.benefit2.EventBannerType
import app.benefit2.EventBenefitTabEntity
import app.benefit2.EventCategory
import app.benefit2.EventSubType
import app.extension.getIntParameter
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.link.LinkHost
import kr.co.dralero.valrazo.presentation.main.model.MainTab
import app.navigation.MainTabIntentFactory

class ValrazoEventPolicy @Inject constructor() : DeepLinkPolicy {
  override val host: LinkHost = LinkHost.VALRAZO_EVENT

  @Inject lateinit var mainIntent: MainTabIntentFactory

  override fun resolveIntent(
    context: Context,
    uri: Uri,
    channel: InternalLinkManager.LinkChannel,
  ): Intent? {
    // A missing category uses the default 0. That value is routed only if some EventCategory has
    // categoryId 0; otherwise the result is null.
    val category = uri.getIntParameter("category", 0)
    return createIntentForCategory(context, category)
  }

  /**
   * The same benefit type can appear twice with different sub ids: EVENT with VALRAZO_EVENT or
   * ETC_EVENT banners, FREE_TRIAL with GGUM or SURVEY.
   */
  private fun createIntentForCategory(context: Context, category: Int): Intent? {
    return when (category) {
      EventCategory.TOTAL.categoryId -> {
        createMainTabIntent(context, EventBenefitTabEntity.BenefitType.TOTAL.id)
      }
      EventCategory.HWAHAES.categoryId -> {
        createMainTabIntent(
          context,
          EventBenefitTabEntity.BenefitType.EVENT.id,
          EventBannerType.VALRAZO_EVENT.id,
        )
      }
      EventCategory.GGOM.categoryId -> {
        createMainTabIntent(
          context,
          EventBenefitTabEntity.BenefitType.FREE_TRIAL.id,
          EventSubType.GGUM.id,
        )
      }
      EventCategory.GGULTIP.categoryId -> {
        createMainTabIntent(
          context,
          EventBenefitTabEntity.BenefitType.EVENT.id,
          EventBannerType.ETC_EVENT.id,
        )
      }
      else -> {
        // The inner when tests the same category, so SHOPPING and SURVEY act as if they were
        // listed in the outer when. If two categories share an id, the earlier branch wins.
        when (category) {
          EventCategory.SHOPPING.categoryId -> {
            createMainTabIntent(context, EventBenefitTabEntity.BenefitType.PROMOTION.id)
          }
          EventCategory.SURVEY.categoryId -> {
            createMainTabIntent(
              context,
              EventBenefitTabEntity.BenefitType.FREE_TRIAL.id,
              EventSubType.SURVEY.id,
            )
          }
          else -> null
        }
      }
    }
  }

  /**
   * categoryId stays null for benefit types that are opened without a sub id, here TOTAL and
   * PROMOTION.
   */
  private fun createMainTabIntent(
    context: Context,
    benefitType: Int,
    categoryId: Int? = null,
  ): Intent {
    // The third argument is always null here; only the benefit type and the sub id change between
    // categories.
    return mainIntent.openTabWithIds(
      context,
      MainTab.EVENT_BENEFIT.position,
      null,
      benefitType,
      categoryId,
    )
  }
}
