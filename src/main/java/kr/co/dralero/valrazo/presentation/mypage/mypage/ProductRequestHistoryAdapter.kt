/*
 * Binds product request history rows into an ArrayAdapter-backed list, reusing a recycled row view
 * or inflating the item layout. getView hands off to getView2, which first registers an impression
 * callback carrying the row position and encrypted product id. The item's status then picks the
 * row's look: "R" shows the arrow and registered badge and loads a remote thumbnail, "F" shows a
 * failed drawable, and any other status, or a missing item, shows a waiting drawable. Brand, name
 * and fail reason are then copied straight onto the row's text views.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView

import api.dto.ProductRequestHistory

import app.imageurl.ImageUrlBuilder

import imageloader.loadImage

import image.ImageSize

import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.impression.setImpressionListener

/**
 * getView below inflates its own layout, so the zero resource ids given to the superclass are not
 * used on that path.
 */
internal class ProductRequestHistoryAdapter(
    context: Context,
    array: MutableList<ProductRequestHistory>,
    private val onImpression: (Int, String?) -> Unit = { _, _ -> },
) : ArrayAdapter<ProductRequestHistory>(context, 0, 0, array) {

    var inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getView2(position, convertView, parent)
    }

    fun getView2(
        position: Int,
        convertView: View?,
        parent: ViewGroup?,
    ): View {
        // A recycled row is reused as-is, so every visibility, image and text below must be
        // reassigned on each bind; inflation passes attachToRoot false because the list attaches
        // the row itself.
        val productRequestHistoryItemView: View = convertView
            ?: inflater.inflate(R.layout.item_product_request_history, parent, false)

        val item: ProductRequestHistory? = getItem(position)

        // The id passed on impression is null when there is no item at this position.
        productRequestHistoryItemView.setImpressionListener {
            onImpression(position, item?.encryptedProductId)
        }

        val imageRightArrow: ImageView =
            productRequestHistoryItemView.findViewById(R.id.image_right_arrow_product_request_history)
        val imageProduct: ImageView =
            productRequestHistoryItemView.findViewById(R.id.image_product_item_product_request_history)
        val imageRegistered: ImageView =
            productRequestHistoryItemView.findViewById(R.id.image_registered_product_request_history)

        // The literal is compared first, so a null item or status falls through to the else branch
        // instead of failing.
        if ("R" == item?.status) {
            imageRightArrow.visibility = View.VISIBLE
            imageRegistered.visibility = View.VISIBLE

            // A missing image URL is passed to the URL builder as an empty string.
            imageProduct.loadImage(
                ImageUrlBuilder.buildImageUrl(
                    context,
                    item?.imageUrl ?: "",
                    ImageSize.S,
                ),
            )
        } else {
            // Both indicators are hidden here so a recycled row that last showed an "R" item does
            // not keep them.
            imageRegistered.visibility = View.GONE
            imageRightArrow.visibility = View.GONE

            // Any status other than "R" or "F", including null, gets the waiting image.
            if ("F" == item?.status) {
                imageProduct.setImageResource(R.drawable.failed_product_request_history)
            } else {
                imageProduct.setImageResource(R.drawable.waiting_product_request_history)
            }
        }

        val textBrand: TextView =
            productRequestHistoryItemView.findViewById(R.id.text_brand_item_product_request_history)
        // Null values are assigned too, which clears text left over from a recycled row.
        textBrand.text = item?.brand

        val textName: TextView =
            productRequestHistoryItemView.findViewById(R.id.text_name_item_product_request_history)
        textName.text = item?.productName

        val textFailReason: TextView =
            productRequestHistoryItemView.findViewById(R.id.text_fail_reason_item_product_request_history)
        textFailReason.text = item?.failReason

        return productRequestHistoryItemView
    }

}
