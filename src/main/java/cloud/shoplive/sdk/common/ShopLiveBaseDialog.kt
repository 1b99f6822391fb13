package cloud.shoplive.sdk.common

import android.app.Dialog
import android.content.Context
import android.view.Window

/**
 * Base of the SDK's dialogs (chat input, comment input, toast): a plain dialog without a title
 * bar, whose subclasses set their own content and window.
 */
open class ShopLiveBaseDialog(context: Context) : Dialog(context) {
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
    }
}
