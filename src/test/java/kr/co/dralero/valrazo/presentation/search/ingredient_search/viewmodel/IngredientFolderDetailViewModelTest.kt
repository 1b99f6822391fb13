/*
 * Checks that selecting all of a group's ingredients in IngredientFolderDetailViewModel saves only
 * those the session does not already hold. The draft source proxy reports Glycerin, id 1, as
 * already in the session and records what saveDraft receives. The ingredient proxy returns
 * Glycerin, Niacinamide and a third entry with no id string and a group value. The view model gets
 * InitialData, then select-all is switched on. The main looper is drained after each intent, and
 * side effects are collected on the main dispatcher over that span.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.ingredient.model.IngredientQueryEntity
import app.product.SearchSuggestion
import draft.data.DraftLocalDataSource
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.search.usecase.GetIngredientsByGroupUseCase
import kr.co.dralero.valrazo.domain.search.usecase.ManageSearchSessionUseCase
import kr.co.dralero.valrazo.domain.user.usecase.GetUserHistoryUseCase
import kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientFolderDetailViewModel.Intent
import kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientFolderDetailViewModel.SideEffect
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import repository.IngredientRepository
import sun.misc.Unsafe

@RunWith(RobolectricTestRunner::class)
class IngredientFolderDetailViewModelTest {

    /**
     * A null args array, which methods without parameters receive, is replaced by an empty one so
     * answer can index and take from it directly.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    @Test
    fun includingAllOfAGroupSavesOnlyIngredientsNotYetIncludedAndSkipsFolders() {
        val saved = mutableListOf<Any?>()
        val drafts = fake<DraftLocalDataSource> { name, args ->
            when (name) {
                "observeDrafts" -> flowOf(listOf(SearchSuggestion.Ingredient(1, "Glycerin", true, "1")))
                "saveDraft" -> saved.addAll(args.take(2)).let { Unit }
                else -> throw UnsupportedOperationException(name)
            }
        }
        val ingredients = fake<IngredientRepository> { name, _ ->
            if (name != "getIngredientListByGroup") throw UnsupportedOperationException(name)
            listOf(
                IngredientQueryEntity(1, "Glycerin", "1", false, false, null, null, null),
                IngredientQueryEntity(2, "Niacinamide", "2", false, false, null, "Good for oily skin", null),
                IngredientQueryEntity(3, "Humectants", null, false, false, "humectant", null, null),
            )
        }
        // Created without running a constructor, so none of its fields are set; this test expects
        // the history use case never to be called.
        val noHistory = (Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe)
            .allocateInstance(GetUserHistoryUseCase::class.java) as GetUserHistoryUseCase
        val viewModel = IngredientFolderDetailViewModel(ManageSearchSessionUseCase(drafts), GetIngredientsByGroupUseCase(ingredients), noHistory, SavedStateHandle())
        val effects = mutableListOf<SideEffect>()
        // Subscribed before the first intent so no side effect is missed; it is cancelled once
        // both intents have run.
        val collecting = CoroutineScope(Dispatchers.Main.immediate).launch { viewModel.sideEffects.collect { effects += it } }

        // "session-1" is the session id that later arrives as saveDraft's first argument.
        viewModel.dispatchIntent(Intent.InitialData(-1, "Moisture", "humectant", "Holds water", "session-1"))
        shadowOf(Looper.getMainLooper()).idle()
        // Glycerin is already selected through observeDrafts and the third entry is skipped, so
        // only Niacinamide is saved, with its selected flag set to true.
        viewModel.dispatchIntent(Intent.IngredientSelectionAllChanged(true))
        shadowOf(Looper.getMainLooper()).idle()
        collecting.cancel()

        assertEquals("Moisture", viewModel.uiState.value.title)
        assertFalse(viewModel.uiState.value.isLoading)
        // All three entries are still listed; skipping applies only to saving.
        assertEquals(3, viewModel.uiState.value.items.size)
        assertEquals(listOf<Any?>("session-1", SearchSuggestion.Ingredient(2, "Niacinamide", true, "2")), saved)
        // Exactly one side effect comes out of the whole select-all, not one per ingredient.
        assertEquals(listOf<SideEffect>(SideEffect.ShowAlreadySelectedToast(true)), effects)
    }
}
