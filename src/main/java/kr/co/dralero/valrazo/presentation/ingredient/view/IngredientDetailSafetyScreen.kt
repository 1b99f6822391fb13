/*
 * Renders an ingredient's detail list in Compose as one LazyColumn. The list runs from a header to
 * an empty placeholder or the similar-product search, then filter chips and one row per filtered
 * ingredient, and ends with a notice item. All state arrives through the two view-model state
 * objects and plain parameters, and every click is handed back through a callback, so these
 * composables hold no state of their own. SafetyIngredient draws a single row: an EWG badge, a
 * text column, an optional safety icon and a trailing arrow.
 */
package kr.co.dralero.valrazo.presentation.ingredient.view

import android.view.LayoutInflater
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.ui.theme.ThemeColors as ColorTokens
import app.ui.theme.ThemeColors.icon as arrowIconTint
import app.ui.theme.ThemeColors.SurfaceColors.primaryText as ingredientNameText
import app.ui.theme.ThemeColors.SurfaceColors.WHITE as safetyBadgeText
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.ingredient.viewmodel.IngredientDetailSafetyViewModel
import kr.co.dralero.valrazo.presentation.ingredient.viewmodel.IngredientDetailViewModel
import kr.co.dralero.valrazo.presentation.util.IngredientHelper
import app.ingredient.model2.Ingredient
import app.ingredient.model2.IngredientFilter
import app.ingredient.model2.Purpose
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit.textDp as fixedSp
import app.typography.Typography
import app.typography.TypographyToken
import app.typography.FontWeight as TypographyWeight
import app.typography.textStyleOf

/**
 * Stateless: the screen only reads ingredientState and safetyViewState, so a chip click has no
 * visible effect until the caller changes safetyViewState. The notice item is added last in both
 * branches.
 */
@Composable
fun IngredientDetailScreen(
    ingredientState: IngredientDetailViewModel.IngredientState,
    safetyViewState: IngredientDetailSafetyViewModel.SafetyViewState,
    ingredientNotices: List<String>,
    isRequestCorrectEnabled: Boolean,
    modifier: Modifier = Modifier,
    onSearchSimilarProductClick: () -> Unit,
    onIngredientClick: (Ingredient) -> Unit,
    onRequestCorrectButtonClick: () -> Unit,
    onFilterChipClick: (IngredientFilter) -> Unit,
) {
    // A LayoutInflater is built from the current Android context on each composition and passed to
    // the header, empty, search and notice items.
    val inflater = LayoutInflater.from(LocalContext.current)
    LazyColumn(modifier = modifier) {
        item {
            IngredientHeaderItem(ingredientState = ingredientState, inflater = inflater)
        }
        // The branch checks the full ingredient list, not the filtered one. If there are no
        // ingredients, the search item and chips are skipped. Once any exist, the chips stay
        // visible even when the selected filter matches nothing.
        if (ingredientState.ingredients.isEmpty()) {
            item {
                EmptyIngredientItem(inflater = inflater)
            }
        } else {
            item {
                SearchSimilarProductItem(
                    inflater = inflater,
                    ingredientState = ingredientState,
                    onSearchSimilarProductClick = onSearchSimilarProductClick,
                )
            }
            item {
                IngredientFilterChips(
                    filterChips = safetyViewState.filterChips,
                    selectedChip = safetyViewState.selectedChip,
                    onChipClick = onFilterChipClick,
                )
            }
            // No key is given, so rows are tracked by position and are rebuilt by index when the
            // filtered list changes.
            items(safetyViewState.filteredIngredients) { ingredient: Ingredient ->
                SafetyIngredient(ingredient = ingredient, onIngredientClick = onIngredientClick)
            }
            // Example: five ingredients and a chip that matches none gives chips, zero rows, then
            // this no-match item, so the user can still switch chips.
            if (safetyViewState.filteredIngredients.isEmpty()) {
                item {
                    NoMatchingIngredientItem(safetyViewState = safetyViewState)
                }
            }
        }
        item {
            IngredientNoticeItem(
                inflater = inflater,
                ingredientNotices = ingredientNotices,
                isRequestCorrectEnabled = isRequestCorrectEnabled,
                onRequestCorrectButtonClick = onRequestCorrectButtonClick,
            )
        }
    }
}

/**
 * Draws a horizontal row of chips, 20dp in from each side with 8dp between chips, and reports the
 * tapped chip to the caller.
 */
@Composable
private fun IngredientFilterChips(
    filterChips: List<IngredientFilter>,
    selectedChip: IngredientFilter,
    modifier: Modifier = Modifier,
    onChipClick: (IngredientFilter) -> Unit,
) {
    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // A chip shows as selected by equality with selectedChip, so at most the equal chips are
        // highlighted, and none are if selectedChip is not in filterChips.
        items(filterChips) { filterChip: IngredientFilter ->
            FilterChip(
                onClick = { onChipClick(filterChip) },
                label = {
                    Text(
                        text = filterChip.chipText,
                    )
                },
                selected = filterChip == selectedChip,
            )
        }
    }
}

