/*
 * Shows the loading progress layout in a dialog with the transparent dialog theme, setting its
 * content when the dialog is created.
 */
package kr.co.dralero.valrazo.presentation.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import kr.co.dralero.valrazo.presentation.R

class LoadingDialog(context: Context) : Dialog(context, R.style.TransparentDialog) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_loading_progress)
    }
}
