/*
 * Shows the ingredient search entrance as a Compose screen hosted in a fragment, and relays every
 * user action from IngredientSearch2Screen to a view model shared with the host activity as typed
 * intent objects. UI state flows one way, from viewModel.state collected with lifecycle awareness
 * into the screen, while clicks flow back through dispatchIntent, often after an analytics event
 * is sent through EventTracker. Navigation callbacks build Intents with injected factories and
 * start activities directly. The favorite ingredient screen is opened through a result launcher
 * registered in onCreate, and returning from it makes the view model reload the user's own
 * ingredients.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.LocalIndication
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.material.ripple
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.log.EventLogger.LogEvent.PRODUCT_SEARCH_RESULT_VIEW
import kr.co.dralero.valrazo.presentation.log.EventLogger.LogEvent.UI_CLICK
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSearchEntrance2ViewModel
import kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSearchEntrance2ViewModel.IngredientSearchEntranceIntent
import kr.co.dralero.valrazo.presentation.search.model.IngredientSearchBundle
import app.navigation.LoginIntentFactory
import app.navigation.ShareLinkIntentFactory
import app.navigation.IngredientSearchResultIntentFactory
import app.navigation.FavoriteIngredientIntentFactory

@AndroidEntryPoint
class IngredientSearchEntranceFragment : Hilt_IngredientSearchEntranceFragment() {
    /**
     * Factory that turns an IngredientSearchBundle built from the current state into the Intent
     * for the search result screen; used only by openSearchResult.
     */
    @Inject
    lateinit var createIngredientSearchResultIntent: IngredientSearchResultIntentFactory

    @Inject
    lateinit var createFavoriteIngredientIntent: FavoriteIngredientIntentFactory

    /**
     * Used both for the folder detail Intent in openFolderDetail and for the share Intent in
     * openIngredientDetail.
     */
    @Inject
    lateinit var createIngredientFolderDetailIntent: ShareLinkIntentFactory

    /**
     * Its createIntent result is started when the EWG card on the entrance screen is clicked.
     */
    @Inject
    lateinit var createDICContentEWGIntent: LoginIntentFactory

    /**
     * Assigned in onCreate, so launchFavoriteIngredient must not run before onCreate has finished.
     */
    private lateinit var myFavoriteIngredientLauncher: ActivityResultLauncher<Intent>

    /**
     * Screen name reported through getScreenName; it starts as the ingredient search source and
     * can be replaced, including with null, by setScreenName.
     */
    private var searchSource: String? = "product_ingredient_search"
    override fun getScreenName(): String? = searchSource
    override fun setScreenName(screenName: String?) {
        searchSource = screenName
    }

    /**
     * Scoped to the activity, so the selection state survives this fragment being recreated and is
     * shared with other fragments of the same activity that ask for this view model.
     */
    private val viewModel: IngredientSearchEntrance2ViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registration has to happen while the fragment is being created, before it is started,
        // which is why it lives here rather than inside the Compose callbacks.
        myFavoriteIngredientLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // The result code and data are ignored, so coming back from the favorite screen
                // triggers a refresh even when the user cancels there.
                viewModel.dispatchIntent(IngredientSearchEntranceIntent.RefreshMyIngredients)
            }
    }

    /**
     * Builds the whole view as a ComposeView; every screen callback either dispatches a view model
     * intent, logs an event, navigates, or combines these.
     */
    @OptIn(ExperimentalMaterialApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            // Sets the indication used by clickable elements inside this screen through
            // CompositionLocals, so it applies to the whole tree below.
            CompositionLocalProvider(
                LocalRippleConfiguration provides null,
                LocalIndication provides ripple(color = Color(0xFFFFFF))
            ) {
                // Delegated local, so each read, including the read inside onSearchButtonClick,
                // fetches the latest collected state rather than a value captured at composition.
                val state by viewModel.state.collectAsStateWithLifecycle()

                IngredientSearch2Screen(
                    uiState = state,
                    effects = viewModel.effect,
                    onSearchTextChanged = { text -> viewModel.dispatchIntent(IngredientSearchEntranceIntent.SearchTextChanged(text)) },
                    onLoadIngredients = { viewModel.dispatchIntent(IngredientSearchEntranceIntent.LoadInitialData) },
                    onClearSearchText = { viewModel.dispatchIntent(IngredientSearchEntranceIntent.SearchTextCleared) },
                    onCleared = { viewModel.dispatchIntent(IngredientSearchEntranceIntent.SelectionAllCleared) },
                    onSelectedChanged = { ingredientId, name, isIncludeItem ->
                        logKeywordSelect(name, isIncludeItem)
                        viewModel.dispatchIntent(
                            IngredientSearchEntranceIntent.AutoCompleteSelectionChanged(
                                ingredientId,
                                isIncludeItem
                            )
                        )
                    },
                    onIngredientSelectChanged = { id, name, isChecked ->
                        logDictionarySelect(name, isChecked)
                        viewModel.dispatchIntent(
                            IngredientSearchEntranceIntent.DictionarySelectionChanged(
                                id,
                                isChecked
                            )
                        )
                    },
                    onMyIngredientSelectChanged = { ingredientId, isChecked ->
                        logFavoriteSelect(ingredientId, isChecked)
                        viewModel.dispatchIntent(
                            IngredientSearchEntranceIntent.MyIngredientSelectionChanged(
                                ingredientId,
                                isChecked
                            )
                        )
                    },
                    onMyIngredientItemClick = { folderId, name ->
                        openFolderDetail(folderId, name, viewModel.sessionId)
                    },
                    onIngredientItemClick = { groupType, name, description ->
                        openIngredientDetail(groupType, name, description, viewModel.sessionId)
                    },
                    onSearchButtonClick = {
                        val bundle = state.toBundle()
                        logSearchSubmit(bundle)
                        openSearchResult(bundle)
                    },
                    onEnterEwgCardClick = {
                        startActivity(createDICContentEWGIntent.createIntent(requireContext()))
                    },
                    onIngredientUnselected = { isIncludeItem ->
                        logDuplicateAlert(isIncludeItem)
                    },
                    onItemTypeFilterClick = { isIncludeItem ->
                        logSelectedItemFilter(isIncludeItem)
                    },
                    onDeleteIngredientClick = { ingredientId, name ->
                        logSelectedItemRemove(ingredientId, name)
                        viewModel.dispatchIntent(
                            IngredientSearchEntranceIntent.IngredientSelectionChanged(ingredientId, null)
                        )
                    },
                    onDeleteIngredientFromDictionaryClick = { ingredientId, name ->
                        logSelectedItemRemove(ingredientId, name)
                        viewModel.dispatchIntent(
                            IngredientSearchEntranceIntent.AutoCompleteSelectionChanged(ingredientId, null)
                        )
                    },
                    onDeleteMyIngredientClick = { ingredientId, name ->
                        logSelectedItemRemove(null, name)
                        viewModel.dispatchIntent(IngredientSearchEntranceIntent.DictionarySelectionChanged(ingredientId, null))
                    },
                    onEntranceTopBarIconClick = {
                        logFavoriteFolderButton()
                        launchFavoriteIngredient()
                    }
                )
            }
        }
    }

    /**
     * 성분 중복 선택 알림 확인 버튼 클릭 시
     */
    private fun logDuplicateAlert(isIncludeItem: Boolean) {
        // Every logging helper uses context?.let, so events are silently dropped when the fragment
        // is no longer attached instead of throwing.
        context?.let {
            // alert_type tells whether the rejected ingredient was already on the include list or
            // already on the exclude list.
            EventTracker.logEvent(
                context = it,
                event = UI_CLICK,
                data = bundleOf(
                    "ui_name" to "ingredient_duplicate_alert_confirm",
                    "alert_type" to if (isIncludeItem) "already_included" else "already_excluded"
                )
            )
        }
    }

    /**
     * 성분 선택 아이템 삭제 버튼 클릭 시(포함제외성분 초기화)
     */
    private fun logSelectedItemRemove(ingredientId: Int?, ingredient: String) {
        context?.let {
            // item_name is cut to MAX_ITEM_NAME_LENGTH characters, for example a 150-character
            // name is logged as its first 99 characters.
            val bundle = bundleOf(
                "ui_name" to INGREDIENT_SELECTED_ITEM_REMOVE,
                "item_name" to ingredient.take(MAX_ITEM_NAME_LENGTH),
                "ingredient_search_option" to RESET_OPTION
            )
            // item_id is only added when an id is known; the my-ingredient delete path passes
            // null, so its event carries no item_id key.
            ingredientId?.let {
                bundle.putInt("item_id", ingredientId)
            }
            EventTracker.logEvent(
                context = it,
                event = UI_CLICK,
                data = bundle
            )
        }
    }

    /**
     * 제품 결과 버튼 클릭시
     */
    private fun logSearchSubmit(
        ingredientSearchBundle: IngredientSearchBundle
    ) {
        // Logged before the result screen is opened, with the include and exclude name lists taken
        // from the same bundle that is sent to the result screen.
        context?.let {
            EventTracker.logEvent(
                context = it,
                event = PRODUCT_SEARCH_RESULT_VIEW,
                data = bundleOf(
                    "ui_name" to INGREDIENT_SEARCH_SUBMIT,
                    "method" to INGREDIENT_KEY,
                    "include_ingredient_list" to ingredientSearchBundle.includedIngredientNames,
                    "exclude_ingredient_list" to ingredientSearchBundle.excludedIngredientNames
                )
            )
        }
    }

    /**
     * 포함제외 성분필터 클릭 시
     */
    private fun logSelectedItemFilter(isIncludeItem: Boolean) {
        // Maps the filter tab to include or exclude; there is no reset value here because the flag
        // is non-null.
        context?.let {
            EventTracker.logEvent(
                context = it,
                event = UI_CLICK,
                data = bundleOf(
                    "ui_name" to INGREDIENT_SELECTED_ITEM_FILTER,
                    "ingredient_search_option" to if (isIncludeItem) INCLUDE_OPTION else EXCLUDE_OPTION
                )
            )
        }
    }

    /**
     * 성분 검색 결과 화면 이동
     */
    private fun openSearchResult(bundle: IngredientSearchBundle) {
        // If the fragment is detached when the button is pressed, no activity is started.
        context?.let { context ->
            startActivity(createIngredientSearchResultIntent.byBundle(context, bundle))
        }
    }

    /**
     * 포함/제외 성분 선택시 로그
     */
    private fun logDictionarySelect(
        ingredient: String,
        isIncludeItem: Boolean?
    ) {
        context?.let {
            // A null choice means the ingredient was deselected, so it is logged as reset, while
            // true and false map to include and exclude.
            val option = when (isIncludeItem) {
                true -> INCLUDE_OPTION
                false -> EXCLUDE_OPTION
                null -> RESET_OPTION
            }
            EventTracker.logEvent(
                context = it,
                event = UI_CLICK,
                data = bundleOf(
                    "ui_name" to INGREDIENT_SELECT_FROM_DICTIONARY,
                    "item_name" to ingredient.take(MAX_ITEM_NAME_LENGTH),
                    "ingredient_search_option" to option
                )
            )
        }
    }

    /**
     * 포함/제외 내성분 폴더 아이템 선택 시 로그
     */
    private fun logFavoriteSelect(folderId: Int, isIncludeItem: Boolean?) {
        context?.let {
            // Same include, exclude and reset mapping as the other selection loggers; the event
            // identifies the folder by id rather than by name.
            val option = when (isIncludeItem) {
                true -> INCLUDE_OPTION
                false -> EXCLUDE_OPTION
                null -> RESET_OPTION
            }
            EventTracker.logEvent(
                context = it,
                event = UI_CLICK,
                data = bundleOf(
                    "ui_name" to INGREDIENT_SELECT_FROM_FAVORITE,
                    "folder_id" to folderId,
                    "ingredient_search_option" to option
                )
            )
        }
    }

    /**
     * 포함/제외 성분 자동완성 선택 시 로그
     */
    private fun logKeywordSelect(
        keyword: String,
        isIncludeItem: Boolean?
    ) {
        context?.let {
            // Keyword selections come from the autocomplete list, and the keyword is truncated to
            // the same 99-character limit as other item names.
            val option = when (isIncludeItem) {
                true -> INCLUDE_OPTION
                false -> EXCLUDE_OPTION
                null -> RESET_OPTION
            }
            EventTracker.logEvent(
                context = it,
                event = UI_CLICK,
                data = bundleOf(
                    "ui_name" to INGREDIENT_SELECT_FROM_KEYWORD,
                    "item_name" to keyword.take(MAX_ITEM_NAME_LENGTH),
                    "ingredient_search_option" to option
                )
            )
        }
    }

    /**
     * 자주 쓰는 내 성분 폴더 진입 버튼 클릭 시 로그
     */
    fun logFavoriteFolderButton() {
        // Public, unlike the other loggers, and sends only the ui_name with no extra parameters.
        context?.let {
            EventTracker.logEvent(
                context = it,
                event = UI_CLICK,
                data = bundleOf("ui_name" to "ingredient_favorite_folder_btn")
            )
        }
    }

    /**
     * 폴더 상시내성분 화면 이동
     */
    private fun openFolderDetail(ingredientFolderId: Int, folderName: String, sessionId: String) {
        // The view model's sessionId is passed through so the detail screen runs under the same
        // session as this search.
        context?.let {
            startActivity(
                createIngredientFolderDetailIntent.createIntent(
                    it,
                    ingredientFolderId,
                    folderName,
                    sessionId
                )
            )
        }
    }

    /**
     * 성분 그룹 상세 화면 이동
     */
    private fun openIngredientDetail(groupType: String, ingredientName: String, description: String, sessionId: String) {
        // The final false argument is passed unchanged to createShareIntent along with the group
        // type, name, description and session id.
        context?.let {
            startActivity(
                createIngredientFolderDetailIntent.createShareIntent(
                    it,
                    groupType,
                    ingredientName,
                    description,
                    sessionId,
                    false
                )
            )
        }
    }

    /**
     * 자주 쓰는 내 성분 화면 열기
     */
    private fun launchFavoriteIngredient() {
        // Uses requireContext, so unlike the context?.let helpers this throws if the fragment is
        // not attached when the top bar icon is clicked.
        myFavoriteIngredientLauncher.launch(
            createFavoriteIngredientIntent.createIntent(requireContext())
        )
    }

    /**
     * Values written into analytics bundles; ui_name values identify the clicked element and the
     * option values describe the include, exclude or reset choice.
     */
    companion object {
        const val EXCLUDE_OPTION = "exclude"
        /**
         * Logged when a selection is cleared, either from a null selection flag or from a delete
         * button.
         */
        const val RESET_OPTION = "reset"
        /**
         * Upper bound for item_name lengths applied with take, which leaves shorter names
         * unchanged.
         */
        const val MAX_ITEM_NAME_LENGTH = 99
        /**
         * Sent as the method parameter of the search submit event.
         */
        const val INGREDIENT_KEY = "ingredient"

        /**
         * ui_name for the search submit event, which is sent as PRODUCT_SEARCH_RESULT_VIEW rather
         * than UI_CLICK.
         */
        const val INGREDIENT_SEARCH_SUBMIT = "ingredient_search_submit"
        const val INGREDIENT_SELECT_FROM_KEYWORD = "ingredient_select_from_keyword"
        const val INGREDIENT_SELECT_FROM_FAVORITE = "ingredient_select_from_favorite"
        const val INGREDIENT_SELECT_FROM_DICTIONARY = "ingredient_select_from_dictionary"
        const val INGREDIENT_DUPLICATE_ALERT_CONFIRM =
            "ingredient_duplicate_alert_confirm"
        const val INGREDIENT_SELECTED_ITEM_FILTER = "ingredient_selected_item_filter"
        /**
         * ui_name shared by all three delete callbacks, whatever list the removed item came from.
         */
        const val INGREDIENT_SELECTED_ITEM_REMOVE = "ingredient_selected_item_remove"

        /**
         * Logged for include choices by the selection and filter loggers.
         */
        const val INCLUDE_OPTION = "include"
    }
}
