/*
 * Loads category menus on an IO dispatcher, flattens their sub menus into one display list with
 * dividers, and relays screen intents as actions. Each intent first goes through toAction to
 * become a ViewAction. dispatch then either starts the fetch, bumps the scroll-top timestamp, or
 * re-emits click actions on a shared flow for the view. Each menu records where its sub menus
 * begin in the flat list, so the view can map between the two lists.
 */
package kr.co.dralero.valrazo.presentation.category.category_tab.viewmodel

import androidx.lifecycle.viewModelScope
import app.binding.DispatcherQualifier
import app.binding.DispatcherType
import app.bridge.ExploreEvent
import app.bridge.ViewIntent as ExploreIntent
import app.bridge.UiState
import app.category.CategoryListUseCase
import app.category.model.CategoryMenu
import app.category.model.DividerSubMenu
import app.category.model.GridSubMenu
import app.category.model.HeaderSubMenu
import app.category.model.Identifiable
import app.category.model.PlainTextSubMenu
import app.category.model.toCategoryMenu
import app.screen.LegacyIntentViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import designsystem.feedback.Feedback
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class BottomCategoryViewModel @Inject constructor(
    private val getCategoryMenusUseCase: CategoryListUseCase,
    @DispatcherQualifier(valraZoDispatchers = DispatcherType.IO) private val ioDispatcher: CoroutineDispatcher
) : LegacyIntentViewModel<ExploreIntent, UiState>() {

    /**
     * The key field keeps two otherwise equal snackbars from counting as the same value, which a
     * StateFlow would skip as unchanged.
     */
    data class SnackBar(
        val message: String,
        val icon: Feedback.LeadingIcon,
        val key: Long
    )

    /**
     * Starts with loading set to true, so a collector sees a loading state before any fetch has
     * finished.
     */
    private var menuState = MutableStateFlow(MenuState(true))
    /**
     * Has no replay or buffer, so an action emitted while nothing is collecting is lost.
     */
    private val viewAction: MutableSharedFlow<UiState> = MutableSharedFlow()
    /**
     * Holds the request time. A StateFlow only emits changed values, so each new timestamp
     * triggers a scroll; two calls in the same millisecond collapse into one.
     */
    private val scrollTop = MutableStateFlow(0L)
    private val snackBar = MutableStateFlow<SnackBar?>(value = null)

    fun menuStateFlow(): StateFlow<MenuState> = menuState

    fun viewAction(): SharedFlow<UiState> = viewAction

    fun scrollTopFlow(): StateFlow<Long> = scrollTop

    fun snackBarFlow(): StateFlow<SnackBar?> = snackBar

    fun scrollTop() {
        viewModelScope.launch {
            scrollTop.emit(System.currentTimeMillis())
        }
    }

    /**
     * Runs in a coroutine because emitting on the unbuffered shared flow suspends until collectors
     * take the value.
     */
    fun updateViewAction(action: UiState) {
        viewModelScope.launch {
            viewAction.emit(action)
        }
    }

    /**
     * The when has no else branch, so an action that is none of the five ViewAction types does
     * nothing.
     */
    override fun dispatch(action: UiState) {
        when (action) {
            is ViewAction.LoadMenusAction -> {
                fetchCategoryMenus()
            }
            is ViewAction.ScrollTopAction -> {
                scrollTop()
            }
            is ViewAction.AutoClickMenu,
            is ViewAction.ClickMenu,
            is ViewAction.ClickSubMenu -> {
                updateViewAction(action)
            }
        }
    }

    /**
     * Maps each ViewIntent onto the ViewAction of the same name and carries its payload across;
     * any other intent throws.
     */
    override fun toAction(intent: ExploreIntent): UiState = when (intent) {
        is ViewIntent.LoadMenusIntent -> {
            ViewAction.LoadMenusAction
        }
        is ViewIntent.ScrollTopIntent -> {
            ViewAction.ScrollTopAction
        }
        is ViewIntent.AutoClickMenu -> {
            ViewAction.AutoClickMenu(menu = intent.menu)
        }
        is ViewIntent.ClickMenu -> {
            ViewAction.ClickMenu(menu = intent.menu)
        }
        is ViewIntent.ClickSubMenu -> {
            ViewAction.ClickSubMenu(subMenu = intent.subMenu)
        }
        else -> throw IllegalStateException("Unknown Intent : $intent")
    }

    fun fetchCategoryMenus() {
        viewModelScope.launch(ioDispatcher) {
            // Sets loading to true before the call and keeps the lists already shown while
            // loading.
            menuState.update { prevState -> prevState.copy(loading = true) }
            // On failure, both lists are cleared rather than left showing stale data.
            runCatching { getCategoryMenusUseCase.loadCategories() }.onFailure {
                menuState.update { prevState ->
                    prevState.copy(
                        loading = false,
                        menus = emptyList(),
                        subMenus = emptyList()
                    )
                }
            }.onSuccess { category ->
                val menus = category
                    .filter { it.subMenus.isNotEmpty() }
                    .map { it.toCategoryMenu }

                val menuList = mutableListOf<CategoryMenu>()
                val subMenuList = mutableListOf<Identifiable>()

                // For example, menu A holds [h1, g2] and menu B holds [p3, g4], where p3 is plain
                // text. This yields h1, D-1, g2, D-2, p3, D-3, g4. A's start index is 0 and B's is
                // 4. Only header and grid sub menus get their parent menu index set.
                menus.forEachIndexed { menuIndex, menu ->
                    val subMenuStartIndex = subMenuList.size
                    menu.subMenus.forEachIndexed { subIndex, subMenu ->
                        subMenuList.add(
                            when (subMenu) {
                                is HeaderSubMenu -> subMenu.copy(parentMenuIndex = menuIndex)
                                is GridSubMenu -> subMenu.copy(parentMenuIndex = menuIndex)
                                else -> subMenu
                            }
                        )

                        // A divider follows every sub menu unless the next one is plain text
                        // or this is the last sub menu of the last menu.
                        val nextSubMenu = menu.subMenus.getOrNull(subIndex + 1)
                        val isLastMenu = menuIndex == menus.lastIndex
                        val isLastSubMenu = subIndex == menu.subMenus.lastIndex
                        if (nextSubMenu !is PlainTextSubMenu && !(isLastMenu && isLastSubMenu)) {
                            // Negating the id keeps a divider's id apart from its sub menu's id
                            // whenever that id is nonzero.
                            subMenuList.add(DividerSubMenu(id = -subMenu.id))
                        }
                    }

                    // The start index was read before this menu's items were added, so it points
                    // at the menu's first sub menu in the flat list.
                    menuList.add(
                        menu.copy(subMenuStartIndex = subMenuStartIndex)
                    )
                }

                // Writes loading, menus and sub menus together in one update, so collectors never
                // see the two lists out of step.
                menuState.update { prevState ->
                    prevState.copy(
                        loading = false,
                        menus = menuList,
                        subMenus = subMenuList
                    )
                }
            }
        }
    }

    /**
     * The subMenus list mixes real sub menus with the dividers inserted during the fetch.
     */
    data class MenuState(
        val loading: Boolean = false,
        val menus: List<CategoryMenu> = emptyList(),
        val subMenus: List<Identifiable> = emptyList()
    ) : ExploreEvent

    sealed interface ViewIntent : ExploreIntent {
        object LoadMenusIntent : ViewIntent
        object ScrollTopIntent : ViewIntent
        data class AutoClickMenu(val menu: CategoryMenu) : ViewIntent
        data class ClickMenu(val menu: CategoryMenu) : ViewIntent
        data class ClickSubMenu(val subMenu: Identifiable) : ViewIntent
    }

    /**
     * Mirrors ViewIntent one for one; toAction builds these, and dispatch consumes them.
     */
    sealed interface ViewAction : UiState {
        object LoadMenusAction : ViewAction
        object ScrollTopAction : ViewAction
        data class AutoClickMenu(val menu: CategoryMenu) : ViewAction
        data class ClickMenu(val menu: CategoryMenu) : ViewAction
        data class ClickSubMenu(val subMenu: Identifiable) : ViewAction
    }
}
