/*
 * Shows a bottom sheet where the user picks one community category for a new post.
 * CommunityCategoryBottomSheet puts a title and subtitle at the top, then draws one CategoryItem
 * row per entry in the order the list gives them. It marks as selected every entry that equals the
 * category passed in. Taps are passed back through onSelect, and the sheet does not track the
 * selection itself. The caller owns the BottomSheetState and must feed the new selection back in
 * for the checkmark to move.
 */
package kr.co.dralero.valrazo.presentation.community.freewrite.view.write

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.ui.theme.ThemeColors.primary as Primary
import app.ui.theme.ThemeColors as SemanticColors
import app.community.CommunityCategoryEntity
import app.image.coil.imageWithStateCallbacks as NetworkImage
import image.ImageSize
import kr.co.dralero.valrazo.presentation.R
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import kr.co.valrazo.designsystem.template.bottomSheet.BottomSheetState
import kr.co.valrazo.designsystem.template.bottomSheet.HDSBottomSheet
import designsystem.spacing.Spacing
import designsystem.spacing.RowSpacing as VerticalSpacer
import app.designsystem.typography.HDSTitle
import designsystem.textoption.TextOptions as HDSTitleOption
import app.typography.Typography
import app.typography.toTextStyle

/**
 * Draws one row with a round icon, the category name and its description, and a trailing check
 * when isSelected is true.
 */
@Composable
private fun CategoryItem(
    category: CommunityCategoryEntity,
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The clickable modifier comes before padding, so the padded area is tappable too. The height
    // is a minimum of 72dp rather than a fixed value, so a long name or description can make the
    // row taller.
    Row(
        modifier = modifier
            .heightIn(min = 72.dp)
            .clickable(onClick = onClick)
            .padding(
                start = 20.dp,
                top = 14.dp,
                end = 16.dp,
                bottom = 14.dp
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 40dp circle minus 8dp of padding on each side leaves exactly 24dp, the same size
        // given to the image inside it.
        Box(
            modifier = Modifier
                .size(40.dp)
                .background(SemanticColors.Background.secondary, CircleShape)
                .padding(8.dp),
            contentAlignment = Alignment.Center
        ) {
            // The placeholder and the error painter use the same drawable, so a slow load and a
            // failed load look the same.
            NetworkImage(
                model = category.imageUrl,
                contentDescription = null,
                imageSize = ImageSize.S,
                modifier = Modifier.size(24.dp).clip(CircleShape),
                placeholder = painterResource(R.drawable.img_placeholder),
                error = painterResource(R.drawable.img_placeholder)
            )
        }

        Spacer(modifier = Modifier.size(8.dp))

        // weight(1f) gives the text column all the width the icon and the optional check leave
        // over, which keeps the check at the row's end edge.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = category.name,
                style = if (isSelected) {
                    Typography.body1Bold.toTextStyle(
                        color = SemanticColors.Text.primary
                    )
                } else {
                    Typography.body1.toTextStyle(
                        color = SemanticColors.Text.primary
                    )
                }
            )

            // A null description becomes an empty string, so this second Text is still drawn, just
            // with no content.
            Text(
                text = category.description ?: "",
                style = Typography.body2.toTextStyle(
                    color = SemanticColors.Text.secondary
                )
            )
        }
        // The spacer and icon are added only for the selected row. Because the column is weighted,
        // they shrink the text width instead of pushing past the row's end.
        if (isSelected) {
            Spacer(modifier = Modifier.size(16.dp))
            Icon(
                imageVector = ImageVector.vectorResource(HDSIcon.GeneralIcon.CheckLine.iconRes),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = Primary
            )
        }
    }
}


/**
 * The sheet keeps no state of its own. The selected category, the list and the visibility state
 * all come from the caller. If category is null or matches no entry, no row shows a check.
 */
@Composable
fun CommunityCategoryBottomSheet(
    sheetState: BottomSheetState,
    category: CommunityCategoryEntity?,
    categories: List<CommunityCategoryEntity>,
    onSelect: (CommunityCategoryEntity) -> Unit,
    onImpression: () -> Unit
) {
    // Rows are marked selected using equals, so if the list holds duplicate entries that equal the
    // selected one, each of them shows a check.
    HDSBottomSheet(
        state = sheetState,
        // Reports an impression whenever the sheet becomes visible.
        onStateChanged = { if (it) onImpression() },
        content = {
            HDSTitle(
                text = stringResource(R.string.community_category_select_title),
                size = HDSTitleOption.TitleSize.M,
                textOption = HDSTitleOption.TextOption.TextYes(
                    stringResource(R.string.community_category_select_sub_title)
                )
            )

            VerticalSpacer(Spacing.SPACING_16)

            categories.forEach { item ->
                CategoryItem(
                    category = item,
                    isSelected = item == category,
                    onClick = { onSelect(item) }
                )
            }

            VerticalSpacer(Spacing.SPACING_24)
        }
    )
}

/**
 * Preview with three sample categories, where the first one is preselected.
 */
@Preview
@Composable
private fun CommunityCategoryBottomSheetPreview(
) {
    // remember keeps the same state object across recompositions. Without it, each recomposition
    // would make a new state and undo show().
    val sheetState = remember { BottomSheetState() }
    // The Unit key makes this effect run only once, when the preview enters composition, which
    // opens the sheet right away.
    LaunchedEffect(Unit) {
        sheetState.show()
    }
    val categories = remember {
        listOf(
            CommunityCategoryEntity(
                id = 0,
                name = "뷰티 Q&A",
                description = "제품 추천, 사용법, 성분, 제품 사용 후기 등",
                placeholders = CommunityCategoryEntity.PlaceHolders("", "", ""),
                displayOrder = 0,
                imageUrl = ""
            ),
            CommunityCategoryEntity(
                id = 1,
                name = "피부 관리",
                description = "피부 타입, 피부 관리 루틴 등",
                placeholders = CommunityCategoryEntity.PlaceHolders("", "", ""),
                displayOrder = 0,
                imageUrl = ""
            ),
            CommunityCategoryEntity(
                id = 2,
                name = "일상/수다",
                description = "감정, 식사, 날씨, 운동 등 자유 주제",
                placeholders = CommunityCategoryEntity.PlaceHolders("", "", ""),
                displayOrder = 0,
                imageUrl = ""
            )
        )
    }
    // The callbacks do nothing, so in the preview tapping a row never moves the check away from
    // the first category.
    CommunityCategoryBottomSheet(
        sheetState = sheetState,
        category = categories.firstOrNull(),
        categories = categories,
        onSelect = {},
        onImpression = {}
    )
}
