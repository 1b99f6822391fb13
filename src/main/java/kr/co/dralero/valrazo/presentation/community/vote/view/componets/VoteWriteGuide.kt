/*
 * Renders a fixed guide card: a title and a description from string resources, stacked in a
 * full-width column on a rounded, tinted background.
 */
package kr.co.dralero.valrazo.presentation.community.vote.view.componets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kr.co.dralero.valrazo.presentation.R
import app.ui.theme.MaterialColors
import app.typography.Typography
import app.typography.toTextStyle

/**
 * How a vote question is written, shown above the vote write form.
 */
@Composable
fun VoteWriteGuide(modifier: Modifier = Modifier) {
    // The caller's modifier comes first, so its placement wraps the whole card; the background is
    // drawn before the padding, so the 8 dp rounded fill also covers the 16 dp inset around the
    // text.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialColors.color100, RoundedCornerShape(8.dp))
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // The title uses the headline style and sits 4 dp above the description, a gap set by
        // spacedBy.
        Text(
            text = stringResource(R.string.vote_write_guide_title),
            style = Typography.headline1.toTextStyle(MaterialColors.color91),
        )
        // The description uses the regular 14 style in a different palette colour from the title.
        Text(
            text = stringResource(R.string.vote_write_guide_description),
            style = Typography.regular14.toTextStyle(MaterialColors.color93),
        )
    }
}
