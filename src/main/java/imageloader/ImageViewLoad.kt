package imageloader

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads an image address, already sized by the caller (ImageUrlBuilder), into this view. */
fun ImageView.loadImage(url: String?) {
    Glide.with(this).load(url).into(this)
}
