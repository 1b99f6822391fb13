/*
 * Two composables draw one clickable home section heading: a full-width column with 16 dp of
 * vertical padding holding a medium title with a right-arrow icon on the theme background. They
 * differ only in name and pass the caller's title and click handler straight through.
 */
package kr.co.dralero.valrazo.presentation.home.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.designsystem.typography.HDSTitle
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import designsystem.textoption.TextOptions
import app.ui.theme.MaterialColors

/**
 * The caller's modifier comes first, so its settings apply before the full width and padding added
 * here.
 */
@Composable
fun HomeRankingTitle(
    modifier: Modifier = Modifier,
    title: String,
    onClick: () -> Unit = {},
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
    ) {
        // The background is set on a fresh Modifier for the title, so this call does not color the
        // column's padding area.
        HDSTitle(
            text = title,
            size = TextOptions.TitleSize.M,
            modifier = Modifier
                .background(
                    MaterialColors.background()
                ),
            iconOption = TextOptions.IconOption.IconYes(
                HDSIcon.GeneralIcon.ArrowRight,
            ),
            onTitleClick = onClick,
        )
    }
}

/**
 * onClick defaults to an empty lambda, so the title can be drawn without a handler.
 */
@Composable
fun HomeValrazoShoppingTitle(
    modifier: Modifier = Modifier,
    title: String,
    onClick: () -> Unit = {},
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
    ) {
        HDSTitle(
            text = title,
            size = TextOptions.TitleSize.M,
            modifier = Modifier
                .background(
                    MaterialColors.background()
                ),
            iconOption = TextOptions.IconOption.IconYes(
                HDSIcon.GeneralIcon.ArrowRight,
            ),
            onTitleClick = onClick,
        )
    }
}
