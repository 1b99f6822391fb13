/*
 * Renders the rows of an ingredient search list: a plain ingredient row, a folder row, and an
 * ingredient row with an extra skin-type line. Both ingredient rows share a circular EWG grade
 * badge. In ingredient rows, the name and arrow call onClick, while the trailing
 * IngredientSelectionButton gets onExpandRequest, the selection state, and isSelected as its
 * expanded flag. The rows keep no state of their own; the caller owns which row is expanded and
 * each row's selection, as the preview shows with a single remembered id.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.ui.theme.ThemeColors as HDSColors
import app.designsystem.extensions.noRippleClickable as clickableItem
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import kr.co.valrazo.designsystem.foundation.icon.painterResource
import kr.co.dralero.valrazo.data.ingredient.model.EwgHazard
import app.ingredient2.FolderIngredientItem
import app.typography.Typography
import app.typography.textStyleOf

/**
 * Only the name and the arrow get click handlers, each on its own, so taps on the badge, the gaps,
 * or the selection button never reach onClick.
 */
@Composable
fun IngredientListItemDefault(
    item: FolderIngredientItem.Ingredient,
    selectionState: IngredientSelectionState?,
    isSelected: Boolean,
    onExpandRequest: () -> Unit,
    onSelectionChange: (IngredientSelectionState?) -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(HDSColors.white)
            .padding(horizontal = 20.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null grade draws nothing, so the row starts at the name area with no empty slot.
        EwgGradeBadge(item.ewgGrade)

        // weight(1f) gives the name area all width left after the badge and selection button,
        // keeping the button pinned to the right edge; the end padding adds to the 8dp spacing for
        // a 16dp gap.
        Row(
            modifier = Modifier
                .weight(1f)
                .padding(end = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f, fill = false) lets a long name shrink and end in an ellipsis, but a short
            // name takes only its own width, so the arrow sits right after the text rather than at
            // the far edge.
            Text(
                text = item.name,
                modifier = Modifier
                    .weight(1f, fill = false)
                    .clickableItem(onClick),
                style = textStyleOf(Typography.body, HDSColors.textPrimary),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            Icon(
                painter = HDSIcon.GeneralIcon.ArrowRight.painterResource(),
                contentDescription = null,
                modifier = Modifier
                    .size(16.dp)
                    .clickableItem(onClick),
                tint = HDSColors.iconSecondary
            )
        }

        // isSelected is passed as isExpanded, and a tap on the button is passed up as
        // onExpandRequest rather than handled here.
        IngredientSelectionButton(
            state = selectionState,
            onSelectionChange = onSelectionChange,
            onClick = onExpandRequest,
            key = item.id,
            isExpanded = isSelected
        )
    }
}

/**
 * A folder row has no badge or selection button, and the whole row is one tap target.
 */
@Composable
fun IngredientListItemFolder(
    item: FolderIngredientItem.Folder,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // clickableItem comes before padding, so the padded margin is also part of the tap area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(HDSColors.white)
            .clickableItem(onClick)
            .padding(horizontal = 20.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = HDSIcon.GeneralIcon.Folder.painterResource(),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = HDSColors.iconPrimary
        )

        // Unlike the ingredient rows, the name fills the remaining width, which pushes the arrow
        // to the far right.
        Text(
            text = item.name,
            modifier = Modifier.weight(1f),
            style = textStyleOf(Typography.body, HDSColors.textPrimary),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )

        // The start padding plus the row's 8dp spacing gives a 16dp gap before the arrow.
        Icon(
            painter = HDSIcon.GeneralIcon.ArrowRight.painterResource(),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 8.dp)
                .size(24.dp),
            tint = HDSColors.iconSecondary
        )
    }
}

/**
 * Same frame as IngredientListItemDefault, with 12dp vertical padding instead of 10dp, and the
 * name replaced by a column that puts the skin-type text above the name.
 */
