package foundation.shadow.style

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import foundation.shadow.HDSShadowColors

/**
 * The HDS shadow kinds: CARD lifts a card on all sides; TOP and BOTTOM are the edge shadows that
 * HDSShadow draws as a gradient strip.
 */
enum class HdsShadowStyle(val elevation: Dp, val color: HDSShadowColors = HDSShadowColors()) {
    CARD(8.dp),
    TOP(4.dp),
    BOTTOM(4.dp)
}
