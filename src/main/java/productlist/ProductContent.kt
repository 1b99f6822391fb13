package productlist

import androidx.compose.runtime.Composable
import app.enums.ViewEnums.Orientation
import app.enums.ViewEnums.Thickness
import divider.Divider

/** What ComposeViewHolder draws: the goods tab's thick divider row. */
object ProductContent {
    fun content(): @Composable () -> Unit = {
        Divider(Thickness.THICK, Orientation.HORIZONTAL)
    }
}
