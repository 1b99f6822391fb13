/*
 * Compose building blocks for the ingredient search result screen: info banners that describe the
 * query, a product header, a search field for searching within the results, a category filter chip
 * that opens a bottom sheet, and a total count with a sort picker. Most of these composables
 * report user actions through callback lambdas and keep only local UI state such as focus, sheet
 * visibility or a draft category. The category sheet holds a draft selection and asks
 * IngredientSearchResultCountViewModel for a product count each time the draft changes. It hands
 * the draft back only when the count text is tapped. Its list is a recursive category tree emitted
 * into a LazyColumn, and categoryLazyItemCount must mirror that emission so scroll targets line
 * up.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import hdsactionlabel.HDSActionLabel
import hdsactionlabelstyle.HDSActionLabelStyle
import app.ui.theme.ThemeColors as HDSColors
import app.ui.theme.ThemeColors.background as backgroundPrimary
import app.ui.theme.ThemeColors.surfaceSecondary as backgroundSecondary
import app.ui.theme.ThemeColors.surfaceSecondary as backgroundTertiary
import app.ui.theme.ThemeColors.iconSecondary
import divider.Divider as HDSDivider
import app.enums.ViewEnums as HDSDividerStyle
import hdsdrawable.HDSDrawable
import hdsimage.HDSAsset
import hdsimagesize.HDSImageSize
import hdsinput.HDSInputField
import hdsinputstyle.HDSInputFieldStyle
import hdsshadow.hdsEdgeShadow
import hdsshadow.hdsShadow
import hdsshadowtype.HDSShadowType
import hdsspacing.HDSSpacing
import hds.tab.HDSTabItem
import choice.TabItemOptions
import choice.Tab
import app.typography.FontWeight as HDSFontWeight
import app.typography.Typography as HDSTypography
import app.typography.toTextStyle
import hdsunit.toPixels
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kr.co.dralero.valrazo.domain.search.usecase.GetIngredientSearchCountUseCase
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.productexplore.ProductSortScreen
import kr.co.dralero.valrazo.presentation.productexplore.model.Sort
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit.onImpression
import kr.co.dralero.valrazo.presentation.search.ingredient_search.data.SearchSampleData
import kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSearchResultCountViewModel
import kr.co.valrazo.designsystem.component.buttons.chip.HDSChipGroup
import kr.co.valrazo.designsystem.component.tab.HDSTabGroup
import kr.co.valrazo.designsystem.foundation.icon.HDSIcons.HDSIcon
import kr.co.valrazo.designsystem.foundation.icon.painterResource
import kr.co.valrazo.designsystem.template.bottomSheet.BottomSheet
import kr.co.valrazo.designsystem.template.bottomSheet.BottomSheetState
import kr.co.valrazo.designsystem.template.bottomSheet.rememberBottomSheetState
import numberformat.formatNumber
import searchmodel.Category
import app.ingredient2.CompareProductBrief
import app.ingredient2.SearchItem
import app.product.SortOrder

/**
 * Defaults to null, and IngredientSearchResultFilters then falls back to hiltViewModel(). Previews
 * provide a hand-built view model through this local so they can render without Hilt injection.
 */
val LocalIngredientSearchViewModel: ProvidableCompositionLocal<IngredientSearchResultCountViewModel?> =
    compositionLocalOf { null }


/**
 * Grey banner with a single message and an optional re-search action at the trailing edge.
 */
@Composable
fun IngredientSearchResultInfoMessage(
    infoMessage: String,
    showReSearch: Boolean = false,   // 재검색 버튼
    onPrimaryAction: () -> Unit = {},   // 재검색 버튼 action
    key: () -> Unit = {}
) {
    // The weighted Column takes all the width the action label leaves over, so the label stays
    // pinned to the end and long messages wrap instead of pushing it off screen.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(backgroundSecondary)
            .padding(horizontal = 20.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Text(
                text = infoMessage,
                style = HDSTypography.body2R.toTextStyle(HDSColors.Text.secondary)
            )
        }

        if (showReSearch) {
            // On click, onPrimaryAction runs first and key second. Both default to no-ops, so a
            // caller may supply either one alone.
            HDSActionLabel(
                HDSActionLabelStyle.Type.Secondary,
                HDSActionLabelStyle.Size.S,
                HDSActionLabelStyle.State.Enabled,
                text = stringResource(R.string.re_search),
                decoration = HDSActionLabelStyle.Decoration.LeadingIcon(HDSIcon.Search),
                onClick = {
                    onPrimaryAction()
                    key()
                }
            )
        }
    }
}


