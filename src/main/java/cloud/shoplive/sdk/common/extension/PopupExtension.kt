package cloud.shoplive.sdk.common.extension

import android.widget.PopupWindow

/**
 * Updates only a popup that is showing with its content view attached; a null popup does nothing.
 */
fun PopupWindow?.safeUpdate(x: Int, y: Int, w: Int, h: Int){
    val isViewReady = this?.contentView?.isAttachedToWindow == true
    if (this?.isShowing == true && isViewReady) {
        this.update(x, y, w, h)
    }
}

/** The same update in the argument form the preview popup calls. */
@JvmName("safeUpdateOf")
fun safeUpdate(pw: PopupWindow?, x: Int, y: Int, w: Int, h: Int) = pw.safeUpdate(x, y, w, h)
