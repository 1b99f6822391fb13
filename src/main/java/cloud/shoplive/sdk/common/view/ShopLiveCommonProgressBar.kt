/*
 * Layout that inflates the common progress layout into itself at construction and exposes the
 * ProgressBar found in it.
 */
package cloud.shoplive.sdk.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import cloud.shoplive.sdk.common.R

internal class ShopLiveCommonProgressBar @JvmOverloads constructor(context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Lazy, so findViewById runs on first access, after init has already inflated the layout that
     * holds the id.
     */
    val progress: ProgressBar by lazy {
        findViewById(R.id.commonProgressBar)
    }

    init {
        // Passing this as root attaches the inflated views straight to this layout.
        View.inflate(context, R.layout.view_common_progress_shoplive, this)
    }
}
