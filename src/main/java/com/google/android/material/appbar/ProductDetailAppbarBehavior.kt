package com.google.android.material.appbar

import android.content.Context
import android.util.AttributeSet

/**
 * The product page's app bar behavior: it sits in this package so that it can stop the running
 * fling of its header through the package-private scroller.
 */
class ProductDetailAppbarBehavior @JvmOverloads constructor(
    context: Context? = null,
    attrs: AttributeSet? = null,
) : AppBarLayout.Behavior(context, attrs) {

    fun scrollCancel() {
        scroller?.forceFinished(true)
    }
}
