/*
 * Renders the bottom sheet that describes one ingredient of a material on the compare screen. The
 * route observes the presenter's ingredientLine, looks up the matching ingredient in the line's
 * material, and passes both to a stateless content composable. That composable draws nothing
 * unless both values are present. It stacks section composables in a scrollable column: title,
 * material name and functionalities always, then cautions and intake only when they have data. All
 * section headers share IngredientContentTitle, and both bullet sections share
 * IngredientContentList. The preview functions feed fixed sample values to each piece.
 */
package kr.co.dralero.valrazo.presentation.inner_beauty.compare.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.food.compare.ComparePresenter
import productdetail.model.Material
import productdetail.model.MaterialIngredient
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.R.color as ColorIds
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit.textDp as toFontSize

/**
 * The presenter defaults to the Hilt-provided ComparePresenter, so a caller or test can pass its
 * own; the body recomposes each time ingredientLine emits.
 */
@Composable
fun MaterialIngredientBottomSheetContentRoute(
    presenter: ComparePresenter = hiltViewModel(),
) {
    // observeAsState is given no initial value, so this is null until the LiveData holds a value,
    // and the first frames draw an empty sheet.
    val line by presenter.ingredientLine.observeAsState()
    // Picks the ingredient whose id equals the line's id. If the line is null, has no
    // material, or no entry matches, this is null and the sheet shows nothing.
    val ingredient = line?.material?.ingredients?.find { it.id == line?.id }

    // The material is passed even when no ingredient matched, but the content still draws nothing
    // in that case because it needs both.
    MaterialIngredientBottomSheetContent(
        ingredient,
        line?.material,
    )
}

@Composable
fun MaterialIngredientBottomSheetContent(
    ingredient: MaterialIngredient?,
    material: Material?,
) {
    // The early return emits no layout at all, so the sheet is never drawn partly filled.
    if (ingredient == null || material == null) return

    // The remembered scroll state keeps the scroll position across recompositions while the bullet
    // lists grow the column past the sheet height.
    val scrollState = rememberScrollState()

    // The two padding calls add up to 32dp on top, 24dp at the bottom and 20dp on each side.
    Column(
        modifier = Modifier
            .verticalScroll(scrollState)
            .padding(top = 32.dp, bottom = 24.dp)
            .padding(horizontal = 20.dp)
    ) {
        IngredientTitle(ingredient.displayName)
        Spacer(modifier = Modifier.height(36.dp))

        IngredientContentMaterialName(material.name)

        Spacer(modifier = Modifier.height(24.dp))

        // The functionality header is drawn even for an empty list, leaving a header with no
        // bullets, whereas cautions are skipped when empty.
        IngredientContentFunctionality(material.functionalities)

        if (material.cautions.isNotEmpty()) {
            // The spacer sits inside the condition, so no stray 24dp gap remains when cautions are
            // absent.
            Spacer(modifier = Modifier.height(24.dp))

            IngredientContentCaution(material.cautions)
        }

        // The section appears when at least one value is non-null; IngredientContentIntake then
        // decides which rows to draw.
        if (ingredient.recommendedDailyIntake != null ||
                ingredient.dailyIntakeRange != null) {
            Spacer(modifier = Modifier.height(24.dp))

            IngredientContentIntake(
                ingredient.recommendedDailyIntake,
                ingredient.dailyIntakeRange
            )
        }
    }
}

@Composable
@Preview(showBackground = true, backgroundColor = 0xFFFFFF)
fun MaterialIngredientBottomSheetContentPreview() {
    val ingredient = MaterialIngredient(
        1,
        "성분명;성분명",
        null,
        null,
        null,
        "2.55~12mg",
        "8.5mg",
        null,
        null,
    )
    // The material lists the sample ingredient among its ingredients, matching the shape the route
    // expects.
    val material = Material(
        "비타민",
        listOf(ingredient),
        listOf("효능효과"),
        listOf("주의사항")
    )

    MaterialTheme {
        MaterialIngredientBottomSheetContent(
            ingredient,
            material,
        )
    }
}

/**
 * The caller's modifier goes straight to the Text, so width and alignment are set by the caller.
 */
@Composable
fun IngredientTitle(
    text: String,
    modifier: Modifier = Modifier,
) {
    Text(
        text = text,
        modifier = modifier,
        fontWeight = FontWeight.Bold,
        fontSize = 18.toFontSize(),
    )
}

@Composable
@Preview(showBackground = true, backgroundColor = 0xFFFFFF)
fun IngredientTitlePreview() {
    IngredientTitle(
        "성분명;성분명",
        modifier = Modifier.fillMaxWidth(),
    )
}

/**
 * Shared header style for the material, functionality, caution and intake sections.
 */
@Composable
fun IngredientContentTitle(
    text: String,
) {
    Text(
        text = text,
        color = colorResource(ColorIds.tertiary),
        fontWeight = FontWeight.Bold,
        fontSize = 13.toFontSize(),
    )
}

@Composable
fun IngredientContentMaterialName(
    materialName: String,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        IngredientContentTitle(stringResource(R.string.ingredientbottomsheet_materialtitle))
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = materialName,
            fontSize = 15.toFontSize(),
        )
    }
}

@Composable
@Preview(showBackground = true, backgroundColor = 0xFFFFFF)
fun IngredientContentMaterialNamePreview() {
    IngredientContentMaterialName(
        "원료명",
        modifier = Modifier.fillMaxWidth(),
    )
}

@Composable
fun IngredientContentFunctionality(
    items: List<String>,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        IngredientContentTitle(stringResource(R.string.ingredientbottomsheet_functionalitytitle))
        Spacer(modifier = Modifier.height(8.dp))
        IngredientContentList(items)
    }
}

