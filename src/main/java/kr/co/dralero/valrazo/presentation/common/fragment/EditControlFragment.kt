package kr.co.dralero.valrazo.presentation.common.fragment

import androidx.fragment.app.Fragment

/** A fragment whose list its screen can switch into and out of edit mode. */
abstract class EditControlFragment : Fragment() {
    abstract fun isEditMode(): Boolean

    abstract fun setEditMode(value: Boolean)

    /** The screen hosting the fragment, told when the fragment leaves edit mode by itself. */
    interface Callback {
        fun onEditModeFinished()
    }
}
