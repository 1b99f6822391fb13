package kr.co.dralero.valrazo.presentation.sign.signin.view

import androidx.fragment.app.Fragment

/** The host of the old-user modify steps: each step hands itself over when its view is created. */
interface OnOldUserModifyViewListener {
    fun onFragmentChanged(fragment: Fragment)
}
