/*
 * Wraps Context lookups of system services and styled attributes; each attribute helper hands the
 * TypedArray to block and recycles it through use, even when block throws.
 */
package app.ui.attrs

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.use

/**
 * The reified T supplies the class, so callers write obtainSystemService<T>(); null means no such
 * service exists.
 */
internal inline fun <reified T : Any> Context.obtainSystemService(): T? =
  ContextCompat.getSystemService(this, T::class.java)

internal inline fun Context.withStyledAttributes(
  @StyleRes resId: Int,
  attrs: IntArray,
  block: TypedArray.() -> Unit
) {
  obtainStyledAttributes(resId, attrs)
    .use(block)
}

internal inline fun Context.withStyledAttributesSet(
  attrs: AttributeSet? = null,
  attributeIds: IntArray,
  @AttrRes defStyleAttr: Int = 0,
  @StyleRes defStyleRes: Int = 0,
  block: TypedArray.() -> Unit
) {
  obtainStyledAttributes(
    attrs, attributeIds, defStyleAttr, defStyleRes
  )
    .use(block)
}