/**
 * Appends the localized suffix to the ingredient name and shows it through
 * IngredientSearchResultInfoMessage without the re-search action.
 */
@Composable
fun IngredientSearchResultIngredientName(ingredientName: String) {
    // Names longer than 30 characters are cut to their first 30 characters plus "...". A
    // 35-character name becomes 33 characters. A name of exactly 30 characters is left as is.
    val displayName = if (ingredientName.length > 30) {
        ingredientName.take(30) + "..."
    } else {
        ingredientName
    }

    IngredientSearchResultInfoMessage(
        infoMessage = displayName + " " + stringResource(R.string.ingredient_search_result_by_ingredient)
    )
}

/**
 * One-line summary of the include and exclude ingredient filters, with the important part set in
 * bold.
 */
@Composable
fun IngredientSearchResultIngredients(
    includeList: ImmutableList<String> = persistentListOf(),
    excludeList: ImmutableList<String> = persistentListOf(),
    includeSubList: ImmutableList<String> = persistentListOf(),
    excludeSubList: ImmutableList<String> = persistentListOf(),
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(backgroundSecondary)
            .padding(horizontal = 20.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Main and sub lists are counted together. For example, one includeList entry and one
        // includeSubList entry give includeCount 2, which falls into the count-only branches
        // rather than the single-name branch.
        val includeCount = includeList.size + includeSubList.size
        val excludeCount = excludeList.size + excludeSubList.size
        val text = buildAnnotatedString {
            // Branch order matters. The single-name cases are tested before the general count
            // cases, so (1, 0) names the ingredient while (2, 0) shows "N included". (1, 1) skips
            // both single cases and reaches the combined branch.
            when {
                // 1) 1개 포함
                includeCount == 1 && excludeCount == 0 -> {
                    // includeCount is exactly 1 here, so whichever list is non-empty holds the
                    // only name. If includeList is empty, includeSubList has one element and
                    // first() cannot throw.
                    val name = includeList.firstOrNull() ?: includeSubList.first()
                    val template = stringResource(R.string.ingredient_search_result_single_include, name)
                    // The template is already formatted with the name. It is split at the first
                    // occurrence of the name so only that span is bolded. If the name cannot be
                    // found (idx is -1), the whole template is appended unstyled.
                    val idx = template.indexOf(name)
                    if (idx >= 0) {
                        append(template.take(idx))
                        // The include case bolds through the body2B typography converted to a
                        // SpanStyle. The exclude case below uses a plain bold SpanStyle instead.
                        withStyle(HDSTypography.body2B.toTextStyle().toSpanStyle()) { append(name) }
                        append(template.substring(idx + name.length))
                    } else append(template)
                }
                // 2) 1개 제외
                includeCount == 0 && excludeCount == 1 -> {
                    val name = excludeList.firstOrNull() ?: excludeSubList.first()
                    val template = stringResource(R.string.ingredient_search_result_single_exclude, name)
                    val idx = template.indexOf(name)
                    if (idx >= 0) {
                        append(template.take(idx))
                        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append(name) }
                        append(template.substring(idx + name.length))
                    } else append(template)
                }

                // 3) 포함 N, 제외 M (둘 다 있음)
                includeCount > 0 && excludeCount > 0 -> {
                    // Both counts are bold and the separator between them is regular weight. The
                    // exclude part gets a leading space inside the bold span.
                    withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                        append(stringResource(R.string.ingredient_search_result_count_include_format, includeCount))
                    }
                    append(stringResource(R.string.ingredient_search_result_separator))
                    withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                        append(" " + stringResource(R.string.ingredient_search_result_count_exclude_format, excludeCount))
                    }
                    append(stringResource(R.string.ingredient_search_result_suffix))
                }

                // 4) 포함만 N
                includeCount > 0 && excludeCount == 0 -> {
                    withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                        append(stringResource(R.string.ingredient_search_result_count_include_format, includeCount))
                    }
                    append(stringResource(R.string.ingredient_search_result_suffix))
                }

                // 5) 제외만 M
                includeCount == 0 && excludeCount > 0 -> {
                    withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                        append(stringResource(R.string.ingredient_search_result_count_exclude_format, excludeCount))
                    }
                    append(stringResource(R.string.ingredient_search_result_suffix))
                }

                // (기본 케이스) 둘 다 0인 경우 빈 문구
                else -> append("")
            }
        }

        // Limited to one line with an ellipsis, so long single-ingredient names get cut at the row
        // width.
        Text(
            text = text,
            modifier = Modifier,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = HDSTypography.body2R.toTextStyle(HDSColors.Text.secondary),
        )
    }
}


