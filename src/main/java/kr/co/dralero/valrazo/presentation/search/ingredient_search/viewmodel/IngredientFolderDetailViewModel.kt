/*
 * Drives a screen that lists the ingredients of one folder or group and lets the user mark each as
 * included or excluded in a shared search session. An InitialData intent stores the session id in
 * SavedStateHandle, starts collecting that session's items into selectionStates, and loads the
 * list either by group type or from user history. Selection intents only write to the session use
 * case, and the UI sees the change when the collected flow emits again. The session id must be
 * saved before observation starts, and init resumes observation when the handle already holds an
 * id.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.bridge.ExploreEvent
import app.bridge.ViewEvent
import app.bridge.ViewIntent
import dagger.hilt.android.lifecycle.HiltViewModel
import app.ingredient2.FolderIngredientItem
import app.ingredient2.SearchSelectionItem
import app.ingredient2.toIngredientFromDto
import app.ingredient2.toIngredientItem
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kr.co.dralero.valrazo.domain.search.usecase.GetIngredientsByGroupUseCase
import kr.co.dralero.valrazo.domain.search.usecase.ManageSearchSessionUseCase
import kr.co.dralero.valrazo.domain.user.usecase.GetUserHistoryUseCase
import kr.co.dralero.valrazo.presentation.search.model.IngredientSearchBundle
import timber.log.Timber
import app.product.SearchSuggestion
import app.screen.BaseViewModel

@HiltViewModel
class IngredientFolderDetailViewModel @Inject constructor(
    private val ingredientSelectionSharedUseCase: ManageSearchSessionUseCase,
    private val getIngredientsByGroupUseCase: GetIngredientsByGroupUseCase,
    private val getFavoriteIngredientsUseCase: GetUserHistoryUseCase,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel<IngredientFolderDetailViewModel.Intent>() {

    /**
     * Single source of UI state: items comes from loadInitialData, while selectionStates is
     * overwritten by each emission of the session flow.
     */
    private val mutableUiState = MutableStateFlow(IngredientFolderDetailState())
    val uiState: StateFlow<IngredientFolderDetailState> = mutableUiState.asStateFlow()

    /**
     * Created with no replay and no buffer, so an effect emitted while no collector is subscribed
     * is dropped, not queued.
     */
    private val mutableSideEffects = MutableSharedFlow<SideEffect>()
    val sideEffects: SharedFlow<SideEffect> = mutableSideEffects.asSharedFlow()

    /**
     * Kept so a new observation cancels the old collector, leaving only one coroutine writing
     * selectionStates.
     */
    private var sharedDataJob: Job? = null

    /**
     * When the handle was restored with an id, observation restarts here without waiting for
     * another InitialData intent.
     */
    init {
        if (sessionId.isNotBlank()) observeSharedData()
    }

    private fun observeSharedData() {
        if (sessionId.isBlank()) {
            Timber.w("Session ID is empty. Cannot observe selection data.")
            return
        }
        // InitialData can arrive after init has already started collecting; cancelling first
        // avoids two collectors for the same session.
        sharedDataJob?.cancel()
        sharedDataJob = viewModelScope.launch {
            ingredientSelectionSharedUseCase.getSearchSessionItems(sessionId).collect { items ->
                mutableUiState.update { it.copy(selectionStates = items.toImmutableList()) }
            }
        }
    }

    private fun loadInitialData(
        ingredientFolderId: Int,
        ingredientName: String,
        groupType: String,
        description: String,
    ) {
        // The handler only resets isLoading, so a failed load leaves items as they were and
        // reports nothing to the UI.
        viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
            mutableUiState.update { it.copy(isLoading = false) }
        }) {
            // Title and tooltip are set before the fetch so the header shows while loading is in
            // progress.
            mutableUiState.update {
                it.copy(
                    isLoading = true,
                    title = ingredientName,
                    tooltip = description,
                )
            }

            // A negative folder id selects the group path (a blank group gives an empty list); a
            // non-negative id reads user history. For example, id -1 with group "X" calls the
            // group use case, and id 5 reads history 5.
            val items: ImmutableList<FolderIngredientItem> = if (ingredientFolderId < 0) {
                if (groupType.isBlank()) {
                    persistentListOf()
                } else {
                    getIngredientsByGroupUseCase(groupType)
                        .map { it.toIngredientItem() }
                        .toImmutableList()
                }
            } else {
                // Only the first emission is taken, so later history changes are not reflected; if
                // the flow completes empty, first() throws and the handler clears isLoading.
                getFavoriteIngredientsUseCase.getUserHistory(ingredientFolderId).first()
                    .map { it.toIngredientFromDto() }
                    .toImmutableList()
            }
            mutableUiState.update {
                it.copy(
                    isLoading = false,
                    items = items,
                )
            }
        }
    }

    /**
     * A null included value routes to updateSearchSessionItem, keyed by id and item type; a
     * non-null value builds an ingredient suggestion from the loaded items and saves it.
     */
    private fun handleIngredientSelectionChanged(
        ingredientId: Int,
        selectionType: SearchSuggestion.ItemType,
        included: Boolean?,
    ) {
        // The empty handler drops any failure from the session use case without logging it.
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            if (sessionId.isBlank()) {
                Timber.w("Session ID is empty. Cannot modify selection data.")
                return@launch
            }

            if (included == null) {
                ingredientSelectionSharedUseCase.updateSearchSessionItem(
                    sessionId = sessionId,
                    index = ingredientId,
                    itemType = selectionType,
                )
                return@launch
            }

            // Ids missing from the loaded items, or pointing at a folder, end the call without
            // saving anything.
            val item = findIngredientSelectionState(ingredientId, included) ?: return@launch
            ingredientSelectionSharedUseCase.saveSearchSessionItem(sessionId, item)
        }
    }

    /**
     * Applies the same included flag to every non-folder item on the screen.
     */
    private fun handleIngredientSelectionAllChanged(included: Boolean) {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            if (sessionId.isBlank()) {
                Timber.w("Session ID is empty. Cannot modify selection data.")
                return@launch
            }

            // Items already in the requested state only trigger a toast; the rest are saved.
            val (alreadyMatchedItems, changedItems) = mutableUiState.value.items
                .filterNot { it is FolderIngredientItem.Folder }
                .partition { item ->
                    mutableUiState.value.findIngredientSelected(item.id) == included
                }

            // Only one toast is sent per call, however many items already matched. For example, 3
            // matching and 2 not gives one toast and two saves. An item with no session entry
            // returns null, never equals the flag, and so always lands among the changed items.
            if (alreadyMatchedItems.isNotEmpty()) {
                mutableSideEffects.emit(SideEffect.ShowAlreadySelectedToast(included))
            }

            // Saves run one after another inside the same coroutine; subtypes other than the two
            // ingredient kinds are skipped.
            changedItems.forEach { item ->
                val selectionState = when (item) {
                    is FolderIngredientItem.Ingredient ->
                        SearchSuggestion.Ingredient(item.id, item.name, included, item.ewgGrade)

                    is FolderIngredientItem.SkinTypeIngredient ->
                        SearchSuggestion.Ingredient(item.id, item.name, included, item.ewgGrade)

                    else -> return@forEach
                }
                ingredientSelectionSharedUseCase.saveSearchSessionItem(sessionId, selectionState)
            }
        }
    }

    private fun findIngredientSelectionState(
        ingredientId: Int,
        included: Boolean,
    ): SearchSuggestion.Ingredient? {
        // When ids repeat, the first non-folder entry wins.
        val item = mutableUiState.value.items
            .firstOrNull { it.id == ingredientId && it !is FolderIngredientItem.Folder }
            ?: return null

        return when (item) {
            is FolderIngredientItem.Ingredient ->
                SearchSuggestion.Ingredient(item.id, item.name, included, item.ewgGrade)

            is FolderIngredientItem.SkinTypeIngredient ->
                SearchSuggestion.Ingredient(item.id, item.name, included, item.ewgGrade)

            else -> null
        }
    }

    override fun handleIntent(intent: Intent) {
        when (intent) {
            is Intent.InitialData -> {
                // Must come before observeSharedData, because the sessionId getter reads back from
                // the handle.
                saveSessionId(intent.sessionId)
                observeSharedData()
                loadInitialData(
                    ingredientFolderId = intent.ingredientFolderId,
                    ingredientName = intent.ingredientName,
                    groupType = intent.groupType,
                    description = intent.description,
                )
            }
            is Intent.IngredientSelectionChanged -> {
                handleIngredientSelectionChanged(
                    ingredientId = intent.ingredientId,
                    selectionType = SearchSuggestion.ItemType.INGREDIENT,
                    included = intent.included,
                )
            }
            is Intent.IngredientSelectionAllChanged -> {
                handleIngredientSelectionAllChanged(intent.included)
            }
            // Runs directly on the caller's thread rather than in a launched coroutine, and it has
            // no blank-id check.
            Intent.SelectionAllCleared -> {
                ingredientSelectionSharedUseCase.clearSearchSession(sessionId)
            }
            is Intent.AutoCompleteSelectionCleared -> {
                // Autocomplete and dictionary clears both pass a null included value, so they
                // always take the update path with their own item type.
                handleIngredientSelectionChanged(
                    ingredientId = intent.ingredientId,
                    selectionType = SearchSuggestion.ItemType.AUTO_COMPLETE_KEYWORD,
                    included = null,
                )
            }
            is Intent.DictionarySelectionCleared -> {
                handleIngredientSelectionChanged(
                    ingredientId = intent.ingredientId,
                    selectionType = SearchSuggestion.ItemType.DICTIONARY,
                    included = null,
                )
            }
        }
    }

    private fun saveSessionId(sessionId: String) {
        savedStateHandle[SESSION_ID_KEY] = sessionId
    }

    /**
     * Falls back to an empty string until an id is saved; every blank check in this class relies
     * on that default.
     */
    val sessionId: String
        get() = savedStateHandle[SESSION_ID_KEY] ?: ""

    sealed class Intent : ViewIntent {
        data class InitialData(
            val ingredientFolderId: Int,
            val ingredientName: String,
            val groupType: String,
            val description: String,
            val sessionId: String,
        ) : Intent()

        /**
         * Null selects the update path in handleIngredientSelectionChanged; true or false saves a
         * suggestion with that flag.
         */
        data class IngredientSelectionChanged(val ingredientId: Int, val included: Boolean?) : Intent()

        data class IngredientSelectionAllChanged(val included: Boolean) : Intent()

        data object SelectionAllCleared : Intent()

        data class AutoCompleteSelectionCleared(val ingredientId: Int) : Intent()

        data class DictionarySelectionCleared(val ingredientId: Int) : Intent()
    }

    sealed class SideEffect : ViewEvent {
        data class ShowAlreadySelectedToast(val included: Boolean) : SideEffect()
    }

    data class IngredientFolderDetailState(
        val title: String = "",
        val isLoading: Boolean = false,
        val tooltip: String = "",
        val items: ImmutableList<FolderIngredientItem> = persistentListOf(),
        val selectionStates: ImmutableList<SearchSuggestion> = persistentListOf(),
    ) : ExploreEvent {
        /**
         * Returns null when the ingredient has no session entry, otherwise its included flag;
         * entries of other types that share the id are ignored.
         */
        fun findIngredientSelected(ingredientId: Int): Boolean? {
            return selectionStates.firstOrNull {
                it.id == ingredientId && it.getItemType() == SearchSuggestion.ItemType.INGREDIENT
            }?.included
        }

        /**
         * Splits selections into four buckets by included flag and by whether the type is
         * INGREDIENT. Ingredients contribute both ids and names, while keywords contribute names
         * only. For example, ingredient 7 included plus autocomplete "x" excluded gives ids [7]
         * and exclude keywords ["x"].
         */
        fun getAppliedItems(): IngredientSearchBundle {
            val appliedIngredients = selectionStates.filter {
                it.included && it.getItemType() == SearchSuggestion.ItemType.INGREDIENT
            }
            val appliedExcludeIngredients = selectionStates.filter {
                !it.included && it.getItemType() == SearchSuggestion.ItemType.INGREDIENT
            }
            val appliedKeywords = selectionStates.filter {
                it.included && it.getItemType() != SearchSuggestion.ItemType.INGREDIENT
            }
            val appliedExcludeKeywords = selectionStates.filter {
                !it.included && it.getItemType() != SearchSuggestion.ItemType.INGREDIENT
            }

            return IngredientSearchBundle(
                appliedIngredients.map { it.id },
                appliedIngredients.map { it.name },
                appliedExcludeIngredients.map { it.id },
                appliedExcludeIngredients.map { it.name },
                appliedKeywords.map { it.name },
                appliedExcludeKeywords.map { it.name },
            )
        }

        /**
         * The when has no else branch, so it must cover every subtype of SearchSuggestion; the
         * order of the selections is kept.
         */
        fun getSelectedState(): ImmutableList<SearchSelectionItem> {
            return selectionStates.map { item ->
                when (item) {
                    is SearchSuggestion.AutoComplete -> SearchSelectionItem.AutoComplete(
                        id = item.id,
                        name = item.name,
                        isIncluded = item.included,
                    )

                    is SearchSuggestion.Dictionary -> SearchSelectionItem.Dictionary(
                        id = item.id,
                        name = item.name,
                        isIncluded = item.included,
                        imageUrl = item.imageUrl,
                    )

                    is SearchSuggestion.Ingredient -> SearchSelectionItem.Ingredient(
                        id = item.id,
                        name = item.name,
                        isIncluded = item.included,
                        ewgGrade = item.ewg,
                    )
                }
            }.toImmutableList()
        }

        /**
         * The check is strictly greater than the limit: 150 selections is allowed, and 151 is
         * over.
         */
        val isOverSelectionLimit: Boolean
            get() = selectionStates.size > MAX_ITEM_COUNT
    }

    companion object {
        /**
         * Key under which the session id survives in SavedStateHandle.
         */
        private const val SESSION_ID_KEY = "key_session_id"
        private const val MAX_ITEM_COUNT = 150
    }
}
