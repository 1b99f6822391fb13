/*
 * Builds Braze in-app message view wrappers. Slide-up messages get BrazeTopMarginInAppMessageView,
 * which moves them down by an extra top margin. Every other message type is handed to the default
 * factory with the same arguments. Braze calls this factory each time it wraps a message view, so
 * the choice depends only on the runtime type of that message.
 */
package kr.co.dralero.valrazo.presentation.thirdparty.braze

import android.view.View
import android.view.animation.Animation
import com.braze.configuration.BrazeConfigurationProvider
import com.braze.models.inappmessage.IInAppMessage
import com.braze.models.inappmessage.InAppMessageSlideup
import com.braze.ui.inappmessage.IInAppMessageViewWrapper
import com.braze.ui.inappmessage.listeners.IInAppMessageViewLifecycleListener
import com.braze.ui.inappmessage.factories.DefaultInAppMessageViewWrapperFactory
import javax.inject.Inject

class BrazeInAppMessageViewFactory @Inject constructor() : DefaultInAppMessageViewWrapperFactory() {

    override fun createInAppMessageViewWrapper(
        inAppMessageView: View,
        inAppMessage: IInAppMessage,
        inAppMessageViewLifecycleListener: IInAppMessageViewLifecycleListener,
        configurationProvider: BrazeConfigurationProvider,
        openingAnimation: Animation?,
        closingAnimation: Animation?,
        clickableView: View?
    ): IInAppMessageViewWrapper {
        // Messages of type InAppMessageSlideup get the wrapper that adds extra top margin. Every other message
        // keeps the default wrapper.
        return if (inAppMessage is InAppMessageSlideup) {
            // Every argument is forwarded unchanged and in the same order, because the subclass
            // passes them straight to DefaultInAppMessageViewWrapper. This keeps the animations,
            // the clickable view and the lifecycle callbacks the same as in the default path.
            BrazeTopMarginInAppMessageView(
                inAppMessageView,
                inAppMessage,
                inAppMessageViewLifecycleListener,
                configurationProvider,
                openingAnimation,
                closingAnimation,
                clickableView
            )
        } else {
            super.createInAppMessageViewWrapper(
                inAppMessageView,
                inAppMessage,
                inAppMessageViewLifecycleListener,
                configurationProvider,
                openingAnimation,
                closingAnimation,
                clickableView
            )
        }
    }
}