@Composable
@Preview(showBackground = true, backgroundColor = 0xFFFFFF)
fun IngredientContentFunctionalityPreview() {
    IngredientContentFunctionality(
        listOf("효능효과", "효능효과효능효과효능효과효능효과효능효과효능효과효능효과"),
        modifier = Modifier.fillMaxWidth(),
    )
}

/**
 * Each item is followed by a transparent 4dp Divider used only as a gap, except after the last
 * one; with 3 items, indexes 0 and 1 pass the check against size - 1 = 2, giving two gaps, and an
 * empty list draws nothing.
 */
@Composable
fun IngredientContentList(items: List<String>) {
    Column {
        items.forEachIndexed { index, item ->
            IngredientContentListItem(item)

            // 마지막 아이템이 아닐 때
            if (index < items.size - 1) {
                Divider(
                    color = Color.Transparent,
                    thickness = 4.dp,
                )
            }
        }
    }
}

@Composable
fun IngredientContentIntake(
    recommendedDailyIntake: String?,
    dailyIntakeRange: String?,
    modifier: Modifier = Modifier,
) {

    Column(modifier = modifier) {
        IngredientContentTitle(stringResource(R.string.ingredientbottomsheet_intaketitle))
        Spacer(modifier = Modifier.height(8.dp))

        // This row has no spacer of its own and relies on the 8dp spacer after the header.
        if (recommendedDailyIntake != null) {
            IngredientIntake(
                stringResource(R.string.ingredientbottomsheet_recommendeddailyintake),
                recommendedDailyIntake,
                colorResource(ColorIds.primary6),
                colorResource(ColorIds.primary1),
            )
        }

        if (dailyIntakeRange != null) {
            // This spacer comes before the range row even when the recommended row is missing, so
            // a lone range row sits 8 + 8 = 16dp below the header.
            Spacer(modifier = Modifier.height(8.dp))

            IngredientIntake(
                stringResource(R.string.ingredientbottomsheet_dailyintakerange),
                dailyIntakeRange,
                colorResource(ColorIds.secondary5),
                colorResource(ColorIds.secondary),
            )

            Spacer(modifier = Modifier.height(16.dp))

            // The explanatory note is tied to the range row and disappears with it.
            Text(
                text = stringResource(R.string.ingredientbottomsheet_dailyintakerangeinfo),
                modifier = Modifier
                    .background(colorResource(ColorIds.gray14), RoundedCornerShape(8.dp))
                    .padding(horizontal = 16.dp, vertical = 10.dp),
                color = colorResource(ColorIds.gray4),
                fontSize = 13.toFontSize(),
            )
        }
    }
}

/**
 * Only the badge uses textColor; the value text keeps the default color. The badge background is
 * rounded by 4dp and padded tightly around the label.
 */
@Composable
fun IngredientIntake(
    badgeText: String,
    text: String,
    badgeColor: Color,
    textColor: Color,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = badgeText,
            modifier = Modifier
                .background(badgeColor, RoundedCornerShape(4.dp))
                .padding(horizontal = 4.dp, vertical = 2.dp),
            fontSize = 12.toFontSize(),
            color = textColor,
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = text,
            fontSize = 15.toFontSize(),
        )
    }
}

@Composable
@Preview(name = "최대 정보", showBackground = true, backgroundColor = 0xFFFFFF)
fun IngredientContentIntakePreview() {
    // Both values are given, so the recommended row, the range row and the note all appear.
    IngredientContentIntake(
        "8.5mg",
        "2.55~12mg",
        modifier = Modifier.fillMaxWidth(),
    )
}

@Composable
@Preview(name = "1일 권장량이 없는 경우", showBackground = true, backgroundColor = 0xFFFFFF)
fun IngredientContentIntakePreview2() {
    // With no recommended value, only the range row and its note are drawn.
    IngredientContentIntake(
        null,
        "2.55~12mg",
        modifier = Modifier.fillMaxWidth(),
    )
}

@Composable
@Preview(name = "적정 섭취량이 없는 경우", showBackground = true, backgroundColor = 0xFFFFFF)
fun IngredientContentIntakePreview3() {
    // With no range value, only the recommended row is drawn, without the note.
    IngredientContentIntake(
        "8.5mg",
        null,
        modifier = Modifier.fillMaxWidth(),
    )
}

/**
 * The bullet glyph comes from a string resource and is padded 10dp on both sides; it shares the 15
 * text size with the item so the two line up.
 */
@Composable
fun IngredientContentListItem(
    text: String,
) {
    Row {
        Text(
            text = stringResource(R.string.bullet),
            modifier = Modifier.padding(horizontal = 10.dp),
            fontSize = 15.toFontSize(),
        )
        Text(
            text = text,
            fontSize = 15.toFontSize(),
        )
    }
}

/**
 * Same layout as IngredientContentFunctionality with a different header. The sheet calls it only
 * when the cautions list is non-empty.
 */
@Composable
fun IngredientContentCaution(
    items: List<String>,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        IngredientContentTitle(stringResource(R.string.ingredientbottomsheet_cautiontitle))
        Spacer(modifier = Modifier.height(8.dp))
        IngredientContentList(items)
    }
}

@Composable
@Preview(showBackground = true, backgroundColor = 0xFFFFFF)
fun IngredientContentCautionPreview() {
    IngredientContentCaution(
        listOf("주의사항", "주의사항주의사항주의사항주의사항주의사항주의사항주의사항주의사항"),
        modifier = Modifier.fillMaxWidth(),
    )
}