@Composable
fun IngredientListItemWithSkinType(
    item: FolderIngredientItem.SkinTypeIngredient,
    selectionState: IngredientSelectionState?,
    isSelected: Boolean,
    onExpandRequest: () -> Unit,
    onSelectionChange: (IngredientSelectionState?) -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(HDSColors.white)
            .padding(horizontal = 20.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        EwgGradeBadge(item.ewgGrade)

        Column(
            modifier = Modifier
                .weight(1f)
                .padding(end = 8.dp)
        ) {
            // The label is colored positiveText when isSkinGood is true and red otherwise; it has
            // no click handler.
            Text(
                text = item.skinTypeInfo,
                style = textStyleOf(
                    Typography.label,
                    if (item.isSkinGood) HDSColors.positiveText else HDSColors.red
                ),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )

            // The click handler sits on the row around the name and arrow, so the 2dp gap between
            // them is tappable too, unlike the default row.
            Row(
                modifier = Modifier.clickableItem(onClick),
                horizontalArrangement = Arrangement.spacedBy(2.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = item.name,
                    modifier = Modifier.weight(1f, fill = false),
                    style = textStyleOf(Typography.body, HDSColors.textPrimary),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                Icon(
                    painter = HDSIcon.GeneralIcon.ArrowRight.painterResource(),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = HDSColors.iconSecondary
                )
            }
        }

        IngredientSelectionButton(
            state = selectionState,
            onSelectionChange = onSelectionChange,
            key = item.id,
            isExpanded = isSelected,
            onClick = onExpandRequest
        )
    }
}

/**
 * The color comes from the parsed hazard, while the text comes from the raw string. For example, a
 * grade whose raw value contains "_" shows that character as "-", and a blank but non-null grade
 * is still parsed for its color but shows "-".
 */
@Composable
fun EwgGradeBadge(
    ewgGrade: String?,
    modifier: Modifier = Modifier
) {
    // A null grade returns before anything is drawn, so the row shows no badge and its spacing
    // closes up instead of leaving an empty circle.
    val grade = ewgGrade?.let { EwgHazard.parseHazard(it) } ?: return

    // EWG 등급별 색상 지정
    val backgroundColor = when (grade) {
        // The four branches map LOW, MODERATE, HIGH and NONE to green, yellow, red and gray, and
        // there is no else branch.
        EwgHazard.LOW -> HDSColors.green
        EwgHazard.MODERATE -> HDSColors.yellow
        EwgHazard.HIGH -> HDSColors.red
        EwgHazard.NONE -> HDSColors.gray
    }

    // 표시용 텍스트: 비어 있으면 '-', 언더바는 하이픈으로 치환
    val displayGrade = ewgGrade?.takeIf { it.isNotBlank() }?.replace("_", "-") ?: "-"

    // A fixed 24dp circle; the text is centered inside it and is not resized to fit.
    Box(
        modifier = modifier
            .size(24.dp)
            .background(backgroundColor, CircleShape),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = displayGrade,
            style = textStyleOf(Typography.caption, HDSColors.white)
        )
    }
}

// region Preview

@Preview(name = "여러 타입 혼합", showBackground = true)
@Composable
fun IngredientListItemsPreview() {
    // Each row's onExpandRequest writes that row's id here, so at most one row sees isSelected as
    // true; nothing resets it to null.
    var selectedButton by remember { mutableStateOf<Int?>(null) } // 펼쳐진 항목의 id

    Column(
        modifier = Modifier.background(HDSColors.white)
    ) {
        // The selection state is null here and every onSelectionChange in the preview is a no-op,
        // so these states never change.
        IngredientListItemDefault(
            item = FolderIngredientItem.Ingredient(1, "벤조페논-3", "8"),
            selectionState = null,
            isSelected = selectedButton == 1,
            onExpandRequest = { selectedButton = 1 },
            onSelectionChange = {},
            onClick = {}
        )

        // The folder row has only onClick.
        IngredientListItemFolder(
            item = FolderIngredientItem.Folder(2, "파라벤", "파라벤"),
            onClick = {}
        )

        // isSkinGood is true, so the skin-type label shows in positiveText; INCLUDE is a fixed
        // selection state.
        IngredientListItemWithSkinType(
            item = FolderIngredientItem.SkinTypeIngredient(3, "토코페롤", "1", "피부 재생, 탄력", true),
            selectionState = IngredientSelectionState.INCLUDE,
            isSelected = selectedButton == 3,
            onExpandRequest = { selectedButton = 3 },
            onSelectionChange = {},
            onClick = {}
        )

        // This is a second default row with the EXCLUDE state, so the preview shows null, INCLUDE
        // and EXCLUDE side by side.
        IngredientListItemDefault(
            item = FolderIngredientItem.Ingredient(4, "토코페롤아세테이트", "5"),
            selectionState = IngredientSelectionState.EXCLUDE,
            isSelected = selectedButton == 4,
            onExpandRequest = { selectedButton = 4 },
            onSelectionChange = {},
            onClick = {}
        )
    }
}

// endregion
