/*
 * View extension helpers for system-bar insets, rounded corners, the soft keyboard and overlay
 * placement. The two inset functions capture a view's margin once it is attached and then add the
 * current system-bar inset to that fixed base each time insets arrive. configureBadgeView and
 * configureTextBoxView each replace the view's layout params with new FrameLayout params whose
 * gravity comes from calculateGravity. They then apply the padding as margins and request a fresh
 * layout, so both expect the view to sit inside a FrameLayout.
 */
package cloud.shoplive.sdk.common.extension

import android.content.Context
import android.graphics.Color
import android.graphics.Outline
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Example: a 16 px bottom margin from the layout and a 48 px navigation bar inset give a 64 px
 * margin. Because the base is captured once, repeated inset passes do not add up.
 */
fun View.applyBottomInsetWithOriginalMargin() {

    fun View.getOriginalBottomMargin(): Int {
        // Views whose params are not margin params count as having a zero margin.
        return (this.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
    }

    fun applyInset() {
        val original = getOriginalBottomMargin()
        // Keeps the margin from layout time and adds the system bar inset on top of it
        ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
            val bottomInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                params.bottomMargin = original + bottomInset
                view.layoutParams = params
            }
            // Returns the insets unconsumed so that child views still receive them.
            insets
        }
    }

    // The margin is read only after attachment, when the layout params are in place; the one-shot
    // attach listener removes itself before applying.
    if (ViewCompat.isAttachedToWindow(this)) {
        applyInset()
    } else {
        this.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                removeOnAttachStateChangeListener(this)
                applyInset()
            }
            override fun onViewDetachedFromWindow(v: View) = Unit
        })
    }
}

/**
 * Has an effect only with FrameLayout params: the horizontal value goes to both left and right,
 * and the vertical value to top and bottom. The configure functions call it after setting the new
 * params.
 */
private fun View.applyMargins(padding: ShopLivePadding) {
    (layoutParams as? FrameLayout.LayoutParams)?.apply {
        leftMargin = padding.horizontal
        rightMargin = padding.horizontal
        topMargin = padding.vertical
        bottomMargin = padding.vertical
    }
}

/**
 * Works the same way as the bottom version but uses the top inset and the top margin; for example,
 * a margin of 0 and a 72 px status bar inset give a 72 px margin.
 */
fun View.applyTopInsetWithOriginalMargin() {

    fun View.getOriginalTopMargin(): Int {
        return (this.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
    }

    fun applyInset() {
        val original = getOriginalTopMargin()
        // Keeps the margin from layout time and adds the system bar inset on top of it
        ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
            val topInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
            (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                params.topMargin = original + topInset
                view.layoutParams = params
            }
            insets
        }
    }

    if (ViewCompat.isAttachedToWindow(this)) {
        applyInset()
    } else {
        this.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                removeOnAttachStateChangeListener(this)
                applyInset()
            }
            override fun onViewDetachedFromWindow(v: View) = Unit
        })
    }
}

fun View.setCornerRounded(radius: Float) {
    this.outlineProvider = object: ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // The rectangle uses the view's size at the time the outline is built, so it follows
            // the current width and height.
            outline.setRoundRect(0, 0, view.width, view.height, radius)
        }
    }
    // Without clipping, the outline would only shape the shadow and not the drawn content.
    this.clipToOutline = true
}



fun View.showKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Requests the keyboard for this view, so the view should be able to take focus.
    imm.showSoftInput(this, 0)
}

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Uses this view's window token, so it has an effect only while the view is attached.
    imm.hideSoftInputFromWindow(windowToken, 0)
}

/** The screen height in pixels, which the chat input dialog compares the visible area against. */
fun screenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

/**
 * Combines one horizontal flag and one vertical flag; for example, RIGHT with BOTTOM gives END or
 * BOTTOM, placing the view in the bottom end corner.
 */