/**
 * Header shown when results are searched by a product: image, brand, name and a compare action,
 * followed by a divider and an info banner.
 */
@Composable
fun IngredientSearchResultProductIngredient(
    searchBy: SearchItem.Product,
    onSearchByChange: (Int, Int?) -> Unit = { _, _ -> },
    onClick: (Int) -> Unit = {},
    onIndexClick: (Int) -> Unit = {},
    onItemClick: (CompareProductBrief) -> Unit = {}
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(backgroundSecondary)
    ) {
        Row(
            modifier = Modifier
                .clickable {
                    // A tap calls onIndexClick first, then onSearchByChange with the product id
                    // and its position, which may be null.
                    onIndexClick(searchBy.productId)
                    onSearchByChange(searchBy.productId, searchBy.position)
                }
                .onImpression(searchBy) { onClick(searchBy.productId) }
                .padding(horizontal = 20.dp, vertical = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A 60dp shadowed rounded tile that centers a 48dp product image. The placeholder
            // drawable is used both while loading and on error.
            Box(
                modifier = Modifier
                    .size(60.dp)
                    .hdsShadow(HDSShadowType.CARD, 8.dp)
                    .background(backgroundPrimary, RoundedCornerShape(8.dp)),
                contentAlignment = Alignment.Center
            ) {
                HDSAsset(
                    searchBy.imageUrl,
                    null,
                    HDSImageSize.S,
                    modifier = Modifier.size(48.dp),
                    placeholder = painterResource(HDSDrawable.imagePlaceholder),
                    error = painterResource(HDSDrawable.imagePlaceholder)
                )
            }
            Column(modifier = Modifier.fillMaxWidth()) {
                Text(
                    text = searchBy.brandName,
                    style = HDSTypography.caption1R.toTextStyle(HDSColors.Text.tertiary)
                )
                // Product names may use up to two lines before being ellipsized.
                Text(
                    text = searchBy.productName,
                    modifier = Modifier.padding(top = 2.dp),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = HDSTypography.body1M.toTextStyle(HDSColors.Text.primary)
                )
                // Receives the product's id, name, brand and image URL, plus onItemClick for the
                // compare action.
                CompareIngredient(
                    searchBy.productId,
                    searchBy.productName,
                    searchBy.brandName,
                    searchBy.imageUrl,
                    Modifier.padding(top = 8.dp),
                    onItemClick
                )
            }
        }
        HDSDivider(
            HDSDividerStyle.Thickness.THIN,
            HDSDividerStyle.Orientation.HORIZONTAL,
            Modifier.padding(horizontal = 20.dp)
        )
        // The fixed message under the divider comes from IngredientSearchResultInfoMessage without
        // a re-search button.
        IngredientSearchResultInfoMessage(infoMessage = stringResource(R.string.search_by_product_all_ingredients))
    }
}

@Composable
@Preview
fun IngredientSearchResultProductIngredientPreview() {
    // The long product name exercises the two-line ellipsis.
    IngredientSearchResultProductIngredient(
        searchBy = SearchItem.Product(
            1,
            null,
            "",
            "브랜드 이름",
            "제품 이름이 길어지면 최대 2줄까지 보여집니다. 2줄을 넘어갈 경우 말줄임 처리됩니다."
        )
    )
}


/**
 * Search field used to narrow the current results. The text is hoisted: the caller owns searchText
 * and must feed onSearchTextChange back into it.
 */
