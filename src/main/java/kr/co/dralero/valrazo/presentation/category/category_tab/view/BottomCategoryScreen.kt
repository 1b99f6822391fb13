/*
 * Builds a two-pane category screen: a top bar (optionally preceded by a banner and followed by a
 * random ad) over a body that shows a skeleton while loading, an error state with retry when there
 * are no menus, or the menu and sub menu lists. The left list holds menus, and the right list
 * holds every sub menu in one flat LazyColumn, where each menu owns the range starting at its
 * subMenuStartIndex. Tapping a menu scrolls the right list to that range, and scrolling the right
 * list selects the menu whose range crosses its middle. A shared isScrollEventEnabled flag is
 * cleared while code scrolls the lists, so the position callbacks ignore those scrolls. Menus, the
 * scroll-to-top event and snack bar messages come from BottomCategoryViewModel flows, and every
 * user action goes back to it as a ViewIntent.
 */
package kr.co.dralero.valrazo.presentation.category.category_tab.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.category.model.CategoryMenu
import app.category.model.Identifiable as CategorySubMenu
import app.category.model.DividerSubMenu as DividerSubMenuItem
import app.category.model.GridSubMenu as GridSubMenuItem
import app.category.model.HeaderSubMenu as HeaderSubMenuItem
import app.category.model.PlainTextSubMenu as PlainTextSubMenuItem
import dimens.BottomNavigationHeight
import divider.Divider as HDSDivider
import app.enums.ViewEnums as DividerSpec
import emptystate.EmptyState as HdsEmptyState
import app.extension.vibrate
import home.hwahaeweek.searchbar.ValraZoWeekTopBanner as ValraZoWeekBanner
import app.image.coil.imageWithStateCallbacks as NetworkImage
import image.ImageSize
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.category.category_tab.viewmodel.BottomCategoryViewModel
import kr.co.dralero.valrazo.presentation.category.category_tab.viewmodel.BottomCategoryViewModel.MenuState
import kr.co.dralero.valrazo.presentation.category.category_tab.viewmodel.BottomCategoryViewModel.SnackBar as SnackBarMessage
import kr.co.dralero.valrazo.presentation.category.category_tab.viewmodel.BottomCategoryViewModel.ViewIntent
import kr.co.dralero.valrazo.presentation.event.viewmodel.RandomBannerAdViewModel
import kr.co.dralero.valrazo.presentation.home.viewmodel.TopBarViewModel
import kr.co.dralero.valrazo.presentation.util.ComposeRenderTrace
import kr.co.dralero.valrazo.presentation.view.compose.AdRandomBanner
import kr.co.dralero.valrazo.presentation.view.compose.MeasureDirection
import kr.co.dralero.valrazo.presentation.view.compose.MeasureSubcomposeLayout
import kr.co.dralero.valrazo.presentation.view.compose.TopBar
import kr.co.valrazo.designsystem.component.snackbar.HDSSnackBar
import kr.co.valrazo.designsystem.component.snackbar.rememberHDSSnackBarState as rememberSnackBarState
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import kr.co.valrazo.designsystem.foundation.icon.painterResource
import app.ui.theme.MaterialColors.color99 as ColorGray100
import app.ui.theme.MaterialColors.color96 as ColorGray400
import app.ui.theme.MaterialColors.color100 as ColorGray50
import app.ui.theme.MaterialColors.color95 as ColorGray500
import app.ui.theme.ThemeColors.white as ColorWhite
import app.ui.theme.ThemeColors as SemanticColor
import scroll.animateScrollToCenter
import designsystem.feedback.Feedback
import designsystem.spacing.Spacing as SpacingSize
import designsystem.spacing.RowSpacing as VerticalSpacer
import app.typography.TypographyToken as TextToken
import app.typography.Typography
import app.typography.textStyleOf

/**
 * Used as both the cell width and the image size of each grid menu, so a grid cell's image is
 * square and fills the cell's width.
 */
