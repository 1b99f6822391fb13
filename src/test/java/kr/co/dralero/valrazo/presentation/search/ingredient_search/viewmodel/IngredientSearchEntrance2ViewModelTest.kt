/*
 * Exercises the autocomplete path of IngredientSearchEntrance2ViewModel with a fake
 * IngredientRepository that records the first three arguments of each
 * getIngredientAutoCompleteList call. Its draft source starts empty. Time is driven by idleFor on
 * the Robolectric main looper, so the view model's wait after typing is measured in looper time,
 * not wall time. The first test checks that two quick edits lead to one search for the last text
 * and that a picked result is saved under the session id from SavedStateHandle. The second checks
 * that an exception from one search does not stop later ones.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.ingredient2.AutocompleteIngredient
import app.product.MatchType
import app.product.SearchSuggestion
import draft.data.DraftLocalDataSource
import java.lang.reflect.Proxy
import java.time.Duration
import kotlinx.coroutines.flow.flowOf
import kr.co.dralero.valrazo.domain.search.usecase.GetAutoCompleteKeywordsUseCase
import kr.co.dralero.valrazo.domain.search.usecase.GetPopularKeywordsUseCase
import kr.co.dralero.valrazo.domain.search.usecase.ManageSearchSessionUseCase
import kr.co.dralero.valrazo.domain.user.usecase.GetUserConsentsUseCase
import kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSearchEntrance2ViewModel.IngredientSearchEntranceIntent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import repository.IngredientRepository
import sun.misc.Unsafe

@RunWith(RobolectricTestRunner::class)
class IngredientSearchEntrance2ViewModelTest {

    /**
     * A null args array, which methods without parameters receive, becomes an empty one so answer
     * can index and take from it directly.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    /**
     * Read reflectively so use cases these tests never call can be created with allocateInstance,
     * skipping their constructors.
     */
    private val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe

    @Test
    fun quickTypingSearchesAliasesOnceAfterThePauseAndAPickedKeywordIsSavedToTheSession() {
        val searched = mutableListOf<List<Any?>>()
        val saved = mutableListOf<Any?>()
        val ingredients = fake<IngredientRepository> { name, args ->
            if (name != "getIngredientAutoCompleteList") throw UnsupportedOperationException(name)
            // Records the text, the limit and the match type; the assertion below expects ("gly",
            // 30, ALIAS).
            searched += args.take(3)
            // Plain strings come back; the view model wraps each as an AutocompleteIngredient
            // whose id is the string's hashCode.
            listOf("glycerin", "glycol")
        }
        val drafts = fake<DraftLocalDataSource> { name, args ->
            when (name) {
                "observeDrafts" -> flowOf(emptyList<SearchSuggestion>())
                "saveDraft" -> saved.addAll(args.take(2)).let { Unit }
                else -> throw UnsupportedOperationException(name)
            }
        }
        // Consents and popular-keywords use cases are built without constructors; the session id
        // comes from the handle's "key_session_id" entry.
        val viewModel = IngredientSearchEntrance2ViewModel(
            unsafe.allocateInstance(GetUserConsentsUseCase::class.java) as GetUserConsentsUseCase,
            ManageSearchSessionUseCase(drafts),
            GetAutoCompleteKeywordsUseCase(ingredients),
            unsafe.allocateInstance(GetPopularKeywordsUseCase::class.java) as GetPopularKeywordsUseCase,
            SavedStateHandle(mapOf("key_session_id" to "session-1")),
        )

        viewModel.dispatchIntent(IngredientSearchEntranceIntent.SearchTextChanged("g"))
        // Only 100 ms pass before the next edit, and "g" is never searched, so the wait after
        // typing is longer than 100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        viewModel.dispatchIntent(IngredientSearchEntranceIntent.SearchTextChanged("gly"))
        // 400 ms after "gly" the search has run exactly once, so the wait is at most 400 ms; "g"
        // was dropped in favour of the later text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        // The pick is identified by the same hashCode id the results carry; the false flag reaches
        // the saved suggestion unchanged.
        viewModel.dispatchIntent(IngredientSearchEntranceIntent.AutoCompleteSelectionChanged("glycol".hashCode(), false))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf<List<Any?>>(listOf("gly", 30, MatchType.ALIAS)), searched)
        assertEquals(
            listOf(AutocompleteIngredient("glycerin".hashCode(), "glycerin"), AutocompleteIngredient("glycol".hashCode(), "glycol")),
            viewModel.state.value.autocompleteResults,
        )
        // saveDraft receives the session id first, then the picked keyword as an AutoComplete
        // suggestion.
        assertEquals(listOf<Any?>("session-1", SearchSuggestion.AutoComplete("glycol".hashCode(), "glycol", false)), saved)
    }

    @Test
    fun aFailedAutocompleteSearchDoesNotStopTheNextOne() {
        val ingredients = fake<IngredientRepository> { name, args ->
            if (name != "getIngredientAutoCompleteList") throw UnsupportedOperationException(name)
            // Only the text "gl" fails; any other text returns one result.
            if (args[0] == "gl") throw IllegalStateException("no connection")
            listOf("glycerin")
        }
        // No saveDraft is expected here, so any call other than observeDrafts throws.
        val drafts = fake<DraftLocalDataSource> { name, _ ->
            if (name == "observeDrafts") flowOf(emptyList<SearchSuggestion>()) else throw UnsupportedOperationException(name)
        }
        val viewModel = IngredientSearchEntrance2ViewModel(
            unsafe.allocateInstance(GetUserConsentsUseCase::class.java) as GetUserConsentsUseCase,
            ManageSearchSessionUseCase(drafts),
            GetAutoCompleteKeywordsUseCase(ingredients),
            unsafe.allocateInstance(GetPopularKeywordsUseCase::class.java) as GetPopularKeywordsUseCase,
            SavedStateHandle(mapOf("key_session_id" to "session-1")),
        )

        viewModel.dispatchIntent(IngredientSearchEntranceIntent.SearchTextChanged("gl"))
        // Enough looper time for the failing "gl" search to run and throw.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        viewModel.dispatchIntent(IngredientSearchEntranceIntent.SearchTextChanged("gly"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))

        // The later "gly" search still fills the results after the failure.
        assertEquals(listOf(AutocompleteIngredient("glycerin".hashCode(), "glycerin")), viewModel.state.value.autocompleteResults)
    }
}
