/*
 * Renders the ingredient-filter bottom sheet content. A loading spinner is driven by a lazily read
 * loading flag. Either an empty-state prompt with a clickable link or a scrolling list of
 * ingredients is shown beneath it. The public layout composable reads loading and scroll state
 * from the supplied FilterIngredientUiStateHolder. It marks each row selected or deselected by
 * comparing ids with the optional selected ingredient. Click handling is delegated upward through
 * the onEmptyClick and onIngredientClick callbacks, so this code keeps no selection state of its
 * own.
 */
package kr.co.dralero.valrazo.presentation.search.view.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import app.product.ProductFilterEntity
import app.product.buildIngredientTree
import app.typography.Typography
import app.typography.toTextStyle
import app.ui.theme.ThemeColors
import app.ui.theme.iconGray
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import designsystem.spacing.RowSpacing
import designsystem.spacing.Spacing
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.search.viewmodel.FilterIngredientUiState.FilterIngredientUiStateHolder
import kr.co.valrazo.designsystem.component.loadingspinner.HDSContentLoadingSpinner
import kr.co.valrazo.designsystem.component.loadingspinner.HDSLoadingSpinnerState
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import kr.co.valrazo.designsystem.foundation.icon.painterResource

/**
 * Shows or hides a content loading spinner to match the boolean returned by isLoading. The flag is
 * read once per composition.
 */
@Composable
fun BottomSheetLoading(isLoading: () -> Boolean) {
    val loading = isLoading()
    // The spinner state is remembered so it survives recomposition. Only the effect below changes
    // it.
    val loadingSpinnerState = remember { HDSLoadingSpinnerState() }
    HDSContentLoadingSpinner(
        state = loadingSpinnerState,
    )

    // Keyed on the current value, the effect restarts only when loading flips between true and
    // false. Each run either starts or hides the spinner once.
    LaunchedEffect(key1 = loading) {
        when (loading) {
            // startLoading receives the effect's coroutine scope, so any work it launches there is
            // cancelled when the key changes or the composable leaves composition.
            true -> loadingSpinnerState.startLoading(this)
            else -> loadingSpinnerState.hide()
        }
    }
}

/**
 * Header row shown above the ingredient list, with an icon and the three my-page strings joined as
 * plain, non-clickable text.
 */
@Composable
private fun MyPageIngredientText() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, end = 20.dp, bottom = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = HDSIcon.GeneralIcon.MyActive.painterResource(),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = ThemeColors.SurfaceColors.textColor,
        )

        val annotatedString = buildAnnotatedString {
            append(stringResource(id = R.string.simple_search_input_bottom_sheet_link_my_page_ingredient))
            append(stringResource(id = R.string.simple_search_input_bottom_sheet_my_page_ingredient1))
            // The third string gets a leading space, while the first two are joined with nothing
            // between them.
            append(" ${stringResource(id = R.string.simple_search_input_bottom_sheet_my_page_ingredient2)}")
        }

        Text(
            text = annotatedString,
            style = Typography.regular14.toTextStyle(ThemeColors.SurfaceColors.textColor),
        )
    }
}

/**
 * Placeholder shown when there is nothing to list. Only the underlined link text calls onClick.
 */
@Composable
private fun FavoriteIngredientEmptyState(
    onClick: () -> Unit = {},
) {
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // The column fills the whole box, and its children are arranged from the top. The 60 dp
        // bottom padding shrinks the area they occupy.
        Column(
            modifier = Modifier
                .padding(bottom = 60.dp)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(
                painter = HDSIcon.GeneralIcon.InfoLine.painterResource(),
                contentDescription = null,
                modifier = Modifier
                    .size(40.dp),
                tint = iconGray,
            )

            RowSpacing(spacing = Spacing.SPACING_8)

            Text(
                text = stringResource(id = R.string.simple_search_input_bottom_sheet_my_page_empty),
                textAlign = TextAlign.Center,
                style = Typography.title3.toTextStyle(
                    color = ThemeColors.SurfaceColors.textColor,
                ),
            )

            RowSpacing(spacing = Spacing.SPACING_8)

            val annotatedString = buildAnnotatedString {
                // Everything appended between pushLink and the matching pop becomes the clickable
                // region. The tag only labels the annotation.
                pushLink(
                    LinkAnnotation.Clickable(
                        tag = "MyPageIngredient",
                        linkInteractionListener = { _ ->
                            onClick()
                        },
                    ),
                )
                // The span style turns the regular14 text style into a span and adds an underline,
                // so only the link portion looks tappable.
                withStyle(
                    style = Typography.regular14
                        .toTextStyle(ThemeColors.SurfaceColors.textColor)
                        .toSpanStyle()
                        .copy(textDecoration = TextDecoration.Underline),
                ) {
                    append(stringResource(id = R.string.simple_search_input_bottom_sheet_link_my_page_ingredient))
                }
                // Closing the link here keeps the ingredient1 text appended next outside the
                // clickable range.
                pop()
                append(stringResource(id = R.string.simple_search_input_bottom_sheet_my_page_ingredient1))
            }

            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = HDSIcon.GeneralIcon.MyActive.painterResource(),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = ThemeColors.SurfaceColors.textColor,
                )

                Text(
                    text = annotatedString,
                    textAlign = TextAlign.Center,
                    style = Typography.regular14.toTextStyle(ThemeColors.SurfaceColors.textColor),
                )
            }

            // The second message line is a separate Text below the icon row, so it wraps on its
            // own and is not part of the link.
            Text(
                text = stringResource(id = R.string.simple_search_input_bottom_sheet_my_page_ingredient2),
                textAlign = TextAlign.Center,
                style = Typography.regular14.toTextStyle(ThemeColors.SurfaceColors.textColor),
            )
        }
    }
}

