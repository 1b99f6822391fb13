/* Stand-in for the support-chat plug-in's bottom-sheet dialog base (its core views are not in the tree and are not rebuilt): a Material bottom sheet that shows one content view. */
package com.zoyi.channel.plugin.android.view.dialog.bottom_sheet

import android.content.Context
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

open class BaseBottomSheetDialog(context: Context) : BottomSheetDialog(context) {
    /** Makes [view] the sheet's content. */
    fun addContentView(view: View) {
        setContentView(view)
    }
}
