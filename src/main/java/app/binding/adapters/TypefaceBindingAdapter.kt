/*
 * Switches a TextView between the default bold and default typefaces from one boolean.
 */
@file:JvmName("TypefaceBindingAdapter")

package app.binding.adapters

import android.graphics.Typeface
import android.widget.TextView
import androidx.databinding.BindingAdapter

@BindingAdapter("bold")
fun setBold(textView: TextView, bold: Boolean) {
    textView.typeface = if (bold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
}