@Composable
fun IngredientSearchResultSearchInResult(
    searchText: TextFieldValue,
    onSearchTextChange: (TextFieldValue) -> Unit,
    onSearch: (String) -> Unit,
    sendSearchInResult: (String) -> Unit,
    sendActionSearchInResult: (String) -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    // Non-empty text always shows the Typing state, even when the field is unfocused. Focus
    // matters only for an empty field, where it selects Focused over Enabled.
    val inputState = remember(isFocused, searchText.text) {
        if (searchText.text.isNotEmpty()) {
            HDSInputFieldStyle.State.Typing
        } else if (isFocused) {
            HDSInputFieldStyle.State.Focused
        } else {
            HDSInputFieldStyle.State.Enabled
        }
    }
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    // No software keyboard is available in preview mode
    val keyboardController = if (LocalInspectionMode.current) null else LocalSoftwareKeyboardController.current
    val headerTitle = stringResource(R.string.do_search_in_result)

    // Each value change is adjusted before being passed up. While unfocused, the cursor is forced
    // to the end of the text and the current composition is kept. While focused, a change that
    // only moves the selection clears the composition, and any text change keeps the new
    // composition.
    HDSInputField(
        searchText,
        { newText ->
            onSearchTextChange(
                newText.copy(
                    selection = if (isFocused) newText.selection else TextRange(newText.text.length),
                    composition = if (isFocused) {
                        if (searchText.text == newText.text && searchText.selection != newText.selection) {
                            null
                        } else {
                            newText.composition
                        }
                    } else {
                        searchText.composition
                    }
                )
            )
        },
        {
            // Each submit lambda clears focus first, which hides the cursor. It then reports the
            // query through its own send callback, and onSearch runs last with the same string.
            focusManager.clearFocus()
            sendSearchInResult(it)
            onSearch(it)
        },
        {
            focusManager.clearFocus()
            sendActionSearchInResult(it)
            onSearch(it)
        },
        inputState,
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 20.dp, vertical = 8.dp),
        headerTitle,
        {
            // Requests focus, then shows the keyboard. keyboardController is null in inspection
            // mode, so in previews only focus is requested.
            focusRequester.requestFocus()
            keyboardController?.show()
        },
        interactionSource = interactionSource,
        focusRequester = focusRequester
    )
}

@Composable
@ExperimentalComposeUiApi
@Preview(heightDp = 640, widthDp = 320)
fun IngredientSearchResultSearchInResultPreview() {
    // Forces inspection mode so the field skips the software keyboard controller. The preview
    // keeps its own TextFieldValue state to act as the hoisting caller.
    CompositionLocalProvider(LocalInspectionMode provides true) {
        var searchText by remember { mutableStateOf(TextFieldValue("")) }
        IngredientSearchResultSearchInResult(
            searchText = searchText,
            onSearchTextChange = { searchText = it },
            onSearch = {},
            sendSearchInResult = {},
            sendActionSearchInResult = {},
        )
    }
}

// ================= 카테고리 관련 =====================

@Composable
@Preview(heightDp = 640, widthDp = 320)
fun CategoryBottomSheetPreview() {
    // The sheet stays hidden until the "show" text is clicked. The view model is built directly
    // over the sample repository.
    val bottomSheetState = rememberBottomSheetState()
    Text(
        text = "show",
        modifier = Modifier
            .wrapContentSize()
            .background(backgroundTertiary)
            .padding(12.dp)
            .clickable {
                bottomSheetState.show()
            }
    )

    CategoryBottomSheet(
        sheetState = bottomSheetState,
        searchBy = SearchItem.Ingredient(1, "성분 이름"),
        text = "",
        categories = SearchSampleData.sampleCategories(),
        selectedCategory = null,
        viewModel = IngredientSearchResultCountViewModel(
            GetIngredientSearchCountUseCase(SearchSampleData.FakeSearchRepository)
        ),
        onCategorySelected = {},
        onCategoryDeselected = {}
    )
}


/**
 * Sticky filter bar with a category chip. The chip opens CategoryBottomSheet, which is wired to
 * the same searchBy, searchText and categories.
 */