val GridMenuWidth = 56.dp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomCategoryScreen(
    bottomCategoryViewModel: BottomCategoryViewModel = hiltViewModel(),
    topBarViewModel: TopBarViewModel,
    randomBannerViewModel: RandomBannerAdViewModel = hiltViewModel(),
    useCompactTopBarLayout: Boolean = false,
    onValraZoWeekClick: () -> Unit,
    onAdClick: (adId: String, viewPosition: Int?, bannerUrl: String) -> Unit = { _, _, _ -> },
    onAdLanding: (adId: String, viewPosition: Int?) -> Unit = { _, _ -> },
) {
    // Keyed on Unit, so menus are requested once each time this screen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        bottomCategoryViewModel.dispatchIntent(ViewIntent.LoadMenusIntent)
    }
    // The same behavior is given to TopBar and, through nestedScroll on the Scaffold, receives the
    // content's scroll events.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    // Stays null until the LiveData emits, and the ad row below is hidden while it is null.
    val bannerAd by randomBannerViewModel.bannerAd.observeAsState()
    val contentModifier = Modifier
        .fillMaxSize()
        .background(ColorWhite)
        .nestedScroll(scrollBehavior.nestedScrollConnection)

    // The status bar inset is applied only outside the compact layout. The compact layout instead
    // places ValraZoWeekBanner above the top bar.
    val topPadding = if (!useCompactTopBarLayout) {
        contentModifier.then(Modifier.windowInsetsPadding(WindowInsets.statusBars))
    } else {
        contentModifier
    }

    Scaffold(
        modifier = topPadding,
        topBar = {
            Column(modifier = Modifier.background(ColorWhite)) {
                if (useCompactTopBarLayout) {
                    ValraZoWeekBanner { onValraZoWeekClick() }
                }
                TopBar(
                    Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    scrollBehavior,
                ) {
                    BottomCategoryTopBarContent(topBarViewModel).TopBarContent()
                }
                // Both the image URL and the landing link must be non-blank before the ad is
                // shown, and the !! reads below rely on this check having seen a non-null
                // bannerAd.
                if (!bannerAd?.bannerImageUrl.isNullOrBlank() && !bannerAd?.landingLink.isNullOrBlank()) {
                    AdRandomBanner(
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        bannerAd!!.bannerImageUrl,
                        bannerAd!!.adTrackingId,
                        bannerAd!!.adPurchaseId,
                        bannerAd!!.landingLink,
                        { adTrackingId, viewPosition ->
                            onAdLanding(adTrackingId, viewPosition)
                        },
                        { adTrackingId, viewPosition, landingLink ->
                            onAdClick(adTrackingId, viewPosition, landingLink)
                        },
                    )
                    // Added only together with the ad, so without an ad the top bar ends directly
                    // at TopBar.
                    VerticalSpacer(SpacingSize.SPACING_16)
                }
            }
        },
    ) { contentPadding ->
        val menuState = bottomCategoryViewModel.menuStateFlow().collectAsStateWithLifecycle()
        // The loading flag is passed as a lambda rather than as a value, so it is read whenever
        // ComposeRenderTrace invokes it instead of being fixed at this composition.
        ComposeRenderTrace(
            "bottom_category_render_trace",
            { menuState.value.loading },
            "CategoryTabLoading"
        )
        // The Long is used as a LaunchedEffect key in Contents, so each distinct new value resets
        // both lists to the top, while re-emitting the same value does nothing.
        val scrollToTopEvent = bottomCategoryViewModel.scrollTopFlow().collectAsStateWithLifecycle()
        // Subtracted from the Scaffold's bottom padding below, e.g. a 48dp bottom padding with a
        // 48dp navigation bar leaves the list with 0dp at the bottom.
        val navigationBarsPadding = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
        BottomCategoryContent(
            menuState = menuState,
            scrollToTopEvent = scrollToTopEvent,
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = contentPadding.calculateStartPadding(LayoutDirection.Ltr),
                    top = contentPadding.calculateTopPadding(),
                    end = contentPadding.calculateEndPadding(LayoutDirection.Ltr),
                    bottom = contentPadding.calculateBottomPadding() - navigationBarsPadding,
                ),
            dispatchViewIntent = bottomCategoryViewModel::dispatchIntent,
        )
        // The State itself is passed rather than its value, so the snack bar's value is read
        // inside SnackBar.
        SnackBar(bottomCategoryViewModel.snackBarFlow().collectAsStateWithLifecycle())
    }
}

/**
 * Reads both State values here, inside this function, rather than in the Scaffold content lambda,
 * so a new menu state or scroll event recomposes from this function down.
 */
