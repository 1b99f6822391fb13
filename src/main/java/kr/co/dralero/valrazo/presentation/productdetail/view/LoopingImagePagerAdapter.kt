/*
 * Feeds product images to a ViewPager and pads the pages with a copy of the list on each side, so
 * swiping wraps around. setImages replaces the list, updates the page count and makes the pager
 * rebuild every page. instantiateItem maps each padded position back to an image index through
 * toRealPosition. The items binding adapter lets a layout push a list in and raises the offscreen
 * limit so neighbouring pages stay loaded.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.viewpager.widget.ViewPager
import androidx.annotation.Keep
import app.databinding.ProductDetailImageBinding
import productdetail.model.ProductDetailImage
import app.pager.InfiniteCountPagerAdapter

class LoopingImagePagerAdapter(
    private val images: MutableList<ProductDetailImage> = mutableListOf(),
) : InfiniteCountPagerAdapter() {

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Folds the padded position back into the range 0 until the image count.
        val realPosition = toRealPosition(position)
        val binding = ProductDetailImageBinding.inflate(
            LayoutInflater.from(container.context),
            container,
            false
        )
        binding.goods = images[realPosition]
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as? View)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // Pages are matched by their root view, which is the object instantiateItem returns.
        return view == obj
    }

    fun setImages(newImages: List<ProductDetailImage>) {
        images.clear()
        images.addAll(newImages)
        setPageCount(getRealCount())
        notifyDataSetChanged()
    }

    fun getRealCount() = images.size

    /**
     * One image gives no padding, so that single page does not wrap; two or more images add a full
     * copy of the list on each side.
     */
    fun getEdgeCount() = if (getRealCount() > 1) getRealCount() else 0

    // 앞뒤 여분 페이지를 포함한 위치를 실제 이미지 인덱스로 변환
    private fun toRealPosition(position: Int) =
        (position - getEdgeCount() + getRealCount()) % getRealCount()

    /**
     * Example: 3 images give 3 + 3 * 2 = 9 pages; position 4 maps to (4 - 3 + 3) % 3 = 1.
     */
    override fun getCount() = getRealCount() + getEdgeCount() * 2

    override fun getItemPosition(obj: Any): Int {
        // POSITION_NONE makes the pager drop and recreate every page after notifyDataSetChanged.
        return POSITION_NONE
    }

    // 레이아웃에서 `app:items` 처리를 위한 정적 브릿지
    companion object {
        @JvmStatic
        @Keep
        @BindingAdapter("items")
        fun setItems(viewPager: ViewPager, list: List<ProductDetailImage>?) {

            // A null list is treated as empty; the images are replaced only when the pager's
            // adapter is this type.
            val bindingImages = list ?: emptyList()

            (viewPager.adapter as? LoopingImagePagerAdapter)?.setImages(bindingImages)

            // offscreenPageLimit counts pages on each side of the current one.
            viewPager.offscreenPageLimit = bindingImages.size + 1 // 최대한 다 미리 load
        }
    }
}
