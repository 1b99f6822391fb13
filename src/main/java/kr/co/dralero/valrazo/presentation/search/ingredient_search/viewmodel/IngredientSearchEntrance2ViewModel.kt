/*
 * ViewModel for an ingredient search entrance screen that keeps one state flow holding the search
 * query, autocomplete results, dictionary and favourite lists, and the current selections. Screen
 * actions arrive through handleIntent. Query edits reach searchIngredients through a debounced
 * collector started in init. Selection changes are not written to the state directly. Each toggle
 * builds a SearchSuggestion from the lists already loaded into state and saves it to the shared
 * session under sessionId, and observeSharedData copies the session's items back into
 * selectionStates. A toggle can only resolve an id once loadInitialData or a search has filled the
 * matching list, and onCleared empties the session.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.bridge.ExploreEvent
import app.bridge.ViewEvent
import app.bridge.ViewIntent
import dagger.hilt.android.lifecycle.HiltViewModel
import app.ingredient2.AutocompleteIngredient
import app.ingredient2.IngredientDictionaryItem
import app.ingredient2.MyFavoriteIngredientItem
import app.ingredient2.SearchSelectionItem
import app.ingredient2.toDictionaryItem
import java.util.UUID
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.search.usecase.GetAutoCompleteKeywordsUseCase
import kr.co.dralero.valrazo.domain.search.usecase.GetPopularKeywordsUseCase
import kr.co.dralero.valrazo.domain.search.usecase.ManageSearchSessionUseCase
import kr.co.dralero.valrazo.domain.user.usecase.GetUserConsentsUseCase
import kr.co.dralero.valrazo.presentation.search.model.IngredientSearchBundle
import app.product.MatchType
import app.product.SearchSuggestion
import app.screen.BaseViewModel

/**
 * The constructor parameter names do not match their types. The parameter typed
 * GetUserConsentsUseCase feeds the My tab, and the one typed GetPopularKeywordsUseCase feeds the
 * dictionary tab. The search session use case is the only place selections are stored.
 */
