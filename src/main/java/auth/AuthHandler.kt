/*
 * Declares the sign-in, sign-up, logout and session contract that implementations fulfil. Its
 * companion adds static helpers that log one server-response analytics event for a login attempt.
 * The helpers need no implementation instance, so any caller with a Context can log a result.
 */
package auth

import account2.SignInResult
import account2.SignInStatus
import account2.SignInType
import android.app.Activity
import android.content.Context
import annotations.ConstructorAnnotation
import androidx.annotation.Keep
import app.db.entity.UserEntity
import app.domain.RegisterType
import app.result.Result
import bundle.BundleUtils
import kr.co.dralero.valrazo.presentation.log.EventLogger as EventLog
import kr.co.dralero.valrazo.presentation.log.EventTracker
import timber.log.Timber

interface AuthHandler {

    fun logout(context: Context, clearAll: Boolean = true)

    fun startSignUp(context: Context, user: UserEntity, type: SignInType)

    fun handleSignUpResult(
        activity: Activity,
        user: UserEntity,
        socialToken: String,
        registerType: RegisterType,
        onComplete: () -> Unit = {}
    )

    /**
     * The stored callback is nullable, so setUser(null) is accepted and getUser() may return null.
     */
    fun getUser(): SignInCallback?

    fun setUser(callback: SignInCallback?)

    /**
     * The result itself is nullable, so implementations must handle a missing sign-in result as
     * well as a present one.
     */
    fun login(
        context: Context,
        result: Result<SignInResult>?,
        onComplete: () -> Unit,
    )

    fun clearSession(context: Context)


    companion object {

        // Forwards with status left null, so "response2" is always logged as null on this path.
        @Keep
        @ConstructorAnnotation
        @JvmStatic
        fun sendResponseEvent(
            context: Context, success: Boolean,
            registerType: RegisterType,
        ) = sendResponseEventWithCode(context, success, registerType = registerType)

        // @JvmStatic exposes this as a static method to Java callers, and @Keep stops shrinking
        // from removing or renaming it.
        @Keep
        @ConstructorAnnotation
        @JvmStatic
        fun sendResponseEventWithCode(
            context: Context,
            success: Boolean,
            status: SignInStatus? = null,
            registerType: RegisterType,
        ) {
            Timber.d("AN-6096 : sendEvent()")

            // Logs a SERVER_RESPONSE event whose response_name is always "login". Success is
            // encoded as an integer, and the optional status is logged by its enum name. For
            // example, success=false with status=null gives response=0 and response2=null, and
            // response3 carries registerType.value.
            EventTracker.logEvent(
                context, EventLog.LogEvent.SERVER_RESPONSE, BundleUtils.bundleOf(
                    "response_name" to "login",
                    "ui_name" to registerType.eventLogName,
                    "response" to if (success) 1 else 0,
                    "response2" to status?.name,
                    "response3" to registerType.value
                )
            )
        }
    }
}