@Composable
private fun BottomCategoryContent(
    menuState: State<MenuState>,
    scrollToTopEvent: State<Long>,
    modifier: Modifier = Modifier,
    dispatchViewIntent: (ViewIntent) -> Unit
) {
    BottomCategoryContent(menuState.value, scrollToTopEvent.value, modifier, dispatchViewIntent)
}

@Composable
fun BottomCategoryContent(
    menuState: MenuState,
    scrollToTopEvent: Long,
    modifier: Modifier = Modifier,
    dispatchViewIntent: (ViewIntent) -> Unit
) {
    // Loading is checked first, so even a state that already holds menus shows the skeleton while
    // loading. Contents is reached only with a non-empty menu list, which it needs for
    // menus.last().
    when {
        menuState.loading -> Skeleton(modifier)
        menuState.menus.isEmpty() -> Empty(modifier, dispatchViewIntent)
        else -> {
            Contents(menuState.menus, menuState.subMenus, scrollToTopEvent, modifier, dispatchViewIntent)
        }
    }
}

/**
 * The retry button sends the same LoadMenusIntent that the screen sends on first composition.
 */
@Composable
private fun Empty(
    modifier: Modifier = Modifier,
    onRetry: (ViewIntent) -> Unit
) {
    HdsEmptyState(
        title = stringResource(R.string.empty_state_api_error),
        description = stringResource(R.string.empty_state_retry_later),
        modifier = modifier.background(ColorWhite),
        icon = HDSIcon.GeneralIcon.InfoLine,
        iconTint = ColorFilter.tint(ColorGray400),
        buttonText = stringResource(R.string.retry_page_load),
        onButtonClick = { onRetry(ViewIntent.LoadMenusIntent) }
    )
}

@Preview(widthDp = 360, heightDp = 800)
@Composable
private fun SkeletonPreview() {
    Skeleton()
}

/**
 * Mirrors the layout of Contents with a 132dp gray column and twenty blank 44dp rows, the same
 * height as a Menu row. Scrolling is disabled because the rows are placeholders only.
 */
@Composable
private fun Skeleton(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxSize()
            .background(ColorWhite)
    ) {
        Box(
            modifier = Modifier
                .width(132.dp)
                .fillMaxHeight()
                .background(ColorGray100)
        )
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(ColorWhite),
            userScrollEnabled = false,
        ) {
            items(20) {
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(44.dp)
                )
            }
        }
    }
}

/**
 * Needs a non-empty menus list. Each menu's subMenuStartIndex points into subMenus, and the
 * owning-menu lookup below gives the right menu only when those start indices rise in menu order.
 */
