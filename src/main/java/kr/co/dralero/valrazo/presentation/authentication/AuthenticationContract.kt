/*
 * Wraps the web authentication screen as an activity result contract. createIntent stores the
 * caller's request string and builds the intent, and parseResult reads that string back and sends
 * the outcome to the listener according to the result code. The contract's own output is Unit, so
 * results arrive only through the listener callbacks.
 */
package kr.co.dralero.valrazo.presentation.authentication

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import java.util.concurrent.atomic.AtomicReference

class AuthenticationContract(
    private val result: AuthenticationResultListener
) : ActivityResultContract<String?, Unit>() {

    /**
     * Keeps the input from the latest createIntent so parseResult can return it to the listener;
     * if parseResult runs without a prior createIntent, get() yields null.
     */
    private val pendingRequest = AtomicReference<String?>()

    override fun createIntent(context: Context, input: String?): Intent {
        pendingRequest.set(input)
        return AuthenticationWebActivity.IntentFactory().createIntent(context)
    }

    override fun parseResult(resultCode: Int, intent: Intent?) {
        val requested: String? = pendingRequest.get()
        val realNumber = intent?.getStringExtra("EXTRA_USER_PHONE_NUMBER")
        val value = intent?.getIntExtra("EXTRA_USER_IDENTITY_VERIFICATION_REQUEST", Int.MIN_VALUE)
        // Int.MIN_VALUE marks a missing extra, so an absent extra becomes null; a null intent also
        // gives null.
        val verification = if (value == Int.MIN_VALUE) null else value

        // Any result code other than 100, 101 or 102 triggers no callback.
        when (resultCode) {
            100 -> result.onLoginResult(requested, realNumber, verification)
            101 -> result.onError(requested)
            102 -> result.onCancel()
        }
    }
}
