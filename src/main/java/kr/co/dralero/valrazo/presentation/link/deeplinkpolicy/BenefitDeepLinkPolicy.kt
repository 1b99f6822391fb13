/*
 * Turns a benefit deep link into an intent that opens the event-benefit main tab at a chosen
 * benefit sub-tab. resolveIntent reads the tab and category_id query parameters and maps the tab
 * name to a benefit type id through tabCategoryId. It then passes both values to the injected
 * mainIntent factory. A missing or unknown tab yields no intent.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import benefit.BenefitTab
import app.benefit2.EventBenefitTabEntity
import app.extension.getIntParameter
import app.navigation.MainTabIntentFactory
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.link.LinkHost
import kr.co.dralero.valrazo.presentation.main.model.MainTab

class BenefitDeepLinkPolicy @Inject constructor() : DeepLinkPolicy {
    /**
     * This field is set by injection. resolveIntent reads it only after the tab maps to an id, so
     * it must be injected before that point.
     */
    @Inject
    lateinit var mainIntent: MainTabIntentFactory

    override val host = LinkHost.VALRAZO_BENEFIT

    override fun resolveIntent(
        context: Context,
        uri: Uri,
        channel: InternalLinkManager.LinkChannel,
    ): Intent? {
        val tab = uri.getQueryParameter("tab") ?: return null
        // category_id goes to the factory unchanged as categoryId. -1 is the default passed to
        // getIntParameter.
        val category = uri.getIntParameter("category_id", -1)
        val categoryId = tabCategoryId(tab)

        return categoryId?.let {
            mainIntent.openTabWithIds(
                context = context,
                mainTabPosition = MainTab.EVENT_BENEFIT.position,
                subTabPosition = null,
                tabId = it,
                categoryId = category,
            )
        }
    }

    /**
     * Compares tab against each BenefitTab name in turn. For example, the COUPON tab name gives
     * BenefitType.COUPON.id, and any other string gives null.
     */
    fun tabCategoryId(tab: String): Int? {
        return when (tab) {
            BenefitTab.TOTAL.tabName -> EventBenefitTabEntity.BenefitType.TOTAL.id
            BenefitTab.FREE_TRIAL.tabName -> EventBenefitTabEntity.BenefitType.FREE_TRIAL.id
            BenefitTab.POINT.tabName -> EventBenefitTabEntity.BenefitType.POINT.id
            BenefitTab.COUPON.tabName -> EventBenefitTabEntity.BenefitType.COUPON.id
            BenefitTab.PROMOTION.tabName -> EventBenefitTabEntity.BenefitType.PROMOTION.id
            BenefitTab.EVENT.tabName -> EventBenefitTabEntity.BenefitType.EVENT.id
            else -> null
        }
    }
}
