/*
 * Draws the ingredient search entrance from an IngredientSearchState and turns each tap into one
 * of the callbacks, leaving all selection data to the caller. On first composition it asks for the
 * ingredient lists, then listens to side effects for the already-selected prompt. A non-blank
 * query swaps the tabbed dictionary and folder lists for autocomplete rows; below sit the
 * include/exclude filter, the chosen items as chips and the search button. Local state holds only
 * view concerns: the open prompt, the one expanded row, the tab shown and which side of the chips
 * is listed.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ingredient2.SearchSelectionItem
import app.typography.Typography
import app.typography.textStyleOf
import app.ui.theme.ThemeColors
import kotlinx.coroutines.flow.SharedFlow
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSearchEntrance2ViewModel.IngredientSearchState
import kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSearchEntrance2ViewModel.SideEffect

/**
 * The ingredient search entrance: a search field with autocomplete, the ingredient dictionary and
 * my ingredient folders as tabs, the chosen items and the button that opens the search result.
 */
@Composable
fun IngredientSearch2Screen(
    uiState: IngredientSearchState,
    effects: SharedFlow<SideEffect>,
    onSearchTextChanged: (String) -> Unit,
    onLoadIngredients: () -> Unit,
    onClearSearchText: () -> Unit,
    onCleared: () -> Unit,
    onSelectedChanged: (Int, String, Boolean?) -> Unit,
    onIngredientSelectChanged: (Int, String, Boolean?) -> Unit,
    onMyIngredientSelectChanged: (Int, Boolean?) -> Unit,
    onMyIngredientItemClick: (Int, String) -> Unit,
    onIngredientItemClick: (String, String, String) -> Unit,
    onSearchButtonClick: () -> Unit,
    onEnterEwgCardClick: () -> Unit,
    onIngredientUnselected: (Boolean) -> Unit,
    onItemTypeFilterClick: (Boolean) -> Unit,
    onDeleteIngredientClick: (Int, String) -> Unit,
    onDeleteIngredientFromDictionaryClick: (Int, String) -> Unit,
    onDeleteMyIngredientClick: (Int, String) -> Unit,
    onEntranceTopBarIconClick: () -> Unit,
) {
    // Null hides the prompt; true or false opens it with the already-included or already-excluded
    // message, and the same value goes to onIngredientUnselected on confirm.
    var alreadySelected by remember { mutableStateOf<Boolean?>(null) }
    // One id shared by the autocomplete and dictionary rows, so opening a row's picker closes the
    // one opened before; a dictionary item and an autocomplete item with the same id would both
    // show as open.
    var expandedItemId by remember { mutableStateOf<Int?>(null) }
    // Seeded from uiState only on first composition; later changes to selectedTabIndex do not move
    // the tab, since remember has no key.
    var selectedTab by remember { mutableStateOf(uiState.selectedTabIndex) }
    // The chips start on the included side (true); the include and exclude texts near the bottom
    // switch it.
    var includedFilter by remember { mutableStateOf(true) }

    // With Unit as key the lists are requested once, when the screen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) { onLoadIngredients() }
    // Keyed on the flow, so a new flow instance restarts collection; effects the SharedFlow emits
    // while nothing collects reach this screen only if the flow replays them.
    LaunchedEffect(effects) {
        effects.collect { effect ->
            when (effect) {
                is SideEffect.ShowAlreadySelectedToast -> alreadySelected = effect.included
            }
        }
    }

    // The dialog is composed only while alreadySelected holds a value; dismissing clears it
    // without calling back, while confirming calls back first and then clears it.
    alreadySelected?.let { included ->
        AlertDialog(
            onDismissRequest = { alreadySelected = null },
            text = {
                Text(stringResource(if (included) R.string.ingredient_folder_detail_already_included else R.string.ingredient_folder_detail_already_excluded))
            },
            confirmButton = {
                TextButton(onClick = {
                    onIngredientUnselected(included)
                    alreadySelected = null
                }) { Text(stringResource(R.string.stater_mission_popup_confirm)) }
            }
        )
    }

    Column(modifier = Modifier.fillMaxSize().background(ThemeColors.white)) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each keystroke goes straight to onSearchTextChanged; the field shows
            // uiState.searchQuery, so the text changes only once the caller feeds the new query
            // back.
            TextField(
                value = uiState.searchQuery,
                onValueChange = onSearchTextChanged,
                modifier = Modifier.weight(1f),
                singleLine = true,
                placeholder = { Text(stringResource(R.string.ingredient_name_toast)) }
            )
            // Tested with isNotEmpty while the list switch below uses isNotBlank: a query of two
            // spaces shows this clear mark yet keeps the tabs on screen.
            if (uiState.searchQuery.isNotEmpty()) {
                Text(
                    text = "✕",
                    modifier = Modifier.clickable { onClearSearchText() }.padding(8.dp),
                    style = textStyleOf(Typography.regular14, ThemeColors.iconSecondary)
                )
            }
            Text(
                text = stringResource(R.string.ingredient_search_my_folders),
                modifier = Modifier.clickable { onEntranceTopBarIconClick() }.padding(8.dp),
                style = textStyleOf(Typography.regular13, ThemeColors.textPrimary)
            )
        }

        Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
            // Any non-blank query shows autocomplete rows instead of the tabs; their names are not
            // clickable, as onNameClick is null for them.
            if (uiState.searchQuery.isNotBlank()) {
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    items(uiState.autocompleteResults) { item ->
                        SelectableRow(
                            name = item.name,
                            included = uiState.getAutoCompleteIncluded(item.id),
                            isExpanded = expandedItemId == item.id,
                            onExpand = { expandedItemId = item.id },
                            onNameClick = null,
                            onSelectionChange = { included -> onSelectedChanged(item.id, item.name, included) },
                            key = item.id
                        )
                    }
                }
                // Drawn after the list inside the Box, so the spinner sits centered on top of any
                // rows already shown.
                if (uiState.isAutocompleteLoading) {
                    CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                }
            } else {
                Column(modifier = Modifier.fillMaxSize()) {
                    Row(modifier = Modifier.fillMaxWidth()) {
                        // One equal-width tab text per entry in pages; the entry at selectedTab is
                        // drawn bold.
                        uiState.pages.forEachIndexed { index, tab ->
                            Text(
                                text = stringResource(
                                    when (tab) {
                                        IngredientSearchState.Tab.Dictionary -> R.string.ingredient_dictionary
                                        IngredientSearchState.Tab.My -> R.string.ingredient_search_my_folders
                                    }
                                ),
                                modifier = Modifier.weight(1f).clickable { selectedTab = index }.padding(12.dp),
                                style = textStyleOf(
                                    if (selectedTab == index) Typography.bold14 else Typography.regular14,
                                    ThemeColors.textPrimary
                                )
                            )
                        }
                    }
                    Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
                        // getOrNull keeps an out-of-range tab index from throwing: with pages
                        // empty or selectedTab past the end the result is null, and the else
                        // branch shows the dictionary.
                        when (uiState.pages.getOrNull(selectedTab)) {
                            IngredientSearchState.Tab.My -> {
                                LazyColumn(modifier = Modifier.fillMaxSize()) {
                                    items(uiState.myIngredientItems) { folder ->
                                        MyIngredientFavorite(
                                            include = folder.include,
                                            name = folder.name,
                                            ingredientHistoryCount = folder.count,
                                            subName = folder.subName,
                                            selected = folder.ingredients.isNotEmpty() && folder.ingredients.all {
                                                // A folder counts as selected only if it has
                                                // ingredients and each one's current state equals
                                                // the folder's include value: with include true and
                                                // ingredients 3 and 5, 3 included and 5 unset gives
                                                // false; an empty folder is never selected.
                                                uiState.getMyIngredientIncluded(it.id) == folder.include
                                            },
                                            modifier = Modifier.clickable { onMyIngredientItemClick(folder.id, folder.name) },
                                            onClck = { onMyIngredientSelectChanged(folder.id, folder.include) }
                                        )
                                    }
                                }
                                if (uiState.isMyIngredientLoading) {
                                    CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                                }
                            }

                            else -> {
                                LazyColumn(modifier = Modifier.fillMaxSize()) {
                                    // The EWG card text is the first list item, ahead of the
                                    // dictionary rows.
                                    item {
                                        Text(
                                            text = stringResource(R.string.ingredient_search_ewg_card),
                                            modifier = Modifier.fillMaxWidth()
                                                .clickable { onEnterEwgCardClick() }
                                                .padding(horizontal = 20.dp, vertical = 12.dp)
                                                .background(ThemeColors.infoBackground)
                                                .padding(12.dp),
                                            style = textStyleOf(Typography.regular13, ThemeColors.textPrimary)
                                        )
                                    }
                                    // Unlike autocomplete rows, dictionary rows have clickable
                                    // names that pass the item's group type, title and description
                                    // to onIngredientItemClick.
                                    items(uiState.ingredientDictionaryItems) { item ->
                                        SelectableRow(
                                            name = item.title,
                                            included = uiState.getDictionaryIncluded(item.id),
                                            isExpanded = expandedItemId == item.id,
                                            onExpand = { expandedItemId = item.id },
                                            onNameClick = { onIngredientItemClick(item.groupType, item.title, item.description) },
                                            onSelectionChange = { included -> onIngredientSelectChanged(item.id, item.title, included) },
                                            key = item.id
                                        )
                                    }
                                }
                                if (uiState.isDictionaryLoading) {
                                    CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                                }
                            }
                        }
                    }
                }
            }
        }

        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Two filter texts, include (true) then exclude (false); a click tells the caller
            // before switching the local filter, so both end on the same side.
            listOf(true, false).forEach { included ->
                Text(
                    text = stringResource(if (included) R.string.ingredient_search_include else R.string.ingredient_search_exclude),
                    modifier = Modifier.clickable {
                        onItemTypeFilterClick(included)
                        includedFilter = included
                    },
                    style = textStyleOf(
                        if (includedFilter == included) Typography.bold13 else Typography.regular13,
                        ThemeColors.textPrimary
                    )
                )
            }
            // The empty weighted Box takes the spare width and pushes the reset text to the row's
            // end.
            Box(modifier = Modifier.weight(1f))
            Text(
                text = stringResource(R.string.reset),
                modifier = Modifier.clickable { onCleared() },
                style = textStyleOf(Typography.regular13, ThemeColors.iconSecondary)
            )
        }
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Only chips whose isIncluded matches the local filter appear; with the filter on
            // exclude, included choices are hidden here but still count toward the search button.
            items(uiState.toSelectionItems().filter { it.isIncluded == includedFilter }) { item ->
                Text(
                    text = "${item.name} ✕",
                    modifier = Modifier
                        .padding(start = 20.dp)
                        .background(ThemeColors.surfaceSecondary)
                        .clickable {
                            when (item) {
                                is SearchSelectionItem.Ingredient -> onDeleteIngredientClick(item.id, item.name)
                                is SearchSelectionItem.AutoComplete -> onDeleteIngredientFromDictionaryClick(item.id, item.name)
                                is SearchSelectionItem.Dictionary -> onDeleteMyIngredientClick(item.id, item.name)
                            }
                        }
                        .padding(horizontal = 10.dp, vertical = 6.dp),
                    style = textStyleOf(Typography.regular12, ThemeColors.textPrimary)
                )
            }
        }
        // Enabled only when something is chosen and hasTooManySelections reports false.
        Button(
            onClick = onSearchButtonClick,
            enabled = uiState.selectionStates.isNotEmpty() && !uiState.hasTooManySelections(),
            modifier = Modifier.fillMaxWidth().padding(20.dp)
        ) {
            Text(stringResource(R.string.ingredient_search_result_title))
        }
    }
}

/** One name with its include/exclude picker; a null choice clears it. */
@Composable
private fun SelectableRow(
    name: String,
    included: Boolean?,
    isExpanded: Boolean,
    onExpand: () -> Unit,
    onNameClick: (() -> Unit)?,
    onSelectionChange: (Boolean?) -> Unit,
    key: Any,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The name takes the spare width; the clickable modifier is added only when onNameClick is
        // given.
        Text(
            text = name,
            modifier = Modifier.weight(1f).then(
                if (onNameClick != null) Modifier.clickable { onNameClick() } else Modifier
            ),
            style = textStyleOf(Typography.regular14, ThemeColors.textPrimary)
        )
        // Maps the Boolean? choice to the picker state and back: true is INCLUDE, false EXCLUDE,
        // null none; on the way back any non-null state other than INCLUDE becomes false.
        IngredientSelectionButton(
            state = when (included) {
                true -> IngredientSelectionState.INCLUDE
                false -> IngredientSelectionState.EXCLUDE
                null -> null
            },
            onSelectionChange = { state -> onSelectionChange(state?.let { it == IngredientSelectionState.INCLUDE }) },
            isExpanded = isExpanded,
            onClick = onExpand,
            key = key
        )
    }
}
