/*
 * Two Compose bottom sheets for review actions, both drawn through HDSBottomSheet with the
 * caller's BottomSheetState: one offers edit and delete entries, the other a single accuse entry.
 * Each entry is a full-width text row that runs its callback on tap without a ripple, and a
 * 32-spacing gap ends the sheet content. Neither function changes the state, so showing and hiding
 * the sheet stay with the caller.
 */
package compose.content

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kr.co.dralero.valrazo.presentation.R
import app.designsystem.extensions.noRippleClickable
import kr.co.valrazo.designsystem.template.bottomSheet.BottomSheetState
import kr.co.valrazo.designsystem.template.bottomSheet.HDSBottomSheet
import designsystem.spacing.RowSpacing
import designsystem.spacing.Spacing
import app.ui.theme.ThemeColors
import app.typography.Typography
import app.typography.toTextStyle

@Composable
fun MyReviewActionBottomSheet(
    state: BottomSheetState,
    onClickEdit: () -> Unit,
    onClickDelete: () -> Unit
) {
    // fillMaxWidth comes before noRippleClickable and padding, so the tap target spans the whole
    // sheet width and includes the 20 dp by 14 dp padding, not just the text itself.
    HDSBottomSheet(
        state = state,
        content = {
            Text(
                text = stringResource(R.string.modify),
                modifier = Modifier.fillMaxWidth().noRippleClickable(onClickEdit).padding(horizontal = 20.dp, vertical = 14.dp),
                style = Typography.regular15.toTextStyle(
                    ThemeColors.SurfaceColors.primaryColor()
                )
            )

            Text(
                text = stringResource(R.string.do_delete),
                modifier = Modifier.fillMaxWidth().noRippleClickable(onClickDelete).padding(horizontal = 20.dp, vertical = 14.dp),
                style = Typography.regular15.toTextStyle(
                    ThemeColors.SurfaceColors.primaryColor()
                )
            )

            RowSpacing(Spacing.SPACING_32)
        }
    )
}

@Composable
fun ReviewAccuseBottomSheet(
    state: BottomSheetState,
    onClickAccuse: () -> Unit
) {
    // Rows share the styling, padding and trailing 32-spacing gap of MyReviewActionBottomSheet,
    // with only the accuse entry shown.
    HDSBottomSheet(
        state = state,
        content = {
            Text(
                text = stringResource(R.string.do_accuse),
                modifier = Modifier.fillMaxWidth().noRippleClickable(onClickAccuse).padding(horizontal = 20.dp, vertical = 14.dp),
                style = Typography.regular15.toTextStyle(
                    ThemeColors.SurfaceColors.primaryColor()
                )
            )

            RowSpacing(Spacing.SPACING_32)
        }
    )
}
