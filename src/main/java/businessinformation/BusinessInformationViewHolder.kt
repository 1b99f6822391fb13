/*
 * Adapts a BusinessInformationView into a RecyclerView holder that forwards the expand state, data
 * and expand listener to that view.
 */
package businessinformation

import androidx.recyclerview.widget.RecyclerView
import kr.co.dralero.valrazo.presentation.productdetail.view.recommend.businessInformation.BusinessInformationView

class BusinessInformationViewHolder(private val businessInformationView: BusinessInformationView) :
    RecyclerView.ViewHolder(businessInformationView) {

    fun bind(
        extended: Boolean,
        businessInformation: BusinessInformation,
        onBusinessExtend: ((Boolean) -> Unit)?
    ) {
        businessInformationView.bind(extended, businessInformation)
        // The listener is replaced on every bind, so a recycled holder never keeps the previous
        // row's callback, and passing null clears it.
        businessInformationView.onBusinessExtendListener = onBusinessExtend
    }
}