@HiltViewModel
class IngredientSearchEntrance2ViewModel @Inject constructor(

    private val getFavoriteIngredientFoldersUseCase: GetUserConsentsUseCase, // 관심성분 목록 조회용
    private val ingredientSelectionSharedUseCase: ManageSearchSessionUseCase, // 성분 선택 상태 공유용
    private val getIngredientAutoCompleteListUseCase: GetAutoCompleteKeywordsUseCase, // 자동완성 검색용
    private val getIngredientDictionariesUseCase: GetPopularKeywordsUseCase, // 성분 사전 조회용
    private val savedStateHandle: SavedStateHandle // arguments: session Id
) : BaseViewModel<IngredientSearchEntrance2ViewModel.IngredientSearchEntranceIntent>() {

    companion object {
        /**
         * Read from SavedStateHandle so that a caller can pass an existing session id as a
         * navigation argument.
         */
        const val SESSION_ID_KEY = "key_session_id"
        /**
         * Used only by hasTooManySelections, which uses a strict comparison. A list of 150
         * selections passes and 151 fails. Nothing in this ViewModel stops items from being added
         * beyond the limit.
         */
        const val MAX_SELECTION_COUNT = 150
    }

    // 세션 ID
    val sessionId: String = savedStateHandle.get<String>(SESSION_ID_KEY) ?: UUID.randomUUID().toString().also {
        // Writing a generated UUID back to the handle keeps the same id when the ViewModel is
        // recreated from saved state.
        savedStateHandle[SESSION_ID_KEY] = it
    }

    /**
     * Holds the latest autocomplete request so that the next debounced query can cancel it.
     */
    private var searchJob: Job? = null


    /**
     * The only state that is written; the UI reads it through state.
     */
    private val _state = MutableStateFlow(IngredientSearchState())
    val state: StateFlow<IngredientSearchState> = _state.asStateFlow()

    /**
     * With no replay and no buffer, an emission made while nothing collects is dropped, so a toast
     * appears only while the screen is collecting.
     */
    private val _effect = MutableSharedFlow<SideEffect>()
    val effect: SharedFlow<SideEffect> = _effect.asSharedFlow()

    /**
     * If the collector itself fails, the autocomplete spinner is turned off, and no further
     * queries are searched from then on.
     */
    init {
        // 검색 쿼리 Debounced Flow 구독
        viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
            _state.update { it.copy(isLoadingAutocomplete = false) }
        }) {
            // Mapping to the query and applying distinctUntilChanged stops loading-flag and
            // selection updates from restarting the search. With debounce, typing "a", "ab", "abc"
            // within 300 ms searches only "abc".
            _state.map { it.searchQuery }
                .distinctUntilChanged()
                .debounce(300L)
                .collectLatest { query ->
                    // 이전 검색 작업 취소 후 새 검색 시작
                    searchJob?.cancel()
                    if (query.isNotBlank()) {
                        // `viewModelScope.launch` here runs outside the collecting coroutine and
                        // `collectLatest`'s block. That is why the previous `searchJob` has to be
                        // cancelled by hand. Blank queries start no search; `updateSearchQuery`
                        // clears their results straight away.
                        searchJob = viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
                            _state.update { it.copy(isLoadingAutocomplete = false) }
                        }) { searchIngredients(query) }
                    }
                }
        }

        // Started in init so that selectionStates reflects the session from the moment the
        // ViewModel exists.
        observeSharedData()
    }



    /**
     * In the selection intents, included is true to include and false to exclude, which is how
     * toBundle reads them. A null value makes toggleSelection return without saving anything. The
     * id in MyIngredientSelectionChanged is matched against entries of myIngredientItems, and the
     * change applies to every ingredient in that entry.
     */
    sealed class IngredientSearchEntranceIntent : ViewIntent {
        data class DictionarySelectionChanged(val id: Int, val included: Boolean?) : IngredientSearchEntranceIntent()
        data class AutoCompleteSelectionChanged(val ingredientId: Int, val included: Boolean?) : IngredientSearchEntranceIntent()
        data class IngredientSelectionChanged(val ingredientId: Int, val included: Boolean?) : IngredientSearchEntranceIntent()
        data class MyIngredientSelectionChanged(val ingredientId: Int, val included: Boolean?) : IngredientSearchEntranceIntent()
        data class SearchTextChanged(val text: String) : IngredientSearchEntranceIntent()
        data object SearchTextCleared : IngredientSearchEntranceIntent() // 검색어 초기화
        data object LoadInitialData : IngredientSearchEntranceIntent()
        data object RefreshMyIngredients : IngredientSearchEntranceIntent()
        data object SelectionAllCleared : IngredientSearchEntranceIntent()
    }

    // 사이드 이펙트 정의
    sealed class SideEffect : ViewEvent {
        /**
         * Carries the value the user tried to set, so the toast can say whether the items were
         * already included or already excluded.
         */
        data class ShowAlreadySelectedToast(val included: Boolean?) : SideEffect() // 이미 선택된 키워드 토스트 메시지
    }


    /**
     * The loading flags are private properties that are read through the getters below. The
     * ViewModel still sets them by passing them to copy.
     */
    data class IngredientSearchState(
        val searchQuery: String = "",
        val selectedTabIndex: Int = 0,
        val pages: ImmutableList<Tab> = Tab.entries.toImmutableList(),
        val autocompleteResults: ImmutableList<AutocompleteIngredient> = persistentListOf(),
        private val isLoadingAutocomplete: Boolean = false,
        val ingredientDictionaryItems: ImmutableList<IngredientDictionaryItem> = persistentListOf(),
        private val isLoadingDictionary: Boolean = false,
        val myIngredientItems: ImmutableList<MyFavoriteIngredientItem> = persistentListOf(),
        private val isLoadingMyIngredient: Boolean = false,
        val selectionStates: ImmutableList<SearchSuggestion> = persistentListOf()
    ) : ExploreEvent {
        val isAutocompleteLoading: Boolean get() = isLoadingAutocomplete
        val isDictionaryLoading: Boolean get() = isLoadingDictionary
        val isMyIngredientLoading: Boolean get() = isLoadingMyIngredient


        enum class Tab {
            Dictionary,
            My
        }

        fun hasTooManySelections(): Boolean = (selectionStates.size > MAX_SELECTION_COUNT)

        // 개별 아이템의 선택 상태 확인
        fun getIngredientIncluded(id: Int): Boolean? {
            // Returns null when the id has no INGREDIENT entry, which means the ingredient is
            // neither included nor excluded.
            return selectionStates.firstOrNull { it.id == id && it.getItemType() == SearchSuggestion.ItemType.INGREDIENT }?.included
        }

        fun getAutoCompleteIncluded(id: Int): Boolean? {
            return selectionStates.firstOrNull { it.id == id && it.getItemType() == SearchSuggestion.ItemType.AUTO_COMPLETE_KEYWORD }?.included
        }

        fun getDictionaryIncluded(id: Int): Boolean? {
            // Dictionary and autocomplete ids are looked up only under their own item types, so
            // the same number in another list does not collide.
            return selectionStates.firstOrNull { it.id == id && it.getItemType() == SearchSuggestion.ItemType.DICTIONARY }?.included
        }

        fun getMyIngredientIncluded(id: Int): Boolean? {
            // Uses the same filter as getIngredientIncluded, because My-tab ingredients are saved
            // as INGREDIENT items. A selection made from either source shows in both.
            return selectionStates.firstOrNull { it.id == id && it.getItemType() == SearchSuggestion.ItemType.INGREDIENT }?.included
        }

        /**
         * Keeps the order of selectionStates and carries over the per-type fields: the EWG grade
         * for ingredients and the image URL for dictionary entries.
         */
        fun toSelectionItems(): ImmutableList<SearchSelectionItem> {
            return selectionStates.map { item ->
                when (item) {
                    is SearchSuggestion.Ingredient -> {
                        SearchSelectionItem.Ingredient(
                            id = item.id,
                            name = item.name,
                            isIncluded = item.included,
                            ewgGrade = item.ewg
                        )
                    }
                    is SearchSuggestion.AutoComplete -> {
                        SearchSelectionItem.AutoComplete(
                            id = item.id,
                            name = item.name,
                            isIncluded = item.included
                        )
                    }
                    is SearchSuggestion.Dictionary -> {
                        SearchSelectionItem.Dictionary(
                            id = item.id,
                            name = item.name,
                            isIncluded = item.included,
                            imageUrl = item.imageUrl
                        )
                    }
                }
            }.toImmutableList()
        }

        /**
         * Splits selections by included and type, and entries with a null included appear in none
         * of the four lists. For example, Ingredient(1,"A",true), AutoComplete(2,"b",false) and
         * Dictionary(3,"C",true) give included ids [1], included names ["A"], includedAliases
         * ["C"] and excludedAliases ["b"]. Alias lists keep only names, not ids.
         */
        fun toBundle(): IngredientSearchBundle {
            val selectedIngredients = selectionStates.filter {
                it.included == true && it.getItemType() == SearchSuggestion.ItemType.INGREDIENT
            }

            val unselectedIngredients = selectionStates.filter {
                it.included == false && it.getItemType() == SearchSuggestion.ItemType.INGREDIENT
            }

            val selectedAliases = selectionStates.filter {
                it.included == true && it.getItemType() != SearchSuggestion.ItemType.INGREDIENT
            }

            val unselectedAliases = selectionStates.filter {
                it.included == false && it.getItemType() != SearchSuggestion.ItemType.INGREDIENT
            }

            return IngredientSearchBundle(
                includedIngredientIds = selectedIngredients.map { it.id },
                includedIngredientNames = selectedIngredients.map { it.name },
                excludedIngredientIds = unselectedIngredients.map { it.id },
                excludedIngredientNames = unselectedIngredients.map { it.name },
                includedAliases = selectedAliases.map { it.name },
                excludedAliases = unselectedAliases.map { it.name }
            )
        }

    }

    /**
     * Every selection intent ends in a saveSearchSessionItem or clearSearchSession call. The
     * visible selections change only when the session flow emits back into observeSharedData.
     */
    override fun handleIntent(intent: IngredientSearchEntranceIntent) {
        when (intent) {
            is IngredientSearchEntranceIntent.SearchTextChanged -> updateSearchQuery(intent.text)
            is IngredientSearchEntranceIntent.SearchTextCleared -> clearSearchText() // 검색어 초기화
            is IngredientSearchEntranceIntent.IngredientSelectionChanged -> toggleSelection(
                intent.ingredientId,
                SearchSuggestion.ItemType.INGREDIENT,
                intent.included
            )

            is IngredientSearchEntranceIntent.MyIngredientSelectionChanged -> handleMyIngredientsSelectionChanged(
                intent.ingredientId,
                intent.included
            )

            is IngredientSearchEntranceIntent.AutoCompleteSelectionChanged -> toggleSelection(
                intent.ingredientId,
                SearchSuggestion.ItemType.AUTO_COMPLETE_KEYWORD,
                intent.included
            )

            is IngredientSearchEntranceIntent.DictionarySelectionChanged -> toggleSelection(
                intent.id,
                SearchSuggestion.ItemType.DICTIONARY,
                intent.included
            )

            // Leaves selectionStates unchanged here; the list empties when the session flow emits
            // the cleared contents.
            IngredientSearchEntranceIntent.SelectionAllCleared -> {
                // 공유 스토어의 선택 상태 초기화
                ingredientSelectionSharedUseCase.clearSearchSession(sessionId)
            }

            is IngredientSearchEntranceIntent.LoadInitialData -> loadInitialData()
            is IngredientSearchEntranceIntent.RefreshMyIngredients -> loadMyIngredients()
        }
    }

    /**
     * Searches the ingredients of every My-tab entry and takes the first match. An ingredient id
     * that appears only outside myIngredientItems resolves to null and is not saved.
     */
    fun findIngredientSelection(id: Int, included: Boolean): SearchSuggestion.Ingredient? {
        return _state.value.myIngredientItems.firstNotNullOfOrNull { selectable ->
            selectable.ingredients.firstOrNull { it.id == id }?.let { selectedItem ->
                SearchSuggestion.Ingredient(
                    id = selectedItem.id,
                    name = selectedItem.name,
                    included = included,
                    ewg = selectedItem.ewg
                )
            }
        }
    }

    /**
     * Autocomplete ids are the keyword hash codes set in searchIngredients, and only the current
     * results are searched. After the query is cleared, the results are empty and every lookup
     * returns null.
     */
    fun findAutoCompleteSelection(id: Int, included: Boolean): SearchSuggestion.AutoComplete? {
        val selectable = _state.value.autocompleteResults.firstOrNull { it.id == id } ?: return null
        return SearchSuggestion.AutoComplete(
            id = selectable.id,
            name = selectable.name,
            included = included
        )
    }
    /**
     * The dictionary item's title becomes the suggestion name, which toBundle later passes on as
     * an alias.
     */
    fun findDictionarySelection(id: Int, included: Boolean): SearchSuggestion.Dictionary? {
        val selectable = _state.value.ingredientDictionaryItems.firstOrNull { it.id == id } ?: return null
        return SearchSuggestion.Dictionary(
            id = selectable.id,
            name = selectable.title,
            imageUrl = selectable.imageUrl,
            included = included
        )
    }

    /**
     * runCatching turns any failure, including coroutine cancellation, into an empty list. Callers
     * therefore always receive a list, and a failed refresh replaces the My tab with nothing.
     */
    suspend fun fetchMyIngredientItems(): ImmutableList<MyFavoriteIngredientItem> {
        return runCatching {
            // 상태 모델로 변환
            getFavoriteIngredientFoldersUseCase.getUserConsents(true, true).map {
                MyFavoriteIngredientItem.fromEntity(it)
            }.toImmutableList()
        }.getOrDefault(persistentListOf())
    }


    /**
     * Each call launches its own coroutine and silently drops errors. Several toggles can
     * therefore run concurrently, and their saves may complete in any order.
     */
    private fun toggleSelection(id: Int, itemType: SearchSuggestion.ItemType, included: Boolean?) {
        // 오류는 무시
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            // A null included, or an id that is not found in the loaded lists, returns before
            // anything is saved.
            val cleanSlate: SearchSuggestion = when (itemType) {
                SearchSuggestion.ItemType.INGREDIENT -> findIngredientSelection(id, included ?: return@launch) ?: return@launch
                SearchSuggestion.ItemType.AUTO_COMPLETE_KEYWORD -> findAutoCompleteSelection(id, included ?: return@launch) ?: return@launch
                SearchSuggestion.ItemType.DICTIONARY -> findDictionarySelection(id, included ?: return@launch) ?: return@launch
            }
            // The saved suggestion carries the new included value, and the state picks it up only
            // through observeSharedData.
            ingredientSelectionSharedUseCase.saveSearchSessionItem(
                sessionId,
                cleanSlate // 새로운 선택상태로 업데이트
            )
        }

    }



    /**
     * Applies one include or exclude value to a whole My-tab entry and skips ingredients that
     * already hold that value.
     */
    fun handleMyIngredientsSelectionChanged(ingredientId: Int, included: Boolean?) {
        // 오류는 무시
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {

            // 해당 카테고리 찾기
            val targetCategory = state.value.myIngredientItems.find {
                it.id == ingredientId
            } ?: return@launch

            val targetIngredients = targetCategory.ingredients

            val conflictingList = mutableListOf<MyFavoriteIngredientItem.Ingredient>()
            val list = mutableListOf<MyFavoriteIngredientItem.Ingredient>()
            for (it in targetIngredients) {
                val ingredientId = it.id
                // For example, take an entry with ingredients 10 and 11, where 10 is already
                // included, and included is true. Ingredient 10 becomes conflicting, only 11 is
                // toggled, and one toast is emitted.
                val existingIncluded = _state.value.getIngredientIncluded(ingredientId)
                // 이미 설정하려는 값과 같으면 토글하지 않음
                if (existingIncluded == included) {
                    conflictingList.add(it) // 이미 같은 상태로 선택된 성분
                } else {
                    list.add(it)
                }
            }

            if (conflictingList.isNotEmpty()) {
                // Emitted at most once per call, however many ingredients conflict, and before any
                // of the toggles are launched.
                _effect.emit(SideEffect.ShowAlreadySelectedToast(included))
            }

            for (ingredient in list) {

                val ingredientId = ingredient.id

                // Each ingredient is resolved again through findIngredientSelection, which takes
                // the first entry containing that id, possibly from another category.
                toggleSelection(
                    id = ingredientId,
                    itemType = SearchSuggestion.ItemType.INGREDIENT,
                    included = included
                )

            }
        }
    }


    /**
     * A blank query clears results at once. A non-blank query only stores the text and leaves the
     * search to the debounced collector in init.
     */
    fun updateSearchQuery(text: String) {
        _state.update {
            if (text.isBlank()) {
                // 검색어가 비어있으면 자동완성 결과 즉시 초기화
                it.copy(
                    searchQuery = text,

                    autocompleteResults = persistentListOf(), // 자동완성 결과 비움
                    isLoadingAutocomplete = false // 로딩 상태도 꺼짐
                )
            } else {
                // 검색어가 있으면 쿼리만 업데이트 (Debounce Flow에서 처리)
                it.copy(searchQuery = text)
            }
        }
    }

    // 검색어 초기화
    fun clearSearchText() {
        // Behaves like a blank update. Once the debounce emits the empty query, the collector
        // cancels any running search.
        _state.update {
            it.copy(
                searchQuery = "",
                autocompleteResults = persistentListOf(),
                isLoadingAutocomplete = false
            )
        }
    }

    // 초기 데이터 로드
    fun loadInitialData() {
        // If the dictionary request fails, the handler turns both spinners off and leaves both
        // lists unchanged. The favourites fetch cannot fail here because it catches its own
        // errors.
        viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
            _state.update { it.copy(isLoadingDictionary = false, isLoadingMyIngredient = false) }
        }) {
            // Both flags are raised together and cleared together, so neither tab finishes before
            // the other.
            _state.update { it.copy(isLoadingDictionary = true, isLoadingMyIngredient = true) }

            // 병렬로 데이터 로드
            val dictionaryDeferred = async {
                // Runs in parallel with the favourites fetch through async in the same scope.
                getIngredientDictionariesUseCase.getPopularKeywords().map {
                    it.toDictionaryItem()
                }.toImmutableList()
            }
            val myIngredientDeferred = async { fetchMyIngredientItems() }

            // 결과 대기
            val dictionaryItems = dictionaryDeferred.await()
            // Both results are awaited before the single state update, so the dictionary tab waits
            // for the favourites fetch as well.
            val myIngredientItems = myIngredientDeferred.await()

            _state.update {
                it.copy(
                    ingredientDictionaryItems = dictionaryItems,
                    isLoadingDictionary = false,
                    myIngredientItems = myIngredientItems,
                    isLoadingMyIngredient = false
                )
            }
        }
    }

    // My 성분 로드
    fun loadMyIngredients() {
        // No exception handler is used because fetchMyIngredientItems already turns failures into
        // an empty list, so the second update is still reached.
        viewModelScope.launch {
            _state.update { it.copy(isLoadingMyIngredient = true) }
            val items = fetchMyIngredientItems()
            _state.update {
                it.copy(
                    myIngredientItems = items,
                    isLoadingMyIngredient = false
                )
            }
        }
    }

    suspend fun searchIngredients(text: String) {
        // The flag stays set until a result arrives for the current query or the query turns
        // blank.
        _state.update { it.copy(isLoadingAutocomplete = true) }

        // Keywords are matched as aliases and come back as plain strings.
        val childrenContentItems = getIngredientAutoCompleteListUseCase.getAutoCompleteKeywords(
            text,
            matchType = MatchType.ALIAS
        ).map {
            AutocompleteIngredient(
                id = it.hashCode(), // 키워드 해시값을 ID로 사용
                name = it
            )
        }.toImmutableList()
        _state.update {
            // Drops results for text the user has since changed. For example, a late reply for
            // "ab" is ignored once the query is "abc".
            if (it.searchQuery != text) it else it.copy(
                autocompleteResults = childrenContentItems,
                isLoadingAutocomplete = false
            )
        }
    }


    /**
     * Each emission replaces selectionStates with the session's full list, so any local edit would
     * be overwritten.
     */
    private fun observeSharedData() {
        viewModelScope.launch {
            ingredientSelectionSharedUseCase.getSearchSessionItems(sessionId).collect {
                    items ->
                _state.update { state ->
                    state.copy(selectionStates = items.toImmutableList())
                }
            }
        }
    }

    // ViewModel이 클리어될 때 호출
    public override fun onCleared() {
        // Clears the session when the ViewModel is destroyed, so selections do not outlive this
        // screen even though sessionId stays in SavedStateHandle.
        super.onCleared()
        // 공유 스토어의 해당 세션 데이터를 비움
        ingredientSelectionSharedUseCase.clearSearchSession(sessionId)
    }

}
