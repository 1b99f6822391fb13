/*
 * A RecyclerView whose fading edges fade toward solid white, with a switch to turn off the left
 * fading edge.
 */
package app.accuse

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class NoFadingRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
        RecyclerView(context, attrs, defStyle) {
    var disableLeftFadingEdge: Boolean = false

    override fun getLeftFadingEdgeStrength(): Float {
        // A strength of 0 means no left fade is drawn.
        return if (disableLeftFadingEdge) 0.0F else super.getLeftFadingEdgeStrength()
    }

    override fun getSolidColor(): Int {
        // A non-zero solid color makes the fading edges draw as a gradient of that color instead
        // of an alpha fade.
        return Color.WHITE
    }
}
