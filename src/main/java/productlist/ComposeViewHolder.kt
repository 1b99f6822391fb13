/*
 * Sets the row's ComposeView content to the result of ProductContent.content() each time bind
 * runs.
 */
package productlist

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView

class ComposeViewHolder(private val view: ComposeView) : RecyclerView.ViewHolder(view) {
    fun bind() {
        view.setContent(ProductContent.content())
    }
}
