package cloud.ixmerio.sdk.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.LifecycleOwner
import cloud.ixmerio.sdk.common.IxmeRioCommon

@Keep
open class IxmeRioCommonEditText  @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
): AppCompatEditText (context, attributeSet, defStyleAttr) {

    /**
     * Live typeface updates need a LifecycleOwner context. Otherwise only the attach-time value
     * applies.
     */
    init {
        (context as? LifecycleOwner)?.apply {
            IxmeRioCommon.typefaceLiveData.observe(this) {
                typeface = it
            }
        }
        includeFontPadding = false
    }

    /**
     * Reapplies the latest typeface each time the view is attached.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        IxmeRioCommon.typefaceLiveData.value?.let {
            typeface = it
        }
    }
}
