/*
 * Checks ShoppingHomeViewModel.fetch using fakes built from two repository proxies. Lists longer
 * than ten are cut to ten ending in a "more" item, expanding shows every shortcut plus a
 * "collapse" item, and collapsing returns to ten. Dispatchers.Unconfined is passed in, so fetch
 * finishes before it returns and the tests assert without idling a looper. When the filtered
 * shortcut flow fails, the titles shown are the ones only observeRecent emits.
 */
package kr.co.dralero.valrazo.presentation.shopping.viewmodel

import app.data.HomeBlockRepository
import app.deal2.ShortcutEntity
import app.entity.PointExpireBannerEntity
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kr.co.dralero.valrazo.domain.home.usecase.ObserveHomeModulesByTypeUseCase
import kr.co.dralero.valrazo.domain.shopping.repository.ShoppingRepository
import kr.co.dralero.valrazo.domain.shopping.usecase.GetHomeGoodsListUseCase
import kr.co.dralero.valrazo.domain.shopping.usecase.GetShoppingCategoriesUseCase
import kr.co.dralero.valrazo.domain.shopping.usecase.GetShoppingHomeUseCase
import kr.co.dralero.valrazo.domain.shopping.usecase.GetShoppingShortcutsUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shopping.model.RankingInfo

/** The shopping home page's data: shortcuts collapse past ten, the point-expiry banner is read. */
@RunWith(RobolectricTestRunner::class)
class ShoppingHomeViewModelTest {

    /**
     * Unlike the reified helpers in the other tests, this one takes the Class explicitly; the cast
     * is unchecked, hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> fake(type: Class<T>, answer: (String) -> Any?): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ -> answer(method.name) } as T

    /**
     * Shortcut i has id i, title "shortcut" plus i, and a link ending in i.
     */
    private fun shortcut(i: Int) = ShortcutEntity(i, "shortcut$i", "", "", "valrazo://shortcut/$i")

    /**
     * Both shortcut flows emit the same 1..shortcuts list unless serverFails makes the filtered
     * one throw.
     */
    private fun viewModel(shortcuts: Int, serverFails: Boolean = false): ShoppingHomeViewModel {
        // Shop banners are empty, and the point-expiry banner is fixed at 1200.
        val repository = fake(ShoppingRepository::class.java) {
            when (it) {
                "getShopBanners" -> emptyList<Any>()
                "getPointExpireBanner" -> PointExpireBannerEntity(1200, "expires soon")
                else -> throw UnsupportedOperationException(it)
            }
        }
        // observeFiltered and observeRecent are the only methods the shortcut use cases are
        // allowed to call.
        val source = fake(HomeBlockRepository::class.java) {
            when (it) {
                "observeFiltered" -> if (serverFails) flow { throw IllegalStateException() } else flowOf((1..shortcuts).map(::shortcut))
                "observeRecent" -> flowOf((1..shortcuts).map(::shortcut))
                else -> throw UnsupportedOperationException(it)
            }
        }
        // Unconfined runs the coroutines in the calling thread until they suspend, which keeps
        // every test step synchronous.
        return ShoppingHomeViewModel(
            GetShoppingCategoriesUseCase(repository),
            GetShoppingShortcutsUseCase(ObserveHomeModulesByTypeUseCase(source), GetHomeGoodsListUseCase(source)),
            GetShoppingHomeUseCase(repository),
            Dispatchers.Unconfined,
        )
    }

    @Test
    fun fetchCollapsesLongShortcutListsAndTogglesBetweenBothViews() {
        val viewModel = viewModel(shortcuts = 14)
        var finished = false
        // The callback has already run when fetch returns, because of the Unconfined dispatcher.
        viewModel.fetch { finished = true }

        assertTrue(finished)
        // 14 shortcuts collapse to ten items: nine shortcuts plus the trailing "more" item.
        assertEquals(10, viewModel.shortcuts.value.size)
        assertTrue(viewModel.shortcuts.value.last().isMore)
        assertEquals(PointExpireBannerEntity(1200, "expires soon"), viewModel.pointExpireBanner.value)

        viewModel.showExpandedList()
        // Fifteen items are 14 shortcuts plus the trailing "collapse" item; index 13 is shortcut
        // 14, still typed as a shortcut.
        assertEquals(15, viewModel.shortcuts.value.size)
        assertTrue(viewModel.shortcuts.value.last().isCollapse)
        assertEquals(RankingInfo.SHORTCUT, viewModel.shortcuts.value[13].type)

        viewModel.showCollapsedList()
        // Collapsing returns to the ten-item list.
        assertEquals(10, viewModel.shortcuts.value.size)
    }

    @Test
    fun fetchShowsShortListsWholeAndFallsBackToTheDefaultShortcuts() {
        // Exactly ten shortcuts, the largest list the collapsed view can show whole.
        val viewModel = viewModel(shortcuts = 10, serverFails = true)
        viewModel.fetch {}

        assertEquals((1..10).map { "shortcut$it" }, viewModel.shortcuts.value.map { it.title })
        // Ten items need no "more" or "collapse" item.
        assertTrue(viewModel.shortcuts.value.none { it.isMore || it.isCollapse })
    }
}
