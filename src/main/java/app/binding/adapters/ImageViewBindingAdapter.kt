/*
 * Holds deprecated adapters as @JvmStatic members of an object, so generated binding code can call
 * them statically; each forwards one attribute to an ImageView call.
 */
package app.binding.adapters

import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter

/**
 * [BindingAdapter] 추가가 필요하면 본 object 아래에 method를 추가한다
 */
@Deprecated("Use kr.co.dralero.valrazo.presentation.image.loader.ImageViewBindingAdapter instead")
object ImageViewBindingAdapter {
    @JvmStatic
    @BindingAdapter("android:src")
    fun setImageSrc(imageView: ImageView, @DrawableRes drawableId: Int) {
        imageView.setImageResource(drawableId)
    }

    /**
     * Extension receiver becomes the view parameter.
     */
    @JvmStatic
    @BindingAdapter("tint")
    fun ImageView.setTint(@ColorInt colorInt: Int) {
        setColorFilter(colorInt)
    }
}