@Composable
internal fun IngredientSearchResultFilters(
    lazyListState: LazyListState,
    searchBy: SearchItem,
    searchText: String,
    categories: List<Category>,
    selectedCategory: Category?,
    onCategoryChange: (Category) -> Unit,
    sendCategoryFilterClick: () -> Unit,
    sendCategoryChange: (Category) -> Unit
) {
    // True while the filter bar sits at the very top of the screen
    var visible by remember { mutableStateOf(false) }

    // The top-edge shadow is drawn only while the bar sits at root y == 0 and the list below can
    // still scroll forward. At the end of the list, or while the bar is lower on screen, no shadow
    // is drawn.
    val modifier = if (visible && lazyListState.canScrollForward) {
        Modifier.hdsEdgeShadow(HDSShadowType.TOP)
    } else {
        Modifier
    }

    val sheetState = rememberBottomSheetState()

    // visible is updated from onGloballyPositioned on every layout pass. A y of exactly 0f is
    // needed, so a bar even a fraction of a pixel below the top counts as not visible.
    HDSChipGroup(
        modifier = Modifier
            .fillMaxWidth()
            .onGloballyPositioned { visible = it.positionInRoot().y == 0f }
            .then(modifier)
            .background(backgroundPrimary)
    ) { onChipClick ->
        item {
            // Shows the selected category's chipLabel, or the generic category label when nothing
            // is selected. Tapping it reports the click, then opens the sheet.
            Text(
                text = selectedCategory?.chipLabel ?: stringResource(R.string.searchproduct_category),
                modifier = Modifier.clickable {
                    sendCategoryFilterClick()
                    sheetState.show()
                }
            )
        }
    }

    // A view model provided through LocalIngredientSearchViewModel takes priority, and
    // hiltViewModel() is the fallback.
    val vm: IngredientSearchResultCountViewModel = LocalIngredientSearchViewModel.current ?: hiltViewModel()

    // onCategoryDeselected is bound to sendCategoryChange, so applying a category in the sheet
    // reports it through sendCategoryChange before onCategoryChange receives it.
    CategoryBottomSheet(
        sheetState = sheetState,
        searchBy = searchBy,
        text = searchText,
        categories = categories,
        selectedCategory = selectedCategory,
        viewModel = vm,
        onCategorySelected = onCategoryChange,
        onCategoryDeselected = sendCategoryChange
    )
}

@Composable
@Preview
internal fun IngredientSearchResultFiltersPreview() {
    // Supplies the view model through the composition local so the filters' hiltViewModel()
    // fallback is not reached.
    CompositionLocalProvider(
        LocalIngredientSearchViewModel provides IngredientSearchResultCountViewModel(
            GetIngredientSearchCountUseCase(SearchSampleData.FakeSearchRepository)
        )
    ) {
        IngredientSearchResultFilters(
            lazyListState = rememberLazyListState(),
            searchBy = SearchItem.Ingredient(1, "성분 이름"),
            searchText = "",
            categories = SearchSampleData.sampleCategories(),
            selectedCategory = null,
            onCategoryChange = {},
            sendCategoryFilterClick = {},
            sendCategoryChange = {}
        )
    }
}

/**
 * Category picker sheet. The user browses a collapsible tree, picks a draft category, sees the
 * product count for that draft and applies it by tapping the count.
 */
