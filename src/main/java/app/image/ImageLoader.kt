package app.image

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

/** The shape a loaded image is cut to. */
sealed class ImageTransform {
    /** Corners rounded by [radius] pixels. */
    class RoundedCornersTransform(val radius: Int) : ImageTransform()

    /** A profile picture, cut to a circle. */
    object Profile : ImageTransform()
}

/**
 * Loads an image URL (already built for its size) into an ImageView with Glide, cut by
 * [transformation], with the placeholder and error images when given (0 means none), cross-faded
 * in unless [crossFade] is false.
 */
object ImageLoader {

    @JvmStatic
    @JvmOverloads
    fun load(
        imageView: ImageView,
        imageUrl: String?,
        transformation: ImageTransform? = null,
        @DrawableRes placeholder: Int = 0,
        @DrawableRes error: Int = 0,
        crossFade: Boolean = true
    ) {
        var request = Glide.with(imageView).load(imageUrl)
        when (transformation) {
            is ImageTransform.RoundedCornersTransform -> request = request.transform(RoundedCorners(transformation.radius))
            ImageTransform.Profile -> request = request.transform(CircleCrop())
            null -> Unit
        }
        if (placeholder != 0) request = request.placeholder(placeholder)
        if (error != 0) request = request.error(error)
        if (crossFade) request = request.transition(DrawableTransitionOptions.withCrossFade())
        request.into(imageView)
    }
}
