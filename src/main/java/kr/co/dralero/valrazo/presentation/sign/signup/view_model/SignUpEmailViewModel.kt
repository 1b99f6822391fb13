/*
 * Holds the sign-up email in LiveData. setEmail writes it, and reduceWithEmail copies the current
 * value into SignUpData, passing null if setEmail was never called.
 */
package kr.co.dralero.valrazo.presentation.sign.signup.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.screen.MviBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import signup.model.SignUpData

@HiltViewModel
class SignUpEmailViewModel @Inject constructor() : MviBaseViewModel() {

    private val _email = MutableLiveData<String>()
    val email: LiveData<String>
        get() = _email

    fun reduceWithEmail(previousData: SignUpData) =
        previousData.copy(
            email = email.value
        )

    /**
     * Assigning LiveData value must happen on the main thread.
     */
    fun setEmail(email: String) {
        _email.value = email
    }
}