@Composable
fun CategoryBottomSheet(
    sheetState: BottomSheetState,
    searchBy: SearchItem,
    text: String,
    categories: List<Category>,
    selectedCategory: Category?,
    viewModel: IngredientSearchResultCountViewModel = hiltViewModel(),
    onCategorySelected: (Category) -> Unit,
    onCategoryDeselected: (Category) -> Unit,
) {
    BottomSheet(sheetState, 486.dp) {
        // productCount is read later in the count text, so each new value from the view model
        // re-renders that text.
        val productCount = viewModel.productCount.collectAsStateWithLifecycle()
        // Draft selection, reset to selectedCategory whenever the caller's selection changes. Taps
        // in the tree change only this draft until the count text is tapped.
        val currentCategory = remember(selectedCategory) { mutableStateOf(selectedCategory) }
        // Restarts on every draft change and asks the view model for the count that searchBy, the
        // draft category and text would yield. A null draft is passed through as is.
        LaunchedEffect(currentCategory.value) {
            viewModel.fetchProductCount(searchBy, currentCategory.value, text)
        }

        // A single, non-interactive header tab. Index 0 is the only item.
        HDSTabGroup(
            listOf(
                HDSTabItem(
                    stringResource(R.string.searchproduct_category),
                    TabItemOptions.Answer.No,
                    TabItemOptions.Label.No,
                    TabItemOptions.Icon.No
                )
            ),
            0,
            Tab.TabMode.SCROLLABLE,
            Tab.TabSize.M,
            Tab.TabStyle.SECONDARY,
            Tab.TabDivider.Visible
        )

        val lazyListState = rememberLazyListState()
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            contentAlignment = Alignment.BottomCenter
        ) {
            // Which tree header is open. It is remembered without a key, so it survives
            // recompositions. It starts from selectedCategory only the first time this content is
            // composed.
            val expandedCategory = remember { mutableStateOf(selectedCategory) }
            val topPadding = 16.dp
            // The 16dp top content padding converted to pixels. It is reused below so a
            // scrolled-to header lands below that padding instead of under the sheet's top edge.
            val scrollOffset = topPadding.toPixels()

            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = lazyListState,
                contentPadding = PaddingValues(top = topPadding, bottom = 24.dp)
            ) {
                // Clicking a header changes only expandedCategory. Clicking a leaf changes only
                // the draft category.
                CategoryBottomSheetExpandable(
                    animationDuration = 200L,
                    expandedCategory = expandedCategory.value,
                    categories = categories,
                    selectedCategory = currentCategory.value,
                    onExpandedCategoryChange = { expandedCategory.value = it },
                    onCategoryClick = { currentCategory.value = it }
                )
            }

            // Runs when the open header changes. It waits 200 ms, the same value passed as
            // animationDuration, so expand and collapse animations finish before the list scrolls.
            LaunchedEffect(expandedCategory.value) {
                // Only top-level categories are found here. When a nested header is open,
                // expandedCategory holds that nested node, the index is -1 and no scroll happens.
                // Collapsing everything also gives -1.
                val index = categories.indexOf(expandedCategory.value)
                if (index >= 0) {
                    delay(200L)
                    // The target item index is the sum of lazy items emitted by all preceding root
                    // categories. For example, with roots emitting 4 and 2 items, the third root's
                    // header is item 6. The negative offset leaves topPadding pixels above it.
                    lazyListState.animateScrollToItem(
                        categories.take(index).sumOf { categoryLazyItemCount(it) },
                        -scrollOffset.toInt()
                    )
                }
            }

            // Fades the bottom of the list out
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(HDSSpacing.SPACING_24.dp)
                    .background(
                        Brush.verticalGradient(
                            listOf(backgroundPrimary.copy(alpha = 0f), backgroundPrimary)
                        )
                    )
            )
        }

        // Shows the draft category as a chip only while a draft exists.
        HDSChipGroup(modifier = Modifier.wrapContentSize()) {
            if (currentCategory.value != null) {
                item {
                    Text(text = currentCategory.value?.chipLabel.orEmpty())
                }
            }
        }

        BoxWithConstraints(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 20.dp, top = 12.dp, end = 20.dp, bottom = 16.dp)
        ) {
            // The count doubles as the apply button. With a draft, it calls onCategoryDeselected,
            // then onCategorySelected, both with the draft. With no draft, it only closes the
            // sheet.
            Text(
                text = productCount.value.toString(),
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        currentCategory.value?.let { category ->
                            onCategoryDeselected(category)
                            onCategorySelected(category)
                        }
                        sheetState.hide()
                    }
            )
        }
    }
}

@Composable
@Preview
fun CategoryBottomSheetExpandablePreview() {
    // Starts with the first sample category expanded and no leaf selected.
    val sampleCategories = SearchSampleData.sampleCategories()
    LazyColumn {
        CategoryBottomSheetExpandable(
            animationDuration = 200L,
            expandedCategory = sampleCategories.first(),
            categories = sampleCategories,
            selectedCategory = null,
            onExpandedCategoryChange = {},
            onCategoryClick = {}
        )
    }
}

/**
 * Emits every root category into the LazyListScope. Every expand request from any depth ends here:
 * a collapse becomes null, which closes the whole tree, and an expand passes the requested header
 * up.
 */
