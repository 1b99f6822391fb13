/*
 * Reads its launch arguments from intent extras, passes them to the view model as one initial-data
 * intent, and hosts a Compose screen whose callbacks either log analytics events through
 * EventTracker or start other activities through injected intent factories. onCreate first builds
 * analytics extras (view type and title) from those same extras, then sets the content, then
 * dispatches the initial data and registers the back handler. The nested factory builds the
 * intents that open this activity, writing the extra keys that the lazy properties read back, so
 * the keys in the companion object tie both sides together.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.log.EventLogger.LogEvent
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientFolderDetailViewModel
import kr.co.dralero.valrazo.presentation.search.model.IngredientSearchBundle
import app.navigation.IngredientSearchResultIntentFactory
import app.navigation.ShareLinkIntentFactory
import app.navigation.TextIntentFactory

@AndroidEntryPoint
class IngredientFolderDetailActivity : HiltIngredientFolderDetailActivity() {
    private val viewModel: IngredientFolderDetailViewModel by viewModels()

    /**
     * Read lazily because the intent is only usable once the activity exists; -1 means no folder
     * id was passed, and onCreate treats any negative value as "not a favorite folder".
     */
    private val folderId:Int by lazy {
        intent.getIntExtra(EXTRA_INGREDIENT_FOLDER_ID, -1)
    }

    /**
     * A missing string extra becomes an empty string rather than null, so the blank check on
     * groupType in onCreate falls through to the no-view-type case.
     */
    private val ingredientName: String by lazy {
        intent.getStringExtra(EXTRA_INGREDIENT_NAME) ?: ""
    }

    private val groupType: String by lazy { intent.getStringExtra(EXTRA_GROUP_TYPE) ?: "" }

    private val description: String by lazy { intent.getStringExtra(EXTRA_DESCRIPTION) ?: "" }

    private val sessionId: String by lazy { intent.getStringExtra(EXTRA_SESSION_ID) ?: "" }

    /**
     * Only createShareIntent writes this flag; an intent built by createIntent leaves it false.
     */
    private val childGroupType: Boolean by lazy {
        intent.getBooleanExtra(EXTRA_IS_CHILD_GROUP_TYPE, false)
    }

    override var screenName: String? = SCREEN_NAME

    /**
     * Typed as ShareLinkIntentFactory; openFolderDetail calls its createShareIntent with
     * isChildGroupType set to true.
     */
    @Inject
    lateinit var createIngredientFolderDetailIntent: ShareLinkIntentFactory

    @Inject
    lateinit var createIngredientInfoIntent: TextIntentFactory

    @Inject
    lateinit var createIngredientSearchResultIntent: IngredientSearchResultIntentFactory

    companion object {
        const val EXTRA_GROUP_TYPE = "extra_group_type"
        const val EXTRA_INGREDIENT_FOLDER_ID = "extra_ingredient_folder_id"
        const val EXTRA_INGREDIENT_NAME = "extra_ingredient_name"
        const val EXTRA_DESCRIPTION = "extra_description"
        const val EXTRA_SESSION_ID = "extra_session_id"
        const val EXTRA_IS_CHILD_GROUP_TYPE = "extra_is_child_group_type"
        const val SCREEN_NAME = "ingredient_dictionary_detail"

        const val VIEW_TYPE = "view_type"
        const val TITLE = "title"
        const val CATEGORY_NAME = "category_name"
        const val ALERT_TYPE = "alert_type"

        const val FAVORITE = "favorite"
        const val FOLDER = "folder"
        const val DICTIONARY = "dictionary"
        const val LOG_CATEGORY_INFO = "ingredient_dictionary_category_info"
        const val LOG_CATEGORY_SELECT_ALL = "ingredient_dictionary_category_select_all"
        const val LOG_DUPLICATE_ALERT_CONFIRM = "ingredient_duplicate_alert_confirm"
        const val LOG_SELECTED_ITEM_ADD = "ingredient_selected_item_add"
        const val LOG_SELECTED_ITEM_REMOVE = "ingredient_selected_item_remove"
        const val LOG_SELECTED_ITEM_FILTER = "ingredient_selected_item_filter"
        const val LOG_SEARCH_SUBMIT = "ingredient_search_submit"

        const val INCLUDE = "include"
        const val EXCLUDE = "exclude"
        const val RESET = "reset"
        const val ALREADY_INCLUDED = "already_included"
        const val ALREADY_EXCLUDED = "already_excluded"
        const val METHOD_INGREDIENT = "ingredient"

        // Longest item name sent with a log event
        const val MAX_ITEM_NAME_LENGTH = 99
    }

    /**
     * Sends every launch extra except the child-group flag; the child-group flag only feeds the
     * view type logged in onCreate.
     */
    private fun dispatchInitEvent() {
        viewModel.dispatchIntent(
            IngredientFolderDetailViewModel.Intent.InitialData(
                ingredientFolderId = folderId,
                ingredientName = ingredientName,
                groupType = groupType,
                description = description,
                sessionId = sessionId
            )
        )
    }

    private fun handleBackPressed() {
        // Registered with this activity as lifecycle owner; the callback replaces default back
        // handling, so it must call finish itself, and the back click is logged before the
        // activity closes.
        onBackPressedDispatcher.addCallback(this) {
            logBackClick()
            finish()
        }
    }

    private fun logBackClick() {
        EventTracker.logEvent(
            this,
            LogEvent.SCREEN_BACK,
            bundleOf(
                "ui_name" to "back_btn"
            )
        )
    }

    private fun logCategoryInfoClick() {
        EventTracker.logEvent(
            this,
            LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to LOG_CATEGORY_INFO,
                "category_name" to ingredientName
            )
        )
    }

    /**
     * included selects the alert type: true logs already_included, false logs already_excluded.
     */
    fun logDuplicateAlertConfirm(included: Boolean) {
        EventTracker.logEvent(
            this,
            LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to LOG_DUPLICATE_ALERT_CONFIRM,
                "alert_type" to if (included) ALREADY_INCLUDED else ALREADY_EXCLUDED
            )
        )
    }

    /**
     * Logs the include or exclude choice together with the current category name taken from the
     * launch extras.
     */
    fun logSelectAllClick(include: Boolean) {
        EventTracker.logEvent(
            this,
            LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to LOG_CATEGORY_SELECT_ALL,
                "category_name" to ingredientName,
                "ingredient_search_option" to if (include) INCLUDE else EXCLUDE
            )
        )
    }

    /**
     * A null included means the selection was cleared, so ui_name switches to the remove event and
     * the option to reset; true and false log an add with include or exclude. Names are cut to 99
     * characters, so a 120-character name is sent as its first 99.
     */
    fun logSelectedItemClick(name: String, included: Boolean?) {
        EventTracker.logEvent(
            this,
            LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to if (included == null) LOG_SELECTED_ITEM_REMOVE else LOG_SELECTED_ITEM_ADD,
                "item_name" to name.take(MAX_ITEM_NAME_LENGTH),
                "ingredient_search_option" to when (included) {
                    true -> INCLUDE
                    false -> EXCLUDE
                    null -> RESET
                }
            )
        )
    }

    /**
     * bundleOf cannot skip a null entry, so item_id is added afterwards and only when id is
     * non-null; a null id logs the event without that key.
     */
    fun logSelectedItemRemove(id: Int?, name: String) {
        EventTracker.logEvent(
            this,
            LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to LOG_SELECTED_ITEM_REMOVE,
                "item_name" to name.take(MAX_ITEM_NAME_LENGTH),
                "ingredient_search_option" to RESET
            ).also { bundle ->
                id?.let { bundle.putInt("item_id", it) }
            }
        )
    }

    /**
     * Logs the included and excluded ingredient id lists from the search bundle under a
     * product-search-result event rather than a click event.
     */
    fun logSearchSubmit(bundle: IngredientSearchBundle) {
        EventTracker.logEvent(
            this,
            LogEvent.PRODUCT_SEARCH_RESULT_VIEW,
            bundleOf(
                "ui_name" to LOG_SEARCH_SUBMIT,
                "method" to METHOD_INGREDIENT,
                "include_ingredient_list" to bundle.includedIngredientIds,
                "exclude_ingredient_list" to bundle.excludedIngredientIds
            )
        )
    }

    fun logFilterClick(included: Boolean) {
        EventTracker.logEvent(
            this,
            LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to LOG_SELECTED_ITEM_FILTER,
                "ingredient_search_option" to if (included) INCLUDE else EXCLUDE
            )
        )
    }

    fun openIngredientInfo(ingredientId: Int, ingredientName: String) {
        startActivity(
            createIngredientInfoIntent.createIntent(
                this,
                ingredientId,
                ingredientName
            )
        )
    }

    /**
     * Opens another instance of this activity for a nested group: description is empty, the
     * session id comes from the view model, and the child flag is true, so the new screen logs
     * view type folder.
     */
    fun openFolderDetail(groupType: String, ingredientName: String) {
        startActivity(
            createIngredientFolderDetailIntent.createShareIntent(
                this,
                groupType,
                ingredientName,
                "",
                viewModel.sessionId,
                true
            )
        )
    }

    /**
     * Hands the whole search bundle to the injected factory and starts the resulting activity.
     */
    fun openSearchResult(bundle: IngredientSearchBundle) {
        startActivity(
            createIngredientSearchResultIntent.byBundle(
                this,
                bundle
            )
        )
    }

    /**
     * Offers two entry points: createIntent opens by folder id and never sets the group type,
     * while createShareIntent opens by group type and never sets the folder id, so folderId then
     * reads -1.
     */
    class IngredientFolderDetailIntentFactory @Inject constructor() : ShareLinkIntentFactory {
        override fun createIntent(
            context: Context,
            folderId: Int,
            name: String,
            sessionId: String
        ): Intent = Intent(context, IngredientFolderDetailActivity::class.java)
            .putExtra(EXTRA_INGREDIENT_FOLDER_ID, folderId)
            .putExtra(EXTRA_INGREDIENT_NAME, name)
            .putExtra(EXTRA_SESSION_ID, sessionId)

        override fun createShareIntent(
            context: Context,
            groupType: String,
            name: String,
            description: String,
            sessionId: String,
            isChildGroupType: Boolean
        ): Intent = Intent(context, IngredientFolderDetailActivity::class.java)
            .putExtra(EXTRA_GROUP_TYPE, groupType)
            .putExtra(EXTRA_INGREDIENT_NAME, name)
            .putExtra(EXTRA_DESCRIPTION, description)
            .putExtra(EXTRA_SESSION_ID, sessionId)
            .putExtra(EXTRA_IS_CHILD_GROUP_TYPE, isChildGroupType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // View type precedence: a non-negative folder id wins, then a non-blank group type, then
        // null. Example: folderId 3 gives favorite; folderId -1 with groupType set and the child
        // flag true gives folder, or dictionary when the flag is false; neither gives a null view
        // type.
        val bundle = bundleOf(
            VIEW_TYPE to when {
                folderId >= 0 -> FAVORITE
                groupType.isNotBlank() -> if (childGroupType) FOLDER else DICTIONARY
                else -> null
            },
            TITLE to ingredientName
        )
        // Only a real folder id is attached, stored as text, so folderId 3 becomes the string "3".
        if (folderId >= 0) {
            bundle.putString("folder_id", folderId.toString())
        }
        // Assigned to the inherited extras property before any content is set.
        extras = bundle
        setContent {
            // Padding by the system bar insets keeps the white surface and its content clear of
            // the status and navigation bars.
            Surface(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White)
                    .windowInsetsPadding(WindowInsets.systemBars)
            ) {
                // Every screen callback is a function reference to a method of this activity, so
                // the screen itself neither logs events nor builds intents.
                IngredientFolderDetailScreen(
                    viewModel = viewModel,
                    onDuplicateAlertConfirm = ::logDuplicateAlertConfirm,
                    onCategoryInfoClick = ::logCategoryInfoClick,
                    onSelectAllClick = ::logSelectAllClick,
                    onSelectedItemClick = ::logSelectedItemClick,
                    onSelectedItemRemove = ::logSelectedItemRemove,
                    onSearchSubmit = ::logSearchSubmit,
                    onFilterClick = ::logFilterClick,
                    onIngredientClick = ::openIngredientInfo,
                    onFolderClick = ::openFolderDetail,
                    onSearchResultOpen = ::openSearchResult
                )
            }
        }
        // Runs on every onCreate, including recreation after a configuration change, and the view
        // model obtained through viewModels outlives that change, so the same view model can
        // receive InitialData more than once.
        dispatchInitEvent()
        handleBackPressed()
    }
}
