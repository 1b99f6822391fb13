/*
 * Defines two bottom sheets used while writing a review. The guide sheet shows a title, a
 * subtitle, a numbered rule list built from a string-array resource, and a footer, all inside one
 * scrolling column. The photo upload sheet shows two tappable rows that pass taps to callbacks
 * supplied by the caller. Both draw inside HDSBottomSheet and are bound to a BottomSheetState that
 * the caller owns, so the caller opens and closes them through that state. Each preview creates
 * its own state and calls show() once so the sheet renders open.
 */
package kr.co.dralero.valrazo.presentation.review.view.write

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.co.dralero.valrazo.presentation.R
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import kr.co.valrazo.designsystem.foundation.icon.painterResource
import kr.co.valrazo.designsystem.template.bottomSheet.BottomSheetState
import kr.co.valrazo.designsystem.template.bottomSheet.HDSBottomSheet
import kr.co.valrazo.designsystem.template.bottomSheet.rememberHDSBottomSheetState
import designsystem.spacing.spacing20
import designsystem.spacing.spacing8
import designsystem.textoption.TextOptions
import app.ui.theme.ThemeColors
import app.ui.theme.ThemeColors.iconPrimary
import app.designsystem.typography.HDSTitle
import app.typography.Typography
import app.typography.toTextStyle

/**
 * The caller's modifier is applied only to the outer Column, ahead of fillMaxWidth and
 * verticalScroll, so it affects all the scrolling content. The inner sections start from a fresh
 * Modifier.
 */
@Composable
fun ReviewWriteGuideBottomSheet(
    modifier: Modifier = Modifier,
    sheetState: BottomSheetState,
) {
    HDSBottomSheet(state = sheetState) {
        // verticalScroll lets a long rule list scroll inside the sheet instead of being clipped.
        // The scroll state is remembered, so the position survives recomposition.
        Column(modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
        ) {
            // The title is limited to a single line.
            HDSTitle(
                text = stringResource(R.string.review_write_guide_bottom_sheet_title),
                size = TextOptions.TitleSize.M,
                lineLimit = TextOptions.LineLimit.SingleLine,
            )

            // This padding applies only to the inner Column, so the title above keeps whatever
            // spacing HDSTitle gives itself.
            Column(
                modifier = Modifier.padding(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 20.dp)
            ) {
                Text(
                    text = stringResource(R.string.review_write_guide_bottom_sheet_subtitle),
                    style = Typography.regular14.toTextStyle(ThemeColors.SurfaceColors.textPrimary),
                )
                Spacer(modifier = Modifier.size(spacing20))
                // The number and order of the rules come from the string array. An empty array
                // produces no rows, so the subtitle's spacer is followed directly by the footer.
                val guideRules = stringArrayResource(R.array.review_write_guide_bottom_sheet_rules)
                // Numbering is 1-based, so index 0 is shown as "1". Both texts align by their
                // first baseline, which overrides the Row's Top alignment and keeps the number
                // level with the first line of a rule that wraps.
                guideRules.forEachIndexed { index, rule ->
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Top,
                    ) {
                        // 숫자
                        Text(
                            text = (index + 1).toString(),
                            modifier = Modifier.alignBy(FirstBaseline),
                            style = Typography.bold14.toTextStyle(ThemeColors.SurfaceColors.accent),
                        )
                        // 규칙 내용
                        Text(
                            text = rule,
                            modifier = Modifier.alignBy(FirstBaseline),
                            style = Typography.bold14.toTextStyle(ThemeColors.SurfaceColors.accent),
                        )
                    }
                    // The last rule gets a spacing20 gap before the footer, and every earlier rule
                    // gets spacing8. For example, three rules produce gaps of 8, 8, then 20.
                    if (index == guideRules.lastIndex) {
                        Spacer(modifier = Modifier.size(spacing20))
                    } else {
                        Spacer(modifier = Modifier.size(spacing8))
                    }
                }
                Text(
                    text = stringResource(R.string.review_write_guide_bottom_sheet_footer),
                    style = Typography.regular14.toTextStyle(ThemeColors.SurfaceColors.textPrimary),
                )
                // This spacer adds to the Column's 20.dp bottom padding.
                Spacer(modifier = Modifier.size(spacing20))
            }
        }
    }
}

@Preview
@Composable
fun ReviewWriteGuideBottomSheetPreview() {
    val sheetState = rememberHDSBottomSheetState()
    ReviewWriteGuideBottomSheet(
        sheetState = sheetState,
    )
    // LaunchedEffect(Unit) runs once on first composition and calls the suspending show(). Without
    // it, the preview would leave the sheet in its initial state.
    LaunchedEffect(Unit) {
        sheetState.show()
    }
}

/**
 * Both callbacks default to no-ops, so a row still responds to touch but does nothing unless the
 * caller passes a handler. Nothing here hides the sheet on tap, so any dismissal is up to the
 * caller through sheetState.
 */
@Composable
fun ReviewWritePhotoUploadBottomSheet(
    modifier: Modifier = Modifier,
    sheetState: BottomSheetState,
    onDefaultClick: () -> Unit = {},
    onGuideClick: () -> Unit = {},
) {
    HDSBottomSheet(
        state = sheetState,
    ) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(bottom = 24.dp)
                .verticalScroll(rememberScrollState()),
        ) {
            // clickable is placed before padding, so the whole 52.dp row, including its padding,
            // is the touch target.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(52.dp)
                    .clickable(onClick = onDefaultClick)
                    .padding(start = 20.dp, end = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // contentDescription is null, so accessibility services read only the row's text
                // label.
                Icon(
                    painter = HDSIcon.GeneralIcon.PictureFill.painterResource(),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = iconPrimary,
                )
                Text(
                    text = stringResource(R.string.review_write_photo_upload_bottom_sheet_default),
                    style = Typography.regular15.toTextStyle(ThemeColors.SurfaceColors.accent),
                )
            }
            // This row has the same layout as the one above but calls onGuideClick and shows a
            // different icon and label.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(52.dp)
                    .clickable(onClick = onGuideClick)
                    .padding(start = 20.dp, end = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = HDSIcon.GeneralIcon.CompareEmpty.painterResource(),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = iconPrimary,
                )
                Text(
                    text = stringResource(R.string.review_write_photo_upload_bottom_sheet_guide),
                    style = Typography.regular15.toTextStyle(ThemeColors.SurfaceColors.accent),
                )
            }
        }
    }
}

@Preview
@Composable
fun ReviewWritePhotoUploadBottomSheetPreview() {
    val sheetState = rememberHDSBottomSheetState()
    ReviewWritePhotoUploadBottomSheet(
        sheetState = sheetState,
    )
    // As in the guide preview, this opens the sheet once on first composition so the preview shows
    // its content.
    LaunchedEffect(Unit) {
        sheetState.show()
    }
}
