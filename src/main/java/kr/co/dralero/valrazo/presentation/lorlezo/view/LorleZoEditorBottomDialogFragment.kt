/*
 * Shows the Editor passed to newInstance, which it reads back from the arguments in onCreateView.
 * The subscribe button reports to the host activity, if that activity implements OnEditorListener,
 * and then dismisses the sheet.
 */
package kr.co.dralero.valrazo.presentation.lorlezo.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.databinding.FragmentLorlezoEditorBottomDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kr.co.dralero.valrazo.data.lorlezo.model.Editor

/**
 * The sheet that offers the editor of a content for subscription: subscribing goes to the screen's
 * [OnEditorListener], later and close dismiss it.
 */
class LorleZoEditorBottomDialogFragment : BottomSheetDialogFragment() {

    interface OnEditorListener {
        fun onEditorCardClick()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentLorlezoEditorBottomDialogBinding.inflate(inflater, container, false)
        // Read from the arguments, which the fragment keeps across recreation; a missing editor
        // binds null.
        binding.setEditor(arguments?.getParcelable(EDITOR_EXTRA))
        binding.setLaterClickListener { dismiss() }
        // The host is looked up at click time. A host that does not implement OnEditorListener
        // gets no call, but the sheet still dismisses.
        binding.setSubscribeClickListener {
            (activity as? OnEditorListener)?.onEditorCardClick()
            dismiss()
        }
        return binding.root
    }

    companion object {
        private const val EDITOR_EXTRA = "editor"

        fun newInstance(editor: Editor): LorleZoEditorBottomDialogFragment =
            LorleZoEditorBottomDialogFragment().apply { arguments = bundleOf(EDITOR_EXTRA to editor) }
    }
}
