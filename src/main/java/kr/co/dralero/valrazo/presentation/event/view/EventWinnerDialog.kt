/*
 * Shows one EventWinner in a data-bound popup layout that closes when tapped anywhere, with a
 * transparent window background.
 */
package kr.co.dralero.valrazo.presentation.event.view

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.DataBindingUtil
import app.databinding.PopupEventWinnerBinding
import event.EventWinner
import kr.co.dralero.valrazo.presentation.R

class EventWinnerDialog(context: Context, val eventWinner: EventWinner) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The no-title feature has to be requested before content is set, so this comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)

        val binding: PopupEventWinnerBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.popup_event_winner,
            null,
            false
        )

        setContentView(binding.root)
        // The layout reads its fields from the bound winner variable.
        binding.winner = eventWinner
        binding.root.setOnClickListener {
            dismiss()
        }
        // Clearing the window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
    }
}