@Composable
private fun Contents(
    menus: List<CategoryMenu>,
    subMenus: List<CategorySubMenu>,
    scrollToTopEvent: Long,
    modifier: Modifier = Modifier,
    dispatchViewIntent: (ViewIntent) -> Unit
) {
    Row(modifier = modifier.fillMaxSize()) {
        // Keyed on both lists, so new data resets the selection to the first menu. The scroll
        // states are not keyed and keep their positions.
        var menuSelectedIndex by remember(menus, subMenus) { mutableIntStateOf(0) }
        // False while code drives a scroll. onSubMenuPositioned returns early then, so the items
        // passing the middle during a jump do not reselect menus.
        var isScrollEventEnabled by remember { mutableStateOf(true) }
        val menuScrollState = rememberLazyListState()
        val subMenuScrollState = rememberLazyListState()
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        // Remembered without keys, so it keeps the context from the first composition and the same
        // lambda instance across recompositions.
        val vibrate: () -> Unit = remember { { context.vibrate(20L, 20) } }
        val lockScrollEvent: () -> Unit = remember { { isScrollEventEnabled = false } }
        val releaseScrollEvent: () -> Unit = remember { { isScrollEventEnabled = true } }
        // Sets the selected index before scrolling, so the highlight moves at once. A centered
        // scroll animates the menu to the middle, and otherwise the list jumps so the menu sits at
        // the top.
        val menuScrollTo = remember<suspend (Int, Boolean) -> Unit> {
            { index, centered ->
                menuSelectedIndex = index
                if (centered) {
                    menuScrollState.animateScrollToCenter(index)
                } else {
                    menuScrollState.scrollToItem(index)
                }
            }
        }
        // Jumps without animation, and the offset of 0 puts the item's top at the list's top.
        val subMenuScrollTo = remember<suspend (Int) -> Unit> {
            { index -> subMenuScrollState.scrollToItem(index, 0) }
        }
        // If a scroll coroutine fails, the lock is released so position tracking resumes. The
        // finally blocks cover normal completion and cancellation.
        val scrollExceptionHandler = remember {
            CoroutineExceptionHandler { _, _ -> releaseScrollEvent() }
        }

        // Also runs on first composition with the initial value, and it runs again whenever the
        // ViewModel emits a new value.
        LaunchedEffect(scrollToTopEvent) {
            launch(scrollExceptionHandler) {
                // The lock is taken before either scroll starts and released only after both
                // finish, so no position callback in between can change the selection.
                lockScrollEvent()
                try {
                    menuScrollTo(0, false)
                    subMenuScrollTo(0)
                } finally {
                    releaseScrollEvent()
                }
            }
        }

        LazyColumn(
            modifier = Modifier
                .width(132.dp)
                .fillMaxHeight()
                .background(ColorGray50),
            state = menuScrollState,
        ) {
            // The key joins id and index, so two menus with the same id still get distinct keys.
            items(count = menus.size, key = { index -> "${menus[index].id}_$index" }) { index ->
                val menu = menus[index]
                // True only for the selected row.
                Menu(
                    menu = menu,
                    isGridType = index == menuSelectedIndex,
                    modifier = Modifier.clickable {
                        // A tap gives feedback, informs the ViewModel, and then scrolls: it
                        // centers the tapped menu and jumps the right list to the first sub menu
                        // of that menu, all under the lock.
                        vibrate()
                        dispatchViewIntent(ViewIntent.ClickMenu(menu))
                        scope.launch(scrollExceptionHandler) {
                            lockScrollEvent()
                            try {
                                menuScrollTo(index, true)
                                subMenuScrollTo(menu.subMenuStartIndex)
                            } finally {
                                releaseScrollEvent()
                            }
                        }
                    },
                )
            }
        }

        // The first slot composes only the last menu's sub menus, and the content slot receives
        // their measured size together with the constraints, which are used to size the trailing
        // spacer.
        MeasureSubcomposeLayout(
            Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            MeasureDirection.Vertical,
            {
                // Measures the sub menus of the last menu so that it can still be scrolled to the top.
                val lastMenuStartIndex = menus.last().subMenuStartIndex
                // Runs from the last menu's start index to the end of the list. For example, with
                // 12 sub menus and a last start of 9, items 9 to 11 are measured.
                for (subMenu in subMenus.subList(lastMenuStartIndex, subMenus.size)) {
                    // Uses the same composables as the list below but without modifiers or click
                    // handlers, so the measured height matches the rendered items without adding
                    // interaction.
                    when (subMenu) {
                        is HeaderSubMenuItem -> HeaderSubMenu(subMenu)
                        is PlainTextSubMenuItem -> PlainTextSubMenu(subMenu)
                        is DividerSubMenuItem -> DividerSubMenu()
                        is GridSubMenuItem -> GridSubMenu(subMenu.subMenus)
                    }
                }
            },
        ) { measuredSize: IntSize, constraints: Constraints ->
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .background(ColorWhite),
                state = subMenuScrollState,
            ) {
                // Keys are built the same way as the menu keys, so duplicate ids stay distinct.
                items(count = subMenus.size, key = { index -> "${subMenus[index].id}_$index" }) { index ->
                    val subMenu = subMenus[index]
                    // Finds the owning menu as the last one starting at or before this index. For
                    // example, with starts 0, 4 and 9, index 6 gives menu 1 and index 9 gives menu
                    // 2.
                    val menuIndex = menus.indexOfLast { menu -> menu.subMenuStartIndex <= index }
                    // Attaches the callback that moves the menu selection as this item passes the
                    // middle of the list.
                    val itemModifier = Modifier.onSubMenuPositioned(
                        isScrollEventEnabled,
                        subMenuScrollState,
                        menuSelectedIndex,
                        menuIndex,
                        index,
                        menus,
                        dispatchViewIntent,
                        vibrate,
                        scope,
                        menuScrollTo,
                    )
                    // Dividers get no click handler, and grid items pass the tapped cell rather
                    // than the whole row.
                    when (subMenu) {
                        is HeaderSubMenuItem -> HeaderSubMenu(subMenu, itemModifier.clickable { dispatchViewIntent(ViewIntent.ClickSubMenu(subMenu)) })
                        is PlainTextSubMenuItem -> PlainTextSubMenu(subMenu, itemModifier.clickable { dispatchViewIntent(ViewIntent.ClickSubMenu(subMenu)) })
                        is DividerSubMenuItem -> DividerSubMenu(itemModifier)
                        is GridSubMenuItem -> GridSubMenu(subMenu.subMenus, itemModifier) { dispatchViewIntent(ViewIntent.ClickSubMenu(it)) }
                    }
                }
                // Pads the list end so the last menu's first sub menu can reach the top. For
                // example, a 1600px max height and 600px of last-menu content give a 1000px
                // spacer, and content taller than the list gives 0.
                item {
                    val remainingHeight = constraints.maxHeight - measuredSize.height
                    Spacer(
                        modifier = Modifier.height(
                            with(LocalDensity.current) { remainingHeight.coerceAtLeast(0).toDp() }
                        )
                    )
                }
            }
        }

        // Runs whenever canScrollBackward changes. Reaching the top selects the first menu, the
        // case that onSubMenuPositioned skips. On first composition the selection is already 0, so
        // nothing happens.
        LaunchedEffect(subMenuScrollState.canScrollBackward) {
            if (!subMenuScrollState.canScrollBackward && menuSelectedIndex != 0) {
                vibrate()
                launch(scrollExceptionHandler) {
                    lockScrollEvent()
                    try {
                        // Sent as AutoClickMenu, like the position-driven changes, rather than the
                        // ClickMenu sent for taps.
                        dispatchViewIntent(ViewIntent.AutoClickMenu(menus.first()))
                        menuScrollTo(0, true)
                    } finally {
                        releaseScrollEvent()
                    }
                }
            }
        }
    }
}

