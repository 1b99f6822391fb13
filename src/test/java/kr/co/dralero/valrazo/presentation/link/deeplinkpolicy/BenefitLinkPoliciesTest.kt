/*
 * Tests two policies that turn links into MainActivity intents on the benefit tab.
 * BenefitDeepLinkPolicy reads the tab and category_id query values, and ValrazoEventPolicy maps an
 * event category to a benefit tab and a list category. The open helper reduces each resulting
 * intent to its class name and three extras, so one list comparison covers each case.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.net.Uri
import app.benefit2.EventBannerType
import app.benefit2.EventBenefitTabEntity.BenefitType
import app.benefit2.EventCategory
import app.benefit2.EventSubType
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.main.model.MainTab
import kr.co.dralero.valrazo.presentation.main.view.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BenefitLinkPoliciesTest {
    /**
     * Main tab position every resolved link is expected to carry.
     */
    private val benefitTab = MainTab.EVENT_BENEFIT.position

    /** The screen a link opens, with its main tab, benefit tab and category extras (-9 where absent). */
    private fun DeepLinkPolicy.open(link: String): List<Any>? =
        resolveIntent(RuntimeEnvironment.getApplication(), Uri.parse(link), InternalLinkManager.LinkChannel.DEEPLINK)?.let { intent ->
            listOf<Any>(intent.component!!.className) +
                listOf(MainActivity.RESERVED_MAIN_TAB_POSITION, MainActivity.TAB_ID, MainActivity.CATEGORY_ID).map { intent.getIntExtra(it, -9) }
        }

    private val main = MainActivity::class.java.name

    @Test
    fun benefitLinkOpensTheNamedTabWithItsCategoryAndNothingWithoutAKnownTab() {
        // mainIntent must be set before any link is resolved.
        val policy = BenefitDeepLinkPolicy().apply { mainIntent = MainActivity.CreateIntent() }

        // free_trial maps to the FREE_TRIAL tab and passes category 12 through.
        assertEquals(listOf(main, benefitTab, BenefitType.FREE_TRIAL.id, 12), policy.open("valrazo://benefit?tab=free_trial&category_id=12"))
        // Without category_id the policy writes -1, which differs from the -9 of a missing extra.
        assertEquals(listOf(main, benefitTab, BenefitType.EVENT.id, -1), policy.open("valrazo://benefit?tab=event"))
        // Tab names are case-sensitive: the upper-case name resolves to no intent.
        assertNull(policy.open("valrazo://benefit?tab=FREE_TRIAL&category_id=12"))
        // A link with no tab resolves to no intent.
        assertNull(policy.open("valrazo://benefit?category_id=12"))
    }

    @Test
    fun eventLinkCategoryOpensItsBenefitTabAndListCategory() {
        val policy = ValrazoEventPolicy().apply { mainIntent = MainActivity.CreateIntent() }
        // The link carries the category's categoryId as its query value.
        fun open(category: EventCategory) = policy.open("valrazo://valrazo-event?category=${category.categoryId}")

        assertEquals(listOf(main, benefitTab, BenefitType.FREE_TRIAL.id, EventSubType.GGUM.id), open(EventCategory.GGOM))
        assertEquals(listOf(main, benefitTab, BenefitType.EVENT.id, EventBannerType.ETC_EVENT.id), open(EventCategory.GGULTIP))
        // SHOPPING opens the promotion tab and writes no category extra.
        assertEquals(listOf(main, benefitTab, BenefitType.PROMOTION.id, -9), open(EventCategory.SHOPPING))
        assertEquals(listOf(main, benefitTab, BenefitType.FREE_TRIAL.id, EventSubType.SURVEY.id), open(EventCategory.SURVEY))
        // A category value that matches none resolves to no intent.
        assertNull(policy.open("valrazo://valrazo-event?category=99"))
    }
}
