/*
 * Binds a shop entry in a RecyclerView by writing Compose content into the holder's ComposeView.
 * That content is the shop row on the theme background with 20dp side padding, followed by a thin
 * horizontal divider. The click and impression callbacks come from whoever creates the holder, and
 * each bind wraps them so they report the position and the shop name.
 */
package app.rentaria

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.RecyclerView
import app.enums.ViewEnums
import app.ui.theme.MaterialColors
import divider.Divider

class RentaRiaViewHolder(
    private val view: ComposeView,
    private val onClick: (position: Int, shopName: String) -> Unit,
    private val onImpression: (position: Int, shopName: String) -> Unit,
) : RecyclerView.ViewHolder(view) {

    fun bind(shopName: String, profileUrl: String, position: Int) {
        // Each bind replaces the view's whole content, so a recycled holder shows only the most
        // recently bound shop.
        view.setContent {
            Column(
                modifier = Modifier
                    .background(MaterialColors.background())
                    .padding(horizontal = 20.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                RentaRia(
                    shopName = shopName,
                    profileUrl = profileUrl,
                    onClick = { onClick(position, shopName) },
                    onImpression = { onImpression(position, shopName) },
                    modifier = Modifier
                        .background(MaterialColors.background())
                        .padding(vertical = 16.dp)
                )
                Divider(ViewEnums.Thickness.THIN, ViewEnums.Orientation.HORIZONTAL)
            }
        }
    }
}