// Selects the menu whose sub menus cross the vertical middle of the sub menu list while it scrolls.
private fun Modifier.onSubMenuPositioned(
    isScrollEventEnabled: Boolean,
    subMenuScrollState: LazyListState,
    menuSelectedIndex: Int,
    menuIndex: Int,
    subMenuIndex: Int,
    menus: List<CategoryMenu>,
    dispatchViewIntent: (ViewIntent) -> Unit,
    vibrate: () -> Unit,
    scope: CoroutineScope,
    menuScrollTo: suspend (Int, Boolean) -> Unit,
): Modifier = onGloballyPositioned { layoutCoordinates ->
    val isScrollLocked = !isScrollEventEnabled
    // At the very top, the canScrollBackward effect in Contents handles selection, so this
    // callback stays out of it.
    val isTop = subMenuScrollState.firstVisibleItemIndex == 0 &&
        subMenuScrollState.firstVisibleItemScrollOffset == 0
    // Half of this height is the middle line used below. Without a parent the callback does
    // nothing.
    val parentSize = layoutCoordinates.parentLayoutCoordinates?.size
    if (isScrollLocked || isTop || parentSize == null) return@onGloballyPositioned

    // For example, a 1200px parent gives a 600px line. An item at y 550 is above the line, and one
    // at y 700 is below it.
    val halfHeight = parentSize.height / 2
    // onGloballyPositioned fires again on each layout change while scrolling, so these checks run
    // repeatedly for every visible item.
    if (layoutCoordinates.positionInRoot().y < halfHeight) {
        // Above the line, the selection only moves forward. If menu 1 is selected and an item of
        // menu 2 rises above the line, menu 2 is selected and centered. Once recomposition passes
        // the new index, the guard stops repeat dispatches.
        if (menuSelectedIndex < menuIndex) {
            dispatchViewIntent(ViewIntent.AutoClickMenu(menus[menuIndex]))
            vibrate()
            // The callback is not suspending, so the scroll runs in the remembered composition
            // scope.
            scope.launch { menuScrollTo(menuIndex, true) }
        }
    } else {
        // Below the line, only a menu's first sub menu can move the selection back. If menu 2 is
        // selected and its first sub menu drops below the line, menu 1 is selected. For menu 0
        // there is no previous menu, so nothing happens.
        val menu = menus[menuIndex]
        val previousIndex = menuIndex - 1
        val previousMenu = menus.getOrNull(previousIndex)
        if (subMenuIndex == menu.subMenuStartIndex && menuSelectedIndex > previousIndex && previousMenu != null) {
            dispatchViewIntent(ViewIntent.AutoClickMenu(previousMenu))
            vibrate()
            scope.launch { menuScrollTo(previousIndex, true) }
        }
    }
}

