/*
 * Draws a bold, full-width section heading with a trailing chevron and passes taps to the caller's
 * onClick.
 */
package kr.co.dralero.valrazo.presentation.home.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A home page section's title; tapping it opens the section's own page. */
@Composable
fun HomeSectionTitle(title: String, onClick: () -> Unit) {
    // clickable comes before padding, so the padded area also takes taps; the two spaces keep the
    // chevron apart, e.g. a title of New shows as "New  >".
    Text(
        text = "$title  >",
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 20.dp, vertical = 12.dp),
    )
}