@Composable
internal fun SafetyIngredient(
    ingredient: Ingredient,
    modifier: Modifier = Modifier,
    onIngredientClick: (Ingredient) -> Unit,
) {
    // clickable comes before padding, so the tap area covers the padded bounds of the whole row,
    // not just its content.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable { onIngredientClick.invoke(ingredient) }
            .padding(horizontal = 20.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The badge is a 24dp circle, since RoundedCornerShape(50) means 50 percent corners. Its
        // fill comes from the EWG level through IngredientHelper, and wrapContentSize centers the
        // label inside the circle.
        Text(
            text = ingredient.getEwgLabel(),
            modifier = Modifier
                .size(24.dp)
                .background(
                    color = colorResource(IngredientHelper.getEwgHazardColorRes(ingredient.getEwgLevel())),
                    shape = RoundedCornerShape(50),
                )
                .wrapContentSize(),
            fontSize = 11.fixedSp(),
            style = textStyleOf(
                TypographyToken(fontSize = 11, fontWeight = TypographyWeight.BOLD, lineHeight = 12, letterSpacing = -0.2f),
                safetyBadgeText,
            ),
        )
        // weight(1f) gives this column whatever width the badge, icon and arrow leave, so long
        // names wrap instead of pushing the icons off the row.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 16.dp, top = 0.dp, end = 14.dp),
        ) {
            Text(
                text = buildAnnotatedString {
                    append(ingredient.representativeName)
                    // 별칭은 대표 이름 뒤에 다른 색으로 붙인다
                    if (ingredient.akaList.isNotEmpty()) {
                        withStyle(
                            textStyleOf(Typography.regular14, ColorTokens.Secondary.akaNameText).toSpanStyle(),
                        ) {
                            // Example: akaList ["x", "y"] becomes one argument "x, y" for the aka
                            // string resource, and a leading space separates it from the name.
                            append(
                                " " + stringResource(
                                    R.string.ingredient_aka_name,
                                    ingredient.akaList.joinToString(", "),
                                ),
                            )
                        }
                    }
                },
                style = textStyleOf(Typography.regular14, ingredientNameText),
            )
            // The single purpose line appears only when purpose is non-null and not blank, so an
            // empty or whitespace value draws nothing.
            ingredient.purpose?.let { purpose: String ->
                if (purpose.isNotBlank()) {
                    Text(
                        text = stringResource(R.string.safetylist_purpose, purpose),
                        style = textStyleOf(
                            TypographyToken(fontSize = 12, fontWeight = TypographyWeight.REGULAR, lineHeight = 18, letterSpacing = -0.3f),
                            colorResource(R.color.gray5),
                        ),
                        modifier = Modifier.padding(top = 2.dp),
                    )
                }
            }
            // Both concentration lines depend only on concentrationInfo being non-null. The two
            // getters must then return non-null, because the !! assertions throw otherwise.
            ingredient.concentrationInfo?.let {
                Text(
                    text = ingredient.getFirstConcentration()!!,
                    style = textStyleOf(
                        TypographyToken(fontSize = 12, fontWeight = TypographyWeight.REGULAR, lineHeight = 18, letterSpacing = -0.3f),
                        colorResource(R.color.gray5),
                    ),
                    modifier = Modifier.padding(top = 2.dp),
                )
                Text(
                    text = ingredient.getSecondConcentration()!!,
                    style = textStyleOf(
                        TypographyToken(fontSize = 12, fontWeight = TypographyWeight.REGULAR, lineHeight = 18, letterSpacing = -0.3f),
                        colorResource(R.color.gray5),
                    ),
                    modifier = Modifier.padding(top = 2.dp),
                )
            }
            // This is separate from the single purpose line above: the purposes list is joined
            // through IngredientHelper in the primary2 color, and an empty string is used if the
            // join yields null.
            if (!ingredient.purposes.isNullOrEmpty()) {
                Text(
                    text = IngredientHelper.joinDistinctNames(ingredient.purposes) ?: "",
                    style = textStyleOf(
                        TypographyToken(fontSize = 12, fontWeight = TypographyWeight.REGULAR, lineHeight = 18, letterSpacing = -0.3f),
                        colorResource(R.color.primary2),
                    ),
                    modifier = Modifier.padding(top = 2.dp),
                )
            }
        }
        // A result of 0 means no icon, since 0 is never a valid Android resource id. The helper is
        // called again below to load the drawable.
        if (IngredientHelper.getSafetyIconRes(ingredient) != 0) {
            Image(
                painter = painterResource(id = IngredientHelper.getSafetyIconRes(ingredient)),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
            )
        } else {
            Spacer(modifier = Modifier.size(24.dp)) // 아이콘이 없어도 같은 폭을 유지
        }
        // The trailing arrow is tinted with the theme icon color, and contentDescription is null,
        // so accessibility services skip it.
        Image(
            painter = painterResource(id = R.drawable.ic_arrow_right),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            colorFilter = ColorFilter.tint(arrowIconTint),
        )
    }
}

/**
 * Preview of a single row, with no click handling.
 */
@Preview
@Composable
private fun SafetyIngredientPreview() {
    val testList: List<String> = listOf("go")
    // With two purposes and purpose set to null, the preview shows the joined purposes line but no
    // single purpose line.
    val purposeList: List<Purpose> = listOf(Purpose("A", "피부 보습"), Purpose("B", "피부 미백"))
    val akaNames: List<String> = listOf("aka1", "aka2", "aka3", "aka4")
    // concentrationInfo is non-null here, so this preview draws the concentration lines and
    // needs both to resolve. akaList gets the single-item list, so one alias appears.
    val ingredient: Ingredient = Ingredient(
        id = 0,
        representativeName = "성분",
        ewg = "1",
        purpose = null,
        purposes = purposeList,
        isAllergy = false,
        isTwenty = false,
        isUserInterest = false,
        isUserAvoid = false,
        skinTypes = emptyList(),
        skinRemarkGoode = null,
        skinRemarkBad = null,
        concentrationInfo = "test",
        akaList = testList,
    )
    SafetyIngredient(
        ingredient = ingredient,
        onIngredientClick = {},
    )
}
