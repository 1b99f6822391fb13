package kr.co.dralero.valrazo.presentation.productdetail.view.goods

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Holds the empty view that ProductDetailGoodsAdapter makes for a view type it does not know. */
class PlaceholderViewHolder(view: View) : RecyclerView.ViewHolder(view)
