/*
 * Text view that uses the SDK-wide typeface from ShopLiveCommon.typefaceLiveData and drops font
 * padding. When the context is a LifecycleOwner, an observer applies each new typeface, and each
 * attach to a window applies whatever value is current.
 */
package cloud.shoplive.sdk.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner
import cloud.shoplive.sdk.common.ShopLiveCommon

@Keep
open class ShopLiveCommonTextView @JvmOverloads constructor(context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
): AppCompatTextView(context, attributeSet, defStyleAttr) {

    init {
        (context as? LifecycleOwner)?.apply {
            // Typeface changes reach the view only while the owner's lifecycle is at least
            // started.
            ShopLiveCommon.typefaceLiveData.observe(this) {
                typeface = it
            }
        }
        includeFontPadding = false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Reapplies the shared typeface on every attach, so views whose context is not a
        // LifecycleOwner still pick it up.
        ShopLiveCommon.typefaceLiveData.value?.let {
            typeface = it
        }
    }
}
