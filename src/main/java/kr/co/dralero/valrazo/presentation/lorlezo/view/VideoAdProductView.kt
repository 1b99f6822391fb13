/*
 * Builds a product card in code with no layout file: three text views with fixed sizes and colors,
 * stacked vertically inside equal padding on every side and filled by setProduct. The view sets no
 * click listener of its own; the nested interface is for a container to report the tapped product
 * with its index.
 */
package kr.co.dralero.valrazo.presentation.lorlezo.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import kr.co.dralero.valrazo.presentation.util.dpToPixelInt
import lorlezo.VideoProduct

/** One product of a video content's product strip: its title, its name, and its rating and reviews. */
class VideoAdProductView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val title = TextView(context).apply { textSize = 12f; setTextColor(0xFF888888.toInt()) }
    private val name = TextView(context).apply { textSize = 14f; setTextColor(0xFF111111.toInt()) }
    private val rating = TextView(context).apply { textSize = 12f; setTextColor(0xFF555555.toInt()) }

    init {
        orientation = VERTICAL
        val padding = dpToPixelInt(context, 12)
        setPadding(padding, padding, padding, padding)
        addView(title)
        addView(name)
        addView(rating)
    }

    fun setProduct(product: VideoProduct) {
        title.text = product.title
        name.text = product.name
        // E.g. avgRatings 4.5, reviewCount 12 and sale true show "★ 4.5 · 리뷰 12 · 쇼핑"; with sale
        // false the last part is left off.
        rating.text = "★ ${product.avgRatings} · 리뷰 ${product.reviewCount}" + if (product.sale) " · 쇼핑" else ""
    }

    interface OnProductClickListener {
        fun onProductClick(view: View, videoAdProduct: VideoProduct, index: Int)
    }
}
