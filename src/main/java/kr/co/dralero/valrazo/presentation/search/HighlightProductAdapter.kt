/*
 * Shows product cards whose names are rendered from HTML, marking the current search keyword with
 * highlightKeyword, and passes row clicks to an optional callback with the item and its position.
 * The keyword lives in a single field, and setting it redraws every row so all names pick up the
 * new highlight.
 */
package kr.co.dralero.valrazo.presentation.search

import app.ui.adapter.ProductCardAdapter
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.HtmlCompat
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.util.highlightKeyword
import app.product.ProductCardEntity

class HighlightProductAdapter(
    context: Context,
    list: ArrayList<ProductCardEntity>,
    private val onItemClick: ((product: ProductCardEntity, index: Int) -> Unit)? = null,
) : ProductCardAdapter<ProductCardEntity>(context, list) {
    private var highlightRegex: String? = null

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup?,
    ): View {
        // The base adapter builds or reuses the card; only the name text and click listener are
        // replaced here.
        val productView = super.getView(position, convertView, parent)
        val product = getItem(position)

        val text =
            product.name.highlightKeyword(
                keyword = highlightRegex,
            )

        // Flag 0 is the legacy parsing mode, so the markup returned by highlightKeyword is turned
        // into styled text.
        productView.findViewById<TextView>(R.id.product_name).text =
            HtmlCompat.fromHtml(
                text,
                0,
            )

        // Set on every call because card views are recycled and must report this row's product and
        // position, not a previous one.
        productView.setOnClickListener {
            onItemClick?.invoke(product!!, position)
        }

        return productView
    }

    public fun setHighlightRegex(highlightRegexp: String) {
        this.highlightRegex = highlightRegexp
        notifyDataSetChanged()
    }
}
