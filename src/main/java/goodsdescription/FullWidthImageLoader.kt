/*
 * Sizes an ImageView before its image is loaded elsewhere. For a path inside the app cache
 * directory it reads only the file's pixel dimensions and stretches the view to the window width,
 * keeping the aspect ratio. Any other URL leaves the width alone and gets a wrap-content height.
 */
package goodsdescription

import android.content.Context
import android.graphics.BitmapFactory
import android.view.ViewGroup
import android.widget.ImageView
import java.io.File
import kr.co.dralero.valrazo.presentation.util.getWindowSize
import kr.co.dralero.valrazo.presentation.util.unwrapActivity

interface FullWidthImageLoader {

    /**
     * A URL counts as a cached file only when it begins with the cache directory path, so remote
     * URLs take the wrap-content branch.
     */
    fun isCachedFile(imgUrl: String, context: Context) =
        context.cacheDir.path.run {
            imgUrl.startsWith(this)
        }

    fun loadInto(imageView: ImageView, imgUrl: String) {
        val context = imageView.context
        if (isCachedFile(imgUrl, context)) {
            val option = BitmapFactory.Options()
            // With inJustDecodeBounds set, decodeFile fills outWidth and outHeight without
            // allocating a bitmap.
            option.inJustDecodeBounds = true
            BitmapFactory.decodeFile(File(imgUrl).path, option)
            val width = option.outWidth
            val height = option.outHeight
            // 이미지를 화면 넓이에 꽉 채우고 원본 비율대로 높이를 조절한다.

            val requiredWidth = context
                .unwrapActivity()
                .getWindowSize().width

            imageView.layoutParams = imageView.layoutParams.apply {
                // For example, a 1000x1500 image on a 1080-pixel-wide window gives 1500 * 1.08 =
                // 1620 pixels high.
                this.height = (height * (requiredWidth / width.toFloat())).toInt()
                this.width = requiredWidth
            }
            imageView.requestLayout()
        } else {
            imageView.layoutParams = imageView.layoutParams.apply {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
    }
}
