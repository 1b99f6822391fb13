/*
 * Gives data-binding layouts many named entry points that all lead to one private into(). into()
 * sizes the url, builds a single Glide request and loads it into the view. Each entry point
 * chooses only which of circle, radius, placeholder or fixed size to pass, and the rest keep their
 * defaults. Resource and colour placeholders are turned into drawables before into() runs.
 */
package imageloader

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import app.imageurl.ImageUrlBuilder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import image.ImageSize

/**
 * Loads a server image into an ImageView, asking the image host for the width of [ImageSize]
 * (the data-binding layouts call these). A circle crop, corner radius, placeholder and fixed
 * pixel size are applied when given; 0 means none.
 */
object SizedImageLoader {

    /**
     * circle wins over radius when both are set, and an override needs both width and height above
     * zero.
     */
    private fun into(
        view: ImageView,
        url: String?,
        size: ImageSize,
        circle: Boolean = false,
        radius: Float = 0f,
        placeholder: Drawable? = null,
        width: Int = 0,
        height: Int = 0
    ) {
        // A null url is not sized. Glide then gets a null model and shows the error drawable,
        // which here is the placeholder.
        val source = url?.let { ImageUrlBuilder.buildImageUrl(view.context, it, size) }
        // The same drawable is shown while loading and on failure. A null placeholder leaves both
        // empty.
        var request = Glide.with(view).load(source).placeholder(placeholder).error(placeholder)
        // Only one transform applies. The radius is truncated to whole pixels, so 7.9 becomes 7.
        if (circle) request = request.transform(CircleCrop())
        else if (radius > 0f) request = request.transform(RoundedCorners(radius.toInt()))
        // With 120 by 0, no override is set and Glide sizes the image to the view.
        if (width > 0 && height > 0) request = request.override(width, height)
        // into() binds the request to the view, so a later load into the same view replaces this
        // one.
        request.into(view)
    }

    /**
     * Resource id 0 gives null, meaning no placeholder.
     */
    private fun drawable(view: ImageView, @DrawableRes res: Int) =
        if (res == 0) null else ContextCompat.getDrawable(view.context, res)

    /**
     * Plain load with no options.
     */
    @JvmStatic fun load(view: ImageView, url: String?, size: ImageSize) = into(view, url, size)

    /**
     * Adds a placeholder taken from a drawable resource.
     */
    @JvmStatic fun load(view: ImageView, url: String?, size: ImageSize, @DrawableRes placeholder: Int) =
        into(view, url, size, placeholder = drawable(view, placeholder))

    /**
     * Circle crop plus a resource placeholder.
     */
    @JvmStatic fun load(view: ImageView, url: String?, size: ImageSize, circle: Boolean, @DrawableRes placeholder: Int) =
        into(view, url, size, circle = circle, placeholder = drawable(view, placeholder))

    /**
     * Rounded corners only, with no placeholder.
     */
    @JvmStatic fun load(view: ImageView, url: String?, size: ImageSize, radius: Float) = into(view, url, size, radius = radius)

    /**
     * Same request as the plain load.
     */
    @JvmStatic fun loadImage(view: ImageView, url: String?, size: ImageSize) = into(view, url, size)

    @JvmStatic fun loadImage(view: ImageView, url: String?, size: ImageSize, radius: Float) = into(view, url, size, radius = radius)

    @JvmStatic fun loadImage(view: ImageView, url: String?, size: ImageSize, circle: Boolean) = into(view, url, size, circle = circle)

    /**
     * Because 0 means no placeholder, fully transparent black can't serve as a colour placeholder.
     */
    @JvmStatic fun loadImage(view: ImageView, url: String?, size: ImageSize, @ColorInt placeholderColor: Int) =
        into(view, url, size, placeholder = if (placeholderColor == 0) null else ColorDrawable(placeholderColor))

    /**
     * Fixed pixel size, applied only when both values are positive.
     */
    @JvmStatic fun loadImage(view: ImageView, url: String?, size: ImageSize, width: Int, height: Int) =
        into(view, url, size, width = width, height = height)

    /**
     * Same request as the plain load.
     */
    @JvmStatic fun setImageUrl(view: ImageView, url: String?, size: ImageSize) = into(view, url, size)

    /**
     * Calls the circle-and-placeholder load, so it behaves exactly like it.
     */
    @JvmStatic fun loadWithOptions(view: ImageView, url: String?, size: ImageSize, circle: Boolean, @DrawableRes placeholder: Int) =
        load(view, url, size, circle, placeholder)

    /**
     * Same as the circle-and-placeholder load.
     */
    @JvmStatic fun loadImageWithOptions(view: ImageView, url: String?, size: ImageSize, circle: Boolean, @DrawableRes placeholder: Int) =
        load(view, url, size, circle, placeholder)

    /**
     * Same as the circle-and-placeholder load.
     */
    @JvmStatic fun loadImageWithPlaceholder(view: ImageView, url: String?, size: ImageSize, circle: Boolean, @DrawableRes placeholder: Int) =
        load(view, url, size, circle, placeholder)

    /**
     * Rounded corners only, like loadImage with a radius.
     */
    @JvmStatic fun loadWithRadius(view: ImageView, url: String?, size: ImageSize, radius: Float) = into(view, url, size, radius = radius)

    @JvmStatic fun loadImageWithRadius(view: ImageView, url: String?, size: ImageSize, radius: Float) = into(view, url, size, radius = radius)

    @JvmStatic fun loadRoundedImage(view: ImageView, url: String?, size: ImageSize, radius: Float) = into(view, url, size, radius = radius)

    /**
     * Fixed pixel size, like loadImage with width and height.
     */
    @JvmStatic fun imageResUrl(view: ImageView, url: String?, size: ImageSize, width: Int, height: Int) =
        into(view, url, size, width = width, height = height)

    /**
     * Fixed pixel size, like loadImage with width and height.
     */
    @JvmStatic fun loadFittedImage(view: ImageView, url: String?, size: ImageSize, width: Int, height: Int) =
        into(view, url, size, width = width, height = height)

    /**
     * Fixed pixel size, like loadImage with width and height.
     */
    @JvmStatic fun loadSized(view: ImageView, url: String?, size: ImageSize, width: Int, height: Int) =
        into(view, url, size, width = width, height = height)
}
