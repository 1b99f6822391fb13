/*
 * Shows a bitmap or a URL image in a dim popup sized to fill the window below the status bar, and
 * tapping the content dismisses it.
 */
package app.popup

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import app.databinding.PopupImageBinding
import app.imageurl.ImageUrlBuilder
import image.ImageSize
import coil.load
import kr.co.dralero.valrazo.presentation.util.DimPopupWindow

class ImagePreviewPopup(private val activity: Activity) : DimPopupWindow(activity) {

    private val binding by lazy {
        PopupImageBinding.inflate(LayoutInflater.from(activity)).apply {
            root.setOnClickListener {
                dismiss()
            }
        }
    }

    init {
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        contentView = binding.root
    }

    private fun showAtAnchor() {
        val container = activity.window.decorView
        val rect = Rect()
        container.getWindowVisibleDisplayFrame(rect)
        // The top of the visible frame is taken as the status bar height: a frame top of 72 px
        // gives a 72 px offset and a height of window height minus 72.
        val statusBarHeight = rect.top
        width = container.width
        height = container.height - statusBarHeight
        showAtLocation(container, Gravity.TOP, 0, statusBarHeight)
    }

    fun setImage(image: Bitmap?) {
        binding.ivImage.setImageBitmap(image)
        // Each image setter shows the popup right after setting the image, so callers need no
        // separate show call.
        showAtAnchor()
    }

    fun showImageUrl(imageUrl: String?) {
        binding.ivImage.load(ImageUrlBuilder.buildImageUrl(activity, imageUrl ?: "", ImageSize.ORIGINAL))
        showAtAnchor()
    }
}
