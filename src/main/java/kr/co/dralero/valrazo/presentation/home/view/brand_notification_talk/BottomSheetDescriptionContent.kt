/*
 * Supplies the description text for the brand notification bottom sheet as composable content that
 * runs inside a column. It renders two string resources as one annotated text block whose two
 * parts differ only in type size.
 */
package kr.co.dralero.valrazo.presentation.home.view.brand_notification_talk

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import kr.co.dralero.valrazo.presentation.R
import app.ui.theme.ThemeColors.SurfaceColors
import app.typography.Typography
import app.typography.toTextStyle

/**
 * Typed as a ColumnScope extension lambda so a column-based sheet can take it as slot content; it
 * takes no parameters and reads its strings from resources during composition.
 */
val BottomSheetDescriptionContent: @Composable ColumnScope.() -> Unit = {
    Text(
        text = buildAnnotatedString {
            // The first part uses the 15 size and the second the 14 size, and both spans share the
            // surface text color.
            withStyle(style = Typography.regular15.toTextStyle(SurfaceColors.textColor).toSpanStyle()) {
                append(stringResource(R.string.brand_notification_bottom_sheet_description_1))
            }
            withStyle(style = Typography.regular14.toTextStyle(SurfaceColors.textColor).toSpanStyle()) {
                append(stringResource(R.string.brand_notification_bottom_sheet_description_2))
            }
        },
        modifier = Modifier.padding(start = 20.dp, end = 20.dp, bottom = 20.dp),
    )
}