/**
 * Picks between the empty state and the ingredient list. Callbacks default to no-ops, and
 * selectedIngredient defaults to null, meaning no row carries a selection status.
 */
@Composable
fun FilterIngredientBottomSheetLayout(
    tabState: FilterIngredientUiStateHolder,
    ingredients: ImmutableList<ProductFilterEntity>,
    selectedIngredient: ProductFilterEntity? = null,
    onEmptyClick: () -> Unit = {},
    onIngredientClick: (ProductFilterEntity) -> Unit = {},
) {
    // The spinner is composed on every path, so it can overlay either branch. Passing a lambda
    // lets BottomSheetLoading read the flag itself.
    BottomSheetLoading(
        isLoading = {
            tabState.isLoading()
        },
    )

    // The empty state is shown while loading even if ingredients are already present. For example,
    // loading=true with 5 items still shows the placeholder.
    when (tabState.isLoading() || ingredients.isEmpty()) {
        true -> {
            FavoriteIngredientEmptyState(
                onClick = onEmptyClick,
            )
        }

        else -> {
            // List order is one header item, then one row per ingredient. The scroll state comes
            // from tabState instead of being remembered here.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .nestedScroll(
                        // Consumes nothing before the list itself scrolls or flings.
                        connection = object : NestedScrollConnection {
                            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                                return Offset.Zero
                            }

                            // With nothing consumed before the fling, the list receives the full
                            // velocity. Post-scroll and post-fling keep the interface's default
                            // behaviour.
                            override suspend fun onPreFling(available: Velocity): Velocity {
                                return Velocity.Zero
                            }
                        },
                    ),
                state = tabState.lazyListState(),
                contentPadding = PaddingValues(
                    top = 16.dp,
                    bottom = 36.dp,
                ),
            ) {
                item {
                    MyPageIngredientText()
                }

                // Keys combine index and id, so two entries with the same id still get distinct
                // keys. Moving an item, however, changes its key.
                itemsIndexed(
                    items = ingredients,
                    key = { index, item ->
                        "${index}_${item.id}"
                    },
                ) { _, ingredient ->
                    val selectedIngredientId = selectedIngredient?.id

                    // status is null when no ingredient is selected. Otherwise it is SELECTED for
                    // a matching id, for example selected id 7 against item id 7. A different id,
                    // such as 3, gives DESELECTED.
                    ingredientItem(
                        ingredient = ingredient,
                        status = selectedIngredientId?.let {
                            when (ingredient.id) {
                                it -> FilterItemState.SELECTED
                                else -> FilterItemState.DESELECTED
                            }
                        },
                        itemModifier = Modifier
                            .fillMaxWidth(),
                        onItemClick = {
                            onIngredientClick(ingredient)
                        },
                    )
                }
            }
        }
    }
}

@Composable
@Preview
fun FilterIngredientBottomSheetLayoutPreview() {
    // A null itemList falls back to persistentListOf(), which renders the empty state.
    val ingredients = buildIngredientTree().items?.toImmutableList() ?: persistentListOf()
    // ingredients is passed positionally as the second parameter, with a freshly built
    // FilterIngredientUiStateHolder as the state.
    FilterIngredientBottomSheetLayout(tabState = FilterIngredientUiStateHolder(), ingredients)
}
