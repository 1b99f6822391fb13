/*
 * Wraps a Braze in-app message view so that it uses the default layout params with a larger top
 * margin, which pushes the message down by a fixed offset. Only the factory creates it, and only
 * for slide-up messages. The rest of the display, animation and click behavior comes from
 * DefaultInAppMessageViewWrapper.
 */
package kr.co.dralero.valrazo.presentation.thirdparty.braze

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.FrameLayout
import com.braze.configuration.BrazeConfigurationProvider
import com.braze.models.inappmessage.IInAppMessage
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import com.braze.ui.inappmessage.listeners.IInAppMessageViewLifecycleListener
import app.extension.DimensionUtils

class BrazeTopMarginInAppMessageView(
    inAppMessageView: View,
    inAppMessage: IInAppMessage,
    inAppMessageViewLifecycleListener: IInAppMessageViewLifecycleListener,
    configurationProvider: BrazeConfigurationProvider,
    openingAnimation: Animation?,
    closingAnimation: Animation?,
    clickableView: View?
) : DefaultInAppMessageViewWrapper(
    inAppMessageView,
    inAppMessage,
    inAppMessageViewLifecycleListener,
    configurationProvider,
    openingAnimation,
    closingAnimation,
    clickableView
) {
    override fun getLayoutParams(inAppMessage: IInAppMessage?): ViewGroup.LayoutParams {
        // The cast assumes the default wrapper returns FrameLayout.LayoutParams, and any other
        // type throws ClassCastException here.
        val layoutParams = super.getLayoutParams(inAppMessage) as FrameLayout.LayoutParams

        val baseMargin = DimensionUtils.toPx(56)
        val topMarginDp = DimensionUtils.toPx(4)

        layoutParams.apply {
            // The offset is added to the default top margin rather than replacing it. With a
            // default margin of 0, the result is toPx(56) + toPx(4).
            topMargin += baseMargin + topMarginDp
        }
        return layoutParams
    }
}
