/*
 * Displays one sale-goods item: price, brand plus goods name, badges, and fields bound from its
 * own SaleGoodsViewModel. Callers fill it through setGoodsInfo, which pushes the goods and point
 * into the view model for the layout and writes the styled price and name text straight to the
 * views. Data binding needs a lifecycle owner to observe the model, and that owner can only be
 * found from the view tree. So init sets it at once if the root is already attached, and otherwise
 * leaves AttachListener to set it on the first attach.
 */
package kr.co.dralero.valrazo.presentation.shopping.view

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.databinding.SaleGoodsItemBinding
import app.draridex.DrariDexGoods
import app.shopping.model.SaleGoodsViewModel
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.util.dpToPixelInt

class SaleGoodsItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    var maxBadgeCount: Int = Int.MAX_VALUE,
    private var carouselItem: Boolean = false
) : FrameLayout(context, attrs) {

    private val viewModel = SaleGoodsViewModel()
    private val binding: SaleGoodsItemBinding

    init {
        // Inflated with attachToRoot true, so the item layout is added as a child of this
        // FrameLayout.
        binding = SaleGoodsItemBinding.inflate(LayoutInflater.from(context), this@SaleGoodsItemView, true).apply {
            viewModel = this@SaleGoodsItemView.viewModel
            val root = this.root
            if (root.isAttachedToWindow) {
                lifecycleOwner = findViewTreeLifecycleOwner()
            } else {
                root.addOnAttachStateChangeListener(AttachListener(root, this, this@SaleGoodsItemView))
            }
        }
        binding.isSelected = carouselItem
        binding.index = maxBadgeCount
    }

    private fun setGoodsPrice(price: Int) {
        val context: Context = context
        val text = context.getString(R.string.planningsummary_price, price)
        val priceSpan = SpannableString(text)
        // Everything but the last character is bold; the last character gets a fixed size
        priceSpan.setSpan(StyleSpan(Typeface.BOLD), 0, text.lastIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        // Example: if the formatted text has 6 characters, the bold span covers 0 to 5 and the
        // 15dp size span covers 5 to 6. The text must not be empty, since lastIndex would then be
        // -1.
        priceSpan.setSpan(AbsoluteSizeSpan(dpToPixelInt(context, 15)), text.lastIndex, text.lastIndex + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        binding.price.text = priceSpan
    }

    fun isCarouselItem() = carouselItem

    /**
     * Builds one spanned string made of the title in gray4, a plain space, then the subtitle in
     * gray2, so both parts share one TextView with different colours.
     */
    fun setTitleAndSubtitle(title: String, subtitle: String) {
        val text = SpannableStringBuilder()
        val goodsName = SpannableString(title).apply {
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.gray4)),
                0,
                title.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        text.append(goodsName)
        text.append(" ")
        val goodsSubName = SpannableString(subtitle).apply {
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.gray2)),
                0,
                subtitle.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        text.append(goodsSubName)

        binding.goodsName.text = text
    }

    fun setBadgeVisible(visible: Boolean) {
        binding.flexSecondaryBadges.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setCarouselItem(value: Boolean) {
        carouselItem = value
    }

    /**
     * Price and name are set on the views directly rather than through the binding; the brand name
     * becomes the title and the goods name the subtitle.
     */
    fun setGoodsInfo(goodsInfo: DrariDexGoods) {
        viewModel.goods.value = goodsInfo.goods
        viewModel.point.value = goodsInfo.point

        setGoodsPrice(goodsInfo.goods.discountPrice)
       setTitleAndSubtitle(goodsInfo.goods.brandName, goodsInfo.goods.goodsName)
    }

    fun setIndex(index: Int) {
        viewModel.index.value = index
    }

    class AttachListener(
        private val root: View,
        private val binding: SaleGoodsItemBinding,
        private val saleGoodsItemView: SaleGoodsItemView
    ) : View.OnAttachStateChangeListener {

        override fun onViewAttachedToWindow(view: View) {
            // Removes itself first so the owner is looked up only on the first attach.
            root.removeOnAttachStateChangeListener(this)
            // findViewTreeLifecycleOwner searches this view and its parents, which exist once the
            // view is attached.
            binding.lifecycleOwner = saleGoodsItemView.findViewTreeLifecycleOwner()
        }

        override fun onViewDetachedFromWindow(view: View) = Unit
    }

}