private fun calculateGravity(alignment: ShopLiveAlignment): Int {
    val horizontalGravity = when (alignment.horizontal) {
        ShopLiveHorizontalAlign.LEFT -> Gravity.START
        ShopLiveHorizontalAlign.CENTER -> Gravity.CENTER_HORIZONTAL
        ShopLiveHorizontalAlign.RIGHT -> Gravity.END
    }
    val verticalGravity = when (alignment.vertical) {
        ShopLiveVerticalAlign.TOP -> Gravity.TOP
        ShopLiveVerticalAlign.CENTER -> Gravity.CENTER_VERTICAL
        ShopLiveVerticalAlign.BOTTOM -> Gravity.BOTTOM
    }
    return horizontalGravity or verticalGravity
}

fun ShopLiveLayout?.getSafePadding(): ShopLivePadding {
    // A missing layout or missing padding gives zero margins on every side.
    return this?.padding ?: ShopLivePadding(0, 0)
}

fun ShopLiveLayout?.getSafeAlignment(): ShopLiveAlignment {
    // A missing layout or missing alignment centres the view on both axes.
    return this?.alignment ?: ShopLiveAlignment(ShopLiveHorizontalAlign.CENTER, ShopLiveVerticalAlign.CENTER)
}

fun ImageView.configureBadgeView(
    width: Int,
    height: Int,
    alignment: ShopLiveAlignment,
    padding: ShopLivePadding
) {
    // Replaces any previous params with a fixed size, so margins set earlier are dropped before
    // applyMargins runs.
    layoutParams = FrameLayout.LayoutParams(width, height).apply {
        gravity = calculateGravity(alignment)
    }
    applyMargins(padding)
    refreshLayout()
}

fun TextView.configureTextBoxView(
    isActive: Boolean,
    text: String?,
    fontSize: Float,
    textColor: Int,
    backgroundColor: Int,
    borderRadius: Int,
    paddingX: Int,
    paddingY: Int,
    alignment: ShopLiveAlignment,
    padding: ShopLivePadding
) {
    // Hidden text boxes become GONE, so they take no space in the layout.
    visibility = if(isActive) View.VISIBLE else View.GONE
    gravity = Gravity.CENTER
    this.text = text
    includeFontPadding = false
    setLineSpacing(0f, 1f)
    // Auto-sizing runs only on API 26 and above, shrinking text from fontSize down to 4 sp in 1 sp
    // steps; fontSize is truncated, so 14.7 gives a 14 sp maximum.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM)
        val minTextSize = 4
        val maxTextSize = fontSize.toInt()
        val stepSize = 1
        setAutoSizeTextTypeUniformWithConfiguration(
            minTextSize,
            maxTextSize,
            stepSize,
            TypedValue.COMPLEX_UNIT_SP
        )
    }
    // The single-argument setter interprets the value in sp.
    this.textSize = fontSize
    setTextColor(textColor)

    // A positive radius uses a rounded rectangle drawable filled with the colour; zero or a
    // negative radius uses a plain colour.
    if(borderRadius > 0) {
        val backgroundDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(backgroundColor)
            cornerRadius = borderRadius.toFloat()
        }
        background = backgroundDrawable
    } else {
        setBackgroundColor(backgroundColor)
    }
    // paddingX sets the left and right padding, and paddingY sets the top and bottom padding.
    setPadding(paddingX, paddingY, paddingX, paddingY)
    // Wraps the content size, so the box grows with its text and padding.
    layoutParams = FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.WRAP_CONTENT,
        FrameLayout.LayoutParams.WRAP_CONTENT
    ).apply {
        gravity = calculateGravity(alignment)
    }
    applyMargins(padding)
    refreshLayout()
}

/**
 * Clears any placeholder background and fading, and pins the image to the top start of the view.
 */
fun ImageView.configureLoadedImage() {
    setBackgroundColor(Color.TRANSPARENT)
    alpha = 1f
    scaleType = ImageView.ScaleType.FIT_START
}

/**
 * Gives Java callers a plain static function that takes the image view as an argument.
 */
@JvmName("configureLoadedImageOf")
fun configureLoadedImage(imageView: ImageView) = imageView.configureLoadedImage()

/**
 * Asks for a new measure and layout pass, then a redraw.
 */
fun View.refreshLayout() {
    requestLayout()
    invalidate()
}