fun LazyListScope.CategoryBottomSheetExpandable(
    animationDuration: Long,
    expandedCategory: Category?,
    categories: List<Category>,
    selectedCategory: Category?,
    onExpandedCategoryChange: (Category?) -> Unit,
    onCategoryClick: (Category) -> Unit,
) {
    for (tree in categories) {
        CategoryBottomSheetExpandable(
            animationDuration = animationDuration,
            depth = 0,
            node = tree,
            selected = selectedCategory,
            expandedCategory = expandedCategory,
            visible = true,
            onExpandedChange = { headerCategory, expand ->
                onExpandedCategoryChange(if (!expand) null else headerCategory)
            },
            onSelect = { category ->
                onCategoryClick(category)
            }
        )
    }
}

/**
 * 펼침 가능한 카테고리 트리를 재귀적으로 렌더합니다.
 * - 하위 카테고리가 있는 자식은 다시 헤더로, 없는 자식은 리프 목록으로 표시
 */
fun LazyListScope.CategoryBottomSheetExpandable(
    animationDuration: Long,
    depth: Int,
    node: Category,
    selected: Category?,
    expandedCategory: Category?,
    visible: Boolean,
    onExpandedChange: (Category, Boolean) -> Unit,
    onSelect: (Category) -> Unit,
) {
    // Nodes without children emit nothing at all. A leaf at the root level is therefore never
    // shown, and categoryLazyItemCount counts it as 0.
    if (node.childList.isEmpty()) return

    // A node counts as open when the expanded code starts with its own code, so ancestors stay
    // open around a deeper header. For example, expanded "0102" opens both "01" and "0102". An
    // empty code uses exact equality, because startsWith with an empty prefix would match every
    // expanded code.
    val isSelected = if (node.categoryCode.isEmpty()) {
        expandedCategory?.categoryCode == node.categoryCode
    } else {
        expandedCategory?.categoryCode?.startsWith(node.categoryCode) == true
    }

    val nodeColor = if (isSelected) HDSColors.Text.accent else HDSColors.Text.primary

    val icon = if (isSelected) HDSIcon.ArrowUp else HDSIcon.ArrowDown

    val sizeAnimationSpec = tween<IntSize>(animationDuration.toInt())
    val fadeAnimationSpec = tween<Float>(animationDuration.toInt())

    // First lazy item: the header row, indented 8dp per depth level. Tapping it asks to toggle its
    // open state. It is animated in or out by visible, which its parent sets to the parent's own
    // open state.
    item {
        AnimatedVisibility(
            visible = visible,
            enter = fadeIn(fadeAnimationSpec) + expandVertically(sizeAnimationSpec),
            exit = shrinkVertically(sizeAnimationSpec) + fadeOut(fadeAnimationSpec)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onExpandedChange(node, !isSelected) }
                    .padding(start = (20 + depth * 8).dp, top = 12.dp, end = 20.dp, bottom = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = node.chipLabel,
                    modifier = Modifier.weight(1f),
                    color = nodeColor
                )
                Icon(
                    painter = icon.painterResource(),
                    contentDescription = null,
                    tint = nodeColor
                )
            }
        }
    }

    val subWithChildren = node.childList.filter { it.childList.isNotEmpty() }
    val subLeaves = node.childList.filter { it.childList.isEmpty() }

    // Second lazy item, emitted only when some children are leaves. All leaves share this one
    // item, which is why categoryLazyItemCount adds at most 1 for them.
    if (subLeaves.isNotEmpty()) {
        item {
            AnimatedVisibility(
                visible = isSelected,
                enter = fadeIn(fadeAnimationSpec) + expandVertically(sizeAnimationSpec),
                exit = shrinkVertically(sizeAnimationSpec) + fadeOut(fadeAnimationSpec)
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = (20 + depth * 8).dp, end = 20.dp)
                ) {
                    // A leaf is highlighted when it equals the selected category. Tapping it calls
                    // onSelect and does not change which header is open.
                    subLeaves.forEach { leaf ->
                        Text(
                            text = leaf.chipLabel,
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { onSelect(leaf) }
                                .padding(vertical = 8.dp),
                            color = if (leaf == selected) HDSColors.Text.accent else HDSColors.Text.primary
                        )
                    }
                }
            }
        }
    }

    // 자식 카테고리 (재귀 호출); 하위 헤더를 접으면 현재 노드가 다시 펼쳐진 상태로 남음
    for (child in subWithChildren) {
        // Child headers are always emitted as lazy items and only hidden through visible. The lazy
        // item count therefore stays the same whether the node is open or closed, which the scroll
        // index calculation depends on.
        CategoryBottomSheetExpandable(
            animationDuration = animationDuration,
            depth = depth + 1,
            node = child,
            selected = selected,
            expandedCategory = expandedCategory,
            visible = isSelected,
            onExpandedChange = { category, expand ->
                if (expand) {
                    onExpandedChange(category, true)
                } else {
                    onExpandedChange(node, true)
                }
            },
            onSelect = onSelect
        )
    }
}

