/*
 * Drives the sign-up email binding through a hand-made lifecycle owner to show when LiveData
 * changes reach the view. While the owner is started, a new email appears once the looper idles.
 * Dropping the owner to CREATED keeps the old text. Raising it to RESUMED delivers the latest
 * value.
 */
package app.databinding

import android.os.Looper
import android.view.LayoutInflater
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.sign.signup.view_model.SignUpEmailViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The sign-up email screen follows its view model's email LiveData while its owner is started. */
@RunWith(RobolectricTestRunner::class)
class SignupEmailBindingTest {
    /**
     * A minimal LifecycleOwner whose registry the test moves between states by hand.
     */
    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun theEmailLiveDataIsFollowedOnlyWhileTheOwnerIsStarted() {
        val root = LayoutInflater.from(RuntimeEnvironment.getApplication())
            .inflate(R.layout.fragment_thirdparty_signup, null)
        val binding = SignupEmailBinding(null, root)
        // Started before binding, so the binding's LiveData observer is active from the first
        // value.
        val owner = Owner().apply { registry.currentState = Lifecycle.State.STARTED }
        val viewModel = SignUpEmailViewModel()
        // A lifecycle owner is what lets the binding observe the view model's LiveData.
        binding.lifecycleOwner = owner
        binding.setViewModel(viewModel)
        viewModel.setEmail("first@valrazo.test")
        binding.executePendingBindings()
        // Idling runs the rebind that the LiveData change scheduled.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("first@valrazo.test", binding.nextText.text.toString())

        // Below STARTED the observer is inactive, so the second email is not delivered.
        owner.registry.currentState = Lifecycle.State.CREATED
        viewModel.setEmail("second@valrazo.test")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("first@valrazo.test", binding.nextText.text.toString())

        // Back above STARTED, LiveData hands the observer its latest value, the second email.
        owner.registry.currentState = Lifecycle.State.RESUMED
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("second@valrazo.test", binding.nextText.text.toString())
    }
}
