/*
 * Renders one favorite-ingredient row: a thumbs icon box, a text block that takes the free width,
 * and a line button at the end. MyIngredientFavorite is the entry point, passing include to
 * IncludeOrExclude and the text fields to Folder. The selected flag drives both the button's phase
 * and its label. The preview stacks three rows to show short, long and selected content.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.foundation.Image
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import kotlin.Unit

import kr.co.dralero.valrazo.presentation.R
import app.typography.Typography
import app.typography.toTextStyle
import app.ui.theme.MaterialColors
import app.ui.theme.ThemeColors
import app.extension.PriceFormatter
import designsystem.button.LineButton
import button.IconChangeChoices

/**
 * 특정 성분 말풍선입니다.
 *
 * @param include 성분을 포함하는지 여부 - 포함은 엄지 척, 제외는 엄지 내리기로 구성되어 있습니다.
 * @param name 특정 성분 이름 - 성분 이름은 1줄만 사용되어야 합니다.
 * @param ingredientHistoryCount 성분을 포함, 제외한 기록 수를 나타냅니다. 0이상.
 * @param subName 포함된 카테고리 이름은 2줄까지 표기됩니다.
 * @param selected true면 선택된 상태, false면 선택되지 않은 상태입니다.
 * @param onClck 말풍선 버튼 클릭되었을 때 실행됩니다.
 * @return Unit
 */
@Composable
fun MyIngredientFavorite(
    include: Boolean,
    name: String,
    ingredientHistoryCount: Int,
    subName: String,
    selected: Boolean,
    modifier: Modifier = Modifier,
    onClck: () -> Unit = { }
) {
    // The caller's modifier is applied first, so fillMaxWidth and the 20dp/14dp padding are added
    // on top of whatever the caller supplies.
    Row (
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 14.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ){
        IncludeOrExclude(include)
        // weight(1f) gives Folder all the width left after the fixed 40dp icon box and the button.
        // The 8dp/16dp padding keeps its text off both neighbours.
        Folder(
            name,
            ingredientHistoryCount,
            subName,
            Modifier
                .padding(start = 8.dp, end = 16.dp)
                .weight(1f)
        )
        // One selected check picks both the phase and the label, so they cannot disagree. In the
        // third preview row, selected = true gives the Disabled phase with the disabled string.
        // onClck is passed unchanged in either phase.
        LineButton(
            tone = IconChangeChoices.ButtonTone.Primary,
            dimension = IconChangeChoices.ButtonDimension.S,
            phase = if (selected) IconChangeChoices.ButtonPhase.Disabled else IconChangeChoices.ButtonPhase.Enabled,
            text = stringResource(
                if (selected) R.string.simpe_search_input_bottom_sheet_button_disabled
                else R.string.simpe_search_input_bottom_sheet_button_enabled
            ),
            onClick = onClck
        )
    }
}

@Composable
fun Folder(
    name: String,
    count: Int,
    subName: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(2.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.Start
    ) {
        // Name and count share one line, 8dp apart. Only the name is weighted, so it is the part
        // that gives up width.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f, false) lets the name take up to the free width without filling it. A
            // short name stays compact, and a long one is cut to one line with an ellipsis instead
            // of pushing the count off the row.
            Text(
                text = name,
                modifier = Modifier.weight(1f, false),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = Typography.regular16.toTextStyle(ThemeColors.SurfaceColors.primaryText())
            )

            // The count has no weight and keeps its full measured width after going through
            // PriceFormatter.format.
            Text(
                text = PriceFormatter.format(count),
                style = Typography.regular16.toTextStyle(ThemeColors.SurfaceColors.highlightText())
            )
        }
        // The category text may wrap to two lines before it is cut with an ellipsis, like the long
        // lists in the second and third preview rows.
        Text(
            text = subName,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = Typography.regular12.toTextStyle(ThemeColors.SurfaceColors.secondaryText())
        )

    }
}

@Composable
fun IncludeOrExclude(include: Boolean) {
    // The 40dp rounded box takes its background colour from the same include flag that picks the
    // thumbs-up or thumbs-down image.
    Box(
        modifier = Modifier
            .size(40.dp)
            .background(
                if (include) MaterialColors.positiveBackground() else MaterialColors.negativeBackground(),
                RoundedCornerShape(8.dp)
            ),
        contentAlignment = Alignment.Center
    ) {
        // contentDescription is null, so screen readers are given no description for the icon.
        Image(
            painter = painterResource(
                if (include)R.drawable.ic_3d_thumbsup else R.drawable.ic_3d_thumbsdown
            ),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
        )
    }
}

@Preview
@Composable
fun MyIngredientFavoritePreview() {
    // The preview rows cover include true and false, counts of 1, 50 and 100, and selected false
    // and true.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialColors.surfaceBackground()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MyIngredientFavorite(true, "내 관심 성분", 1, "펩타이드", false)
        MyIngredientFavorite(false, "Ingredient(Exclude)", 50, "펩타이드, 펩타이드2, 펩타이드3, 펩타이드4, 펩타이드5, 펩타이드6, 펩타이드7, 펩타이드8, 펩타이드9, 펩타이드10", false)
        MyIngredientFavorite(false, "Ingredient2(Exclude&IsSelected)", 100, "성분명, 성분명2, 성분명3, 성분명4, 성분명5, 성분명6, 성분명7, 성분명8, 성분명9, 성분명10, 성분명11, 성분명12, 성분명13, 성분명14, 성분명15, 성분명16, 성분명17, 성분명18, 성분명19", true)
    }
}