// Number of lazy items CategoryBottomSheetExpandable emits for the given node.
private fun categoryLazyItemCount(node: Category): Int {
    // Mirrors the emission rules: one header, plus one item if any child is a leaf, plus each
    // child header's own count. For example, a node with three children, one of which has two
    // leaves, gives 1 + 1 + (1 + 1) = 4.
    if (node.childList.isEmpty()) return 0
    val withChildren = node.childList.filter { it.childList.isNotEmpty() }
    val leafItem = if (withChildren.size < node.childList.size) 1 else 0
    return 1 + leafItem + withChildren.sumOf { categoryLazyItemCount(it) }
}


/**
 * Row showing the total result count and the current sort, with a sort bottom sheet opened from
 * the sort label.
 */
@Composable
fun IngredientSearchResultCountNSort(
    totalCount: Flow<Int>,
    orders: List<SortOrder>,
    selectedOrder: SortOrder,
    onSortChange: (SortOrder) -> Unit,
    sendOrderClick: () -> Unit,
    sendOrderChange: (SortOrder) -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Shows 0 until totalCount emits its first value.
        val count by totalCount.collectAsStateWithLifecycle(initialValue = 0)
        val countText = buildAnnotatedString {
            // Only the formatted number is bold. The localized suffix after it keeps the row's
            // regular style.
            withStyle(SpanStyle(fontWeight = HDSFontWeight.BOLD.fontWeight)) {
                append(formatNumber(count))
            }
            append(stringResource(R.string.brand_search_product_total_count))
        }
        Text(
            text = countText,
            modifier = Modifier
                .padding(horizontal = 20.dp, vertical = 8.dp)
                .weight(1f),
            textAlign = TextAlign.Start,
            style = HDSTypography.body2R.toTextStyle(HDSColors.Text.secondary)
        )

        val sheetState = rememberBottomSheetState()
        Row(
            modifier = Modifier
                .clickable {
                    sendOrderClick()
                    sheetState.show()
                }
                .padding(horizontal = 20.dp, vertical = 8.dp)
                .wrapContentSize(),
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = HDSIcon.ArrayFilter.painterResource(),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = iconSecondary
            )
            Text(
                text = selectedOrder.displayName,
                modifier = Modifier.wrapContentSize(),
                style = HDSTypography.body2R.toTextStyle(HDSColors.Text.secondary)
            )
        }

        // Each order becomes a Sort whose id is its index in orders, so an index found in sorts
        // maps straight back to orders.
        val sorts = orders.mapIndexed { index, order -> Sort(index, order.displayName, null) }
        // The selected order is matched by display name, and the first match wins. If no name
        // matches, selectedIndex is -1 and any pick in the sheet counts as a change.
        val selectedIndex = sorts.indexOfFirst { it.name == selectedOrder.displayName }
        ProductSortScreen(sheetState, sorts, selectedIndex) { sort ->
            val index = sorts.indexOf(sort)
            // Callbacks fire only when the picked index differs from the current one,
            // sendOrderChange before onSortChange. Re-picking the current sort just closes the
            // sheet.
            if (selectedIndex != index) {
                sendOrderChange(orders[index])
                onSortChange(orders[index])
            }
            sheetState.hide()
        }
    }
}

@Composable
@Preview
fun IngredientSearchResultCountNSortPreview() {
    val orders = SearchSampleData.sampleOrders()
    // A fixed flowOf(1009) emits once, so the preview shows that number formatted, with the first
    // sample order selected.
    IngredientSearchResultCountNSort(
        totalCount = flowOf(1009),
        orders = orders,
        selectedOrder = orders.first(),
        onSortChange = {},
        sendOrderClick = {},
        sendOrderChange = {}
    )
}
