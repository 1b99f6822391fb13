/*
 * Wraps a RelativeProductsView as a RecyclerView row; bind hands the RelativeRecommendation to
 * updateRecommendation as it is.
 */
package productlist

import androidx.recyclerview.widget.RecyclerView
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.RelativeRecommendation
import productdetail.view.relative.RelativeProductsView

class RecommendationViewHolder(val view: RelativeProductsView)
    : RecyclerView.ViewHolder(view) {
    fun bind(recommendation: RelativeRecommendation) {
        view.updateRecommendation(recommendation)
    }
}
