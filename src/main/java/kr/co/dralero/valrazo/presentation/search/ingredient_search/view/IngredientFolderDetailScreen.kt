/*
 * Renders one ingredient folder or group from the view model's uiState and routes each user action
 * two ways: to a host callback and, for selection changes, to an Intent dispatched to
 * IngredientFolderDetailViewModel. Some UI-only state is held locally with remember and is lost
 * when the composable leaves composition: the duplicate alert, the open picker, the tooltip and
 * the include/exclude tab. Side effects from the view model drive only the duplicate-selection
 * alert. The submit button turns the current selection into an IngredientSearchBundle for the
 * host.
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
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ingredient2.SearchSelectionItem
import app.typography.Typography
import app.typography.textStyleOf
import app.ui.theme.ThemeColors
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientFolderDetailViewModel
import kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientFolderDetailViewModel.Intent
import kr.co.dralero.valrazo.presentation.search.model.IngredientSearchBundle

/**
 * The folder or group's ingredients with their include/exclude pickers, the chosen items of the
 * search session and the button that opens the search result.
 */
@Composable
fun IngredientFolderDetailScreen(
    viewModel: IngredientFolderDetailViewModel,
    onDuplicateAlertConfirm: (Boolean) -> Unit,
    onCategoryInfoClick: () -> Unit,
    onSelectAllClick: (Boolean) -> Unit,
    onSelectedItemClick: (String, Boolean?) -> Unit,
    onSelectedItemRemove: (Int?, String) -> Unit,
    onSearchSubmit: (IngredientSearchBundle) -> Unit,
    onFilterClick: (Boolean) -> Unit,
    onIngredientClick: (Int, String) -> Unit,
    onFolderClick: (String, String) -> Unit,
    onSearchResultOpen: (IngredientSearchBundle) -> Unit,
) {
    // Collects only while the lifecycle is at least STARTED, so a hidden screen does not recompose
    // from state updates.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Null hides the alert; true or false picks the already-included or the already-excluded
    // message.
    var alreadySelected by remember { mutableStateOf<Boolean?>(null) }
    // Only one picker is expanded at a time; ALL_ITEMS_KEY marks the select-all picker.
    var expandedItemId by remember { mutableStateOf<Int?>(null) }
    var showTooltip by remember { mutableStateOf(false) }
    // Chooses which half of the chosen items the chip row lists, starting with the included ones.
    var includedFilter by remember { mutableStateOf(true) }

    // Keyed on the view model, so collection restarts only for a different instance and stops when
    // the screen leaves composition.
    LaunchedEffect(viewModel) {
        viewModel.sideEffects.collect { effect ->
            when (effect) {
                is IngredientFolderDetailViewModel.SideEffect.ShowAlreadySelectedToast -> alreadySelected = effect.included
            }
        }
    }

    // Dismissing just closes the alert; confirming first passes the same included flag to the
    // host.
    alreadySelected?.let { included ->
        AlertDialog(
            onDismissRequest = { alreadySelected = null },
            text = {
                Text(stringResource(if (included) R.string.ingredient_folder_detail_already_included else R.string.ingredient_folder_detail_already_excluded))
            },
            confirmButton = {
                TextButton(onClick = {
                    onDuplicateAlertConfirm(included)
                    alreadySelected = null
                }) { Text(stringResource(R.string.stater_mission_popup_confirm)) }
            }
        )
    }

    Column(modifier = Modifier.fillMaxSize().background(ThemeColors.white)) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = uiState.title,
                modifier = Modifier.weight(1f),
                style = textStyleOf(Typography.bold15, ThemeColors.textPrimary)
            )
            // Each tap on the info mark calls the host and flips the tooltip; a blank tooltip
            // hides the mark.
            if (uiState.tooltip.isNotBlank()) {
                Text(
                    text = "ⓘ",
                    modifier = Modifier.padding(horizontal = 8.dp).clickable {
                        onCategoryInfoClick()
                        showTooltip = !showTooltip
                    },
                    style = textStyleOf(Typography.regular14, ThemeColors.iconSecondary)
                )
            }
            // Passing null state means the select-all picker never shows a stored choice. A null
            // choice is ignored; INCLUDE sends true and EXCLUDE sends false to both the host and
            // the view model.
            IngredientSelectionButton(
                state = null,
                onSelectionChange = { state ->
                    if (state != null) {
                        val include = state == IngredientSelectionState.INCLUDE
                        onSelectAllClick(include)
                        viewModel.dispatchIntent(Intent.IngredientSelectionAllChanged(include))
                    }
                },
                isExpanded = expandedItemId == ALL_ITEMS_KEY,
                onClick = { expandedItemId = ALL_ITEMS_KEY },
                key = ALL_ITEMS_KEY,
                isAll = true
            )
        }
        if (showTooltip) {
            Text(
                text = uiState.tooltip,
                modifier = Modifier.fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .background(ThemeColors.tooltipBackground())
                    .padding(12.dp),
                style = textStyleOf(Typography.regular12, ThemeColors.tooltipText())
            )
        }

        // The list takes the height left over, so the filter row, chips and button below stay on
        // screen.
        Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
            // Maps the picker's three outcomes onto one path: true includes, false excludes, null
            // clears.
            val onSelection: (Int, String, Boolean?) -> Unit = { id, name, included ->
                onSelectedItemClick(name, included)
                viewModel.dispatchIntent(Intent.IngredientSelectionChanged(id, included))
            }
            val itemContent = IngredientItemContent(
                items = uiState.items,
                getIngredientSelection = { id -> uiState.findIngredientSelected(id as Int) },
                onIngredientIncluded = { id, name -> onSelection(id, name, true) },
                onIngredientExcluded = { id, name -> onSelection(id, name, false) },
                onSelectionClear = { id, name -> onSelection(id, name, null) },
                expandedItemId = expandedItemId,
                onExpandRequest = { id -> expandedItemId = id as Int? },
                onIngredientDetailPage = onIngredientClick,
                onIngredientFolderDetailPage = onFolderClick,
            )
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                items(uiState.items.size) { index -> itemContent.invoke(this, index) }
            }
            // Drawn in the same Box after the list, so the spinner sits centered on top of the
            // visible list.
            if (uiState.isLoading) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
        }

        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // True comes first, so the include tab sits left of the exclude tab; the bold tab is
            // the current filter.
            listOf(true, false).forEach { included ->
                Text(
                    text = stringResource(if (included) R.string.ingredient_search_include else R.string.ingredient_search_exclude),
                    modifier = Modifier.clickable {
                        onFilterClick(included)
                        includedFilter = included
                    },
                    style = textStyleOf(
                        if (includedFilter == included) Typography.bold13 else Typography.regular13,
                        ThemeColors.textPrimary
                    )
                )
            }
            Box(modifier = Modifier.weight(1f))
            Text(
                text = stringResource(R.string.reset),
                modifier = Modifier.clickable { viewModel.dispatchIntent(Intent.SelectionAllCleared) },
                style = textStyleOf(Typography.regular13, ThemeColors.iconSecondary)
            )
        }
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Each chip's removal depends on its kind: an Ingredient is cleared the same way as a
            // picker clear, an AutoComplete and a Dictionary item each get their own clear intent,
            // and for a Dictionary item the host receives a null id.
            items(uiState.getSelectedState().filter { it.isIncluded == includedFilter }) { item ->
                Text(
                    text = "${item.name} ✕",
                    modifier = Modifier
                        .padding(start = 20.dp)
                        .background(ThemeColors.surfaceSecondary)
                        .clickable {
                            when (item) {
                                is SearchSelectionItem.Ingredient -> {
                                    onSelectedItemRemove(item.id, item.name)
                                    viewModel.dispatchIntent(Intent.IngredientSelectionChanged(item.id, null))
                                }
                                is SearchSelectionItem.AutoComplete -> {
                                    onSelectedItemRemove(item.id, item.name)
                                    viewModel.dispatchIntent(Intent.AutoCompleteSelectionCleared(item.id))
                                }
                                is SearchSelectionItem.Dictionary -> {
                                    onSelectedItemRemove(null, item.name)
                                    viewModel.dispatchIntent(Intent.DictionarySelectionCleared(item.id))
                                }
                            }
                        }
                        .padding(horizontal = 10.dp, vertical = 6.dp),
                    style = textStyleOf(Typography.regular12, ThemeColors.textPrimary)
                )
            }
        }
        // Enabled only with at least one selection within the limit; one bundle is built per tap
        // and given first to onSearchSubmit, then to onSearchResultOpen.
        Button(
            onClick = {
                val bundle = uiState.getAppliedItems()
                onSearchSubmit(bundle)
                onSearchResultOpen(bundle)
            },
            enabled = uiState.selectionStates.isNotEmpty() && !uiState.isOverSelectionLimit,
            modifier = Modifier.fillMaxWidth().padding(20.dp)
        ) {
            Text(stringResource(R.string.ingredient_search_result_title))
        }
    }
}

/** Key of the select-all picker, which no item id takes. */
private const val ALL_ITEMS_KEY = -1
