/*
 * Hosts a search screen that switches between a product search fragment and an ingredient search
 * fragment using a Compose toggle drawn in the top bar. onCreate inflates the binding, builds the
 * top bar, then reads the intent extras. The selected tab index starts from EXTRA_TOGGLE_INDEX and
 * drives a LaunchedEffect that replaces the content container. The nested factory writes the same
 * extras that the activity later reads, so both sides share the companion keys and tab constants.
 */
package kr.co.dralero.valrazo.presentation.search.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SearchEntranceBinding
import app.extension.isDoNotDisturbOn
import app.extension.isSilentModeUI
import app.extension.vibrateUnlessSilent
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.search.ingredient_search.view.IngredientSearchEntranceFragment
import kr.co.dralero.valrazo.presentation.util.applyInsetsPadding
import app.navigation.ReportIntentFactory
import app.navigation.SearchKeywordIntentFactory

@AndroidEntryPoint
class SearchEntranceActivity : HiltSearchEntranceActivityBase() {

    @Inject
    lateinit var createSearchSuggestionsIntent: ReportIntentFactory

    private val binding: SearchEntranceBinding by lazy {
        SearchEntranceBinding.inflate(layoutInflater)
    }

    /**
     * Each fragment is created once per activity instance and reused on every swap, so replace
     * always commits one of these two objects.
     */
    val productEntranceFragment = SearchProductEntranceFragment.createInstance()
    val ingredientSearchEntranceFragment = IngredientSearchEntranceFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        binding.root.applyInsetsPadding()

        initToolbar()
        loadIntentExtras()
    }

    private fun loadIntentExtras() {
        val showKeyboard = intent.getBooleanExtra(EXTRA_SHOW_KEYBOARD, false)

        // A missing toggle extra counts as TAB_PRODUCT. The other activity starts only on the
        // product tab with showKeyboard true: toggle 1 with showKeyboard true starts nothing.
        if (intent.getIntExtra(EXTRA_TOGGLE_INDEX, TAB_PRODUCT) == TAB_PRODUCT && showKeyboard) {
            startActivity(createSearchSuggestionsIntent.createIntent(this, "", false, null, null))
        }

        // A missing or null trend group leaves the product fragment untouched.
        intent.getStringExtra(EXTRA_SEARCH_TREND_GROUP)?.let { group ->
            productEntranceFragment.setSearchTrendGroup(group)
        }
    }

    private fun initToolbar() {
        setSearchToolbar()
    }

    private fun logToggleUiClick() {
        EventTracker.logEvent(
            this@SearchEntranceActivity,
            EventLogger.LogEvent.UI_CLICK,
            bundleOf("ui_name" to SEARCH_METHOD_TOGGLE)
        )
    }

    private fun setSearchToolbar() {

        // Read once here, so the composition is seeded with a plain Int and never reads the intent
        // again.
        val initialToggleIndex = intent.getIntExtra(EXTRA_TOGGLE_INDEX, TAB_PRODUCT)

        binding.topBar.setContent {
            val toggleStringList = listOf(
                stringResource(R.string.integrated_search),
                stringResource(R.string.ingredient_search)
            )
            // Seeded from the intent extra once and kept across recreation. Because LaunchedEffect also runs
            // on first composition, this is what places the initial fragment.
            var toggleIndex = rememberSaveable { mutableIntStateOf(initialToggleIndex) }
            // Swap the content fragment whenever the selected tab changes
            LaunchedEffect(toggleIndex.intValue) {
                // An index other than the two tab constants matches no branch, so no fragment is
                // placed.
                when (toggleIndex.intValue) {
                    TAB_PRODUCT -> {
                        showProductFragment()
                    }

                    TAB_INGREDIENT -> {
                        showIngredientFragment()
                    }
                }
            }

            SearchEntranceTopBar(
                toggles = toggleStringList,
                onToggleChange = { index ->
                    if (index != toggleIndex.intValue) {
                        // Vibrates only when Do Not Disturb is off and the silent-mode UI flag is
                        // false.
                        if (!isDoNotDisturbOn() && !isSilentModeUI) {
                            vibrateUnlessSilent(20)
                        }
                        // Changing this value changes the LaunchedEffect key, which runs the
                        // fragment swap.
                        toggleIndex.intValue = index
                        // Logged only after a real tab change.
                        logToggleUiClick()
                    }
                },
                onBackClick = { onBackPressed() },
                selectedIndex = toggleIndex.intValue
            )
        }
    }

    private fun showProductFragment() {
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.content_container, productEntranceFragment)
            .commit()
    }

    private fun showIngredientFragment() {
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.content_container, ingredientSearchEntranceFragment)
            .commit()
    }

    /**
     * The activity uses no View-based toolbar because the top bar is drawn by Compose in
     * binding.topBar.
     */
    override val toolbar: Toolbar? = null

    override fun onBackPressed() {
        EventTracker.logEvent(
            this@SearchEntranceActivity,
            EventLogger.LogEvent.SCREEN_BACK,
            bundleOf("ui_name" to "back_btn")
        )
        // The back event is logged before the default back handling runs, so it is also recorded
        // when the top bar's back button is pressed.
        super.onBackPressed()
    }

    class SearchEntranceIntentFactory @Inject constructor() : SearchKeywordIntentFactory {
        override fun createIntent(
            context: Context,
            showKeyboard: Boolean,
            searchTrendGroup: String?,
            toggle: SearchKeywordIntentFactory.SearchKeywordType
        ): Intent {
            return Intent(context, SearchEntranceActivity::class.java).apply {
                putExtra(EXTRA_SHOW_KEYBOARD, showKeyboard)
                putExtra(EXTRA_SEARCH_TREND_GROUP, searchTrendGroup)
                // Any type other than Ingredient maps to TAB_PRODUCT.
                putExtra(
                    EXTRA_TOGGLE_INDEX,
                    if (toggle == SearchKeywordIntentFactory.SearchKeywordType.Ingredient) TAB_INGREDIENT else TAB_PRODUCT
                )
            }
        }
    }

    companion object {
        /**
         * These indices follow the order of toggleStringList, where 0 is integrated search and 1
         * is ingredient search.
         */
        const val TAB_PRODUCT = 0
        const val TAB_INGREDIENT = 1

        /**
         * These extra keys are shared by SearchEntranceIntentFactory and
         * loadIntentExtras/setSearchToolbar, so renaming one side breaks the other.
         */
        const val EXTRA_SHOW_KEYBOARD = "showKeyboard"

        const val EXTRA_SEARCH_TREND_GROUP = "searchTrendGroup"

        const val EXTRA_TOGGLE_INDEX = "toggleIndex"

        /**
         * Sent as the ui_name value in the UI_CLICK event logged for a tab change.
         */
        const val SEARCH_METHOD_TOGGLE = "search_method_toggle"
    }
}
