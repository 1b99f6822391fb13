/*
 * Button that follows the SDK-wide typeface held in ShopLiveCommon.typefaceLiveData and drops the
 * default press animation, font padding and forced capitals. Updates arrive through a LiveData
 * observer when the context is a LifecycleOwner, and the current value is applied again on each
 * attach to a window.
 */
package cloud.shoplive.sdk.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.LifecycleOwner
import cloud.shoplive.sdk.common.ShopLiveCommon

@Keep
open class ShopLiveCommonButton @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.buttonStyle
): AppCompatButton(context, attributeSet, defStyleAttr) {

    init {
        (context as? LifecycleOwner)?.apply {
            ShopLiveCommon.typefaceLiveData.observe(this) {
                typeface = it
            }
        }

        // Removing the state list animator stops the elevation change when the button is pressed.
        stateListAnimator = null
        includeFontPadding = false
        isAllCaps = false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Picks up a typeface set before attach or missed by the observer; null leaves the current
        // typeface in place.
        ShopLiveCommon.typefaceLiveData.value?.let {
            typeface = it
        }
    }
}