@Preview(widthDp = 132)
@Composable
private fun MenuPreview() {
    val menu = CategoryMenu(0, "스킨케어", isGridType = false)
    Column(modifier = Modifier.background(ColorGray50)) {
        Menu(menu, true)
        Menu(menu, false)
        Menu(menu.copy(name = "1줄 초과 시 말줄임처리 해서 보여준다"), false)
    }
}

/**
 * isGridType picks between two looks, a white background with bold primary text or a transparent
 * background with regular secondary text. Contents passes true only for the selected row.
 */
@Composable
private fun Menu(
    menu: CategoryMenu,
    isGridType: Boolean,
    modifier: Modifier = Modifier
) {
    val background: Color
    val textColor: Color
    val textToken: TextToken
    if (isGridType) {
        background = ColorWhite
        textColor = SemanticColor.Text.primary
        textToken = Typography.body1Bold
    } else {
        background = Color.Transparent
        textColor = SemanticColor.Text.secondary
        textToken = Typography.body1
    }
    // The row has a fixed 44dp height, and wrapContentHeight centers the text vertically within
    // it. Long names end in an ellipsis after one line.
    Text(
        text = menu.name,
        modifier = modifier
            .fillMaxWidth()
            .height(44.dp)
            .wrapContentHeight(Alignment.CenterVertically)
            .background(background)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = textStyleOf(textToken, textColor),
    )
}

@Preview(widthDp = 300)
@Composable
private fun HeaderSubMenuPreview() {
    val item = HeaderSubMenuItem(0, "", "토너", "", 0)
    Column {
        HeaderSubMenu(item)
        DividerSubMenu()
        HeaderSubMenu(
            item.copy(name = "2줄 초과 시 말줄임처리 해서 보여준다 2줄 초과 시 말줄임처리 해서 보여준다")
        )
    }
}

/**
 * Adds 8dp above and below a padded row holding a 32dp rounded image, the name and a trailing
 * arrow. The placeholder drawable is shown both while loading and on error.
 */
@Composable
private fun HeaderSubMenu(menu: HeaderSubMenuItem, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        VerticalSpacer(SpacingSize.SPACING_8)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            NetworkImage(
                menu.imageUrl,
                null,
                ImageSize.S,
                modifier = Modifier
                    .size(32.dp)
                    .background(ColorGray50, RoundedCornerShape(8.dp))
                    .padding(2.dp),
                placeholder = painterResource(R.drawable.img_placeholder),
                error = painterResource(R.drawable.img_placeholder),
                contentScale = ContentScale.Crop,
            )
            // The weight lets the name take the width left between the image and the arrow,
            // wrapping to two lines before ending in an ellipsis.
            Text(
                text = menu.name,
                modifier = Modifier
                    .padding(start = 8.dp, end = 4.dp)
                    .weight(1.0f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = textStyleOf(Typography.body2, SemanticColor.Text.primary),
            )
            Icon(
                painter = HDSIcon.GeneralIcon.ArrowRight.painterResource(),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = ColorGray500,
            )
        }
        VerticalSpacer(SpacingSize.SPACING_8)
    }
}

@Preview(widthDp = 300)
@Composable
private fun PlainTextSubMenuPreview() {
    PlainTextSubMenu(PlainTextSubMenuItem(0, "", "토너"))
}

@Composable
private fun PlainTextSubMenu(item: PlainTextSubMenuItem, modifier: Modifier = Modifier) {
    // Uses the same fixed 44dp height and centering as a Menu row, but always with primary body
    // text.
    Text(
        text = item.name,
        modifier = modifier
            .fillMaxWidth()
            .height(44.dp)
            .wrapContentHeight(Alignment.CenterVertically)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = textStyleOf(Typography.body1, SemanticColor.Text.primary),
    )
}

