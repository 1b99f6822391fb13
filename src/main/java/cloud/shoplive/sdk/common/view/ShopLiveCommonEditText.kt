/*
 * Edit text that uses the SDK-wide typeface from ShopLiveCommon.typefaceLiveData and has no extra
 * font padding. A lifecycle-bound observer keeps the typeface current when the context is a
 * LifecycleOwner, and every attach to a window reapplies the latest value.
 */
package cloud.shoplive.sdk.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.LifecycleOwner
import cloud.shoplive.sdk.common.ShopLiveCommon

@Keep
open class ShopLiveCommonEditText  @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
): AppCompatEditText (context, attributeSet, defStyleAttr) {

    init {
        (context as? LifecycleOwner)?.apply {
            // The observer lives as long as the context's lifecycle, so the typeface follows later
            // changes without further calls.
            ShopLiveCommon.typefaceLiveData.observe(this) {
                typeface = it
            }
        }
        includeFontPadding = false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Covers contexts that are not LifecycleOwners and values set before this view existed.
        ShopLiveCommon.typefaceLiveData.value?.let {
            typeface = it
        }
    }
}
