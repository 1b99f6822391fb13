/*
 * Defines the label content for the community board write button: a 4.dp gap followed by the
 * localized write-button text in white subtitle1 style.
 */
package kr.co.dralero.valrazo.presentation.community.freewrite.view

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kr.co.dralero.valrazo.presentation.R
import app.typography.Typography
import app.typography.toTextStyle

/**
 * Holds the label as a stored lambda value, so every caller gets the same instance instead of one
 * built per composition.
 */
internal object CommunityBoardWriteButtonLabel {
    /**
     * The AnimatedVisibilityScope receiver lets this be passed wherever such scoped content is
     * expected; the body never uses the scope itself.
     */
    val content: @Composable AnimatedVisibilityScope.() -> Unit = {
        Spacer(
            modifier = Modifier.width(4.dp)
        )
        Text(
            text = stringResource(R.string.community_board_write_button),
            style = Typography.subtitle1.toTextStyle().copy(color = Color.White)
        )
    }
}