@Composable
private fun DividerSubMenu(modifier: Modifier = Modifier) {
    // The divider is inset 16dp on each side and has 8dp of space above and below it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        VerticalSpacer(SpacingSize.SPACING_8)
        HDSDivider(
            DividerSpec.Thickness.THIN,
            DividerSpec.Orientation.HORIZONTAL,
            Modifier.padding(horizontal = 16.dp),
        )
        VerticalSpacer(SpacingSize.SPACING_8)
    }
}

@Preview(widthDp = 350)
@Composable
private fun GridSubMenuPreview() {
    val subMenus = persistentListOf(
        GridSubMenuItem(0, "", "토너", persistentListOf(), imageUrl = "", parentId = 0),
        GridSubMenuItem(1, "", "로션", persistentListOf(), imageUrl = "", parentId = 0),
        GridSubMenuItem(2, "", "앰플", persistentListOf(), imageUrl = "", parentId = 0),
        GridSubMenuItem(3, "", "토너22", persistentListOf(), imageUrl = "", parentId = 0),
        GridSubMenuItem(4, "", "마스크", persistentListOf(), imageUrl = "", parentId = 0),
    )
    Column(modifier = Modifier.background(ColorWhite)) {
        GridSubMenu(subMenus)
    }
}

/**
 * FlowRow wraps 56dp cells with 12dp gaps. At the 350dp preview width, 318dp remains after
 * padding, and five cells would need 328dp, so four fit per row, using 260dp.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun GridSubMenu(
    subMenus: ImmutableList<CategorySubMenu>,
    modifier: Modifier = Modifier,
    onClick: (CategorySubMenu) -> Unit = {}
) {
    Box(modifier = modifier) {
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            subMenus.forEachIndexed { _, subMenu ->
                if (subMenu is GridSubMenuItem) {
                    GridMenu(
                        name = subMenu.name,
                        image = subMenu.imageUrl,
                        onClick = { onClick(subMenu) },
                    )
                }
            }
        }
    }
}

/**
 * The whole cell, image and label together, is one click target.
 */
@Composable
private fun GridMenu(
    name: String,
    image: Any?,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    Column(
        modifier = modifier
            .width(GridMenuWidth)
            .wrapContentHeight()
            .clickable(onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        NetworkImage(
            image,
            null,
            ImageSize.ORIGINAL,
            modifier = Modifier.size(GridMenuWidth),
            placeholder = painterResource(R.drawable.img_placeholder),
            error = painterResource(R.drawable.img_placeholder),
        )
        // take(10) limits the name to its first ten characters before layout, and the ellipsis
        // applies only if those ten still do not fit on one line.
        Text(
            text = name.take(10),
            modifier = Modifier
                .padding(top = 4.dp)
                .wrapContentWidth(),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = textStyleOf(Typography.caption1, SemanticColor.Text.primary),
        )
    }
}

@Composable
private fun SnackBar(snackBar: State<SnackBarMessage?>) {
    SnackBar(snackBar.value)
}

/**
 * Keeps its own copy of the last message, so HDSSnackBar still has text after the upstream value
 * changes. It starts with a blank message and key 0.
 */
@Composable
private fun SnackBar(snackBar: SnackBarMessage?) {
    val coroutineScope = rememberCoroutineScope()
    val snackBarState = rememberSnackBarState()
    val snackBarMessage = remember {
        mutableStateOf(SnackBarMessage("", Feedback.LeadingIcon.NoLeadingIcon, 0L))
    }
    HDSSnackBar(
        snackBarMessage.value.message,
        snackBarState,
        leadingIcon = snackBarMessage.value.icon,
        bottomPadding = BottomNavigationHeight,
    )
    // Keyed on the message key, so re-emitting the same key does not show it twice. A null message
    // or a blank text changes nothing and keeps the previous text.
    LaunchedEffect(snackBar?.key) {
        val message = snackBar?.message ?: ""
        if (message.isNotBlank()) {
            snackBarMessage.value = SnackBarMessage(
                message,
                snackBar?.icon ?: Feedback.LeadingIcon.NoLeadingIcon,
                snackBar?.key ?: 0L
            )
            snackBarState.show(coroutineScope)
        }
    }
}
