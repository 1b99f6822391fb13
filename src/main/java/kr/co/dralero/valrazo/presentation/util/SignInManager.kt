/*
 * Runs the sign-in, sign-up, logout and withdrawal flows as an AuthHandler. login unpacks a
 * Result<SignInResult> and routes on its status to finishing sign-in, the sign-up screen, confirm
 * dialogs or onFailure, while startSignUp hands a user to trackSignIn, which sets user ids on the
 * crash, analytics and marketing trackers and sends login events. The only mutable state is the
 * SignInCallback stored by setUser; it receives onSignedIn and signInWith, so it must be set
 * before a result arrives or those steps are skipped. logout and clearSession both wipe user data
 * through clearUserSession, and clearSession also clears the preferences.
 */
package kr.co.dralero.valrazo.presentation.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.Keep
import auth.AuthHandler
import auth.SignInCallback
import bundle.BundleUtils
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.zoyi.channel.plugin.android.ChannelIO
import app.age.ConfigurationProvider
import app.age.DeviceIdHelper
import app.auth.thirdparty.CrashReporter
import javax.inject.Inject as InjectConstructor
import app.domain.RegisterType
import app.db.entity.UserEntity
import kr.co.dralero.valrazo.data.user.UserDataManager
import kr.co.dralero.valrazo.data.user.UserRepositoryImpl
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.log.SessionManager
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeEventTracker
import timber.log.Timber
import app.navigation.WebIntentFactory as CreateEntranceIntent
import app.navigation.LoginEmailActivityIntentFactory as CreateLoginEmailIntent
import app.navigation.SignUpIntentFactory as CreateSignUpIntent
import app.navigation.ProfileSetupIntents
import app.notice.NoticePopupState
import app.pigment.review.SyroRexRepository
import app.product.repo.ProductRepository
import app.result.Result
import app.result.onFailure as onError
import app.result.onSuccess
import account2.SignInResult
import account2.SignInStatus
import account2.SignInType

class SignInManager @InjectConstructor constructor(
    private val userRepository: UserRepositoryImpl,
    private val userDataManager: UserDataManager,
    private val compareProductRepository: ProductRepository,
    private val syroRexRepository: SyroRexRepository,
    private val createSignUpIntent: CreateSignUpIntent,
    private val braze: BrazeEventTracker,
    private val createLoginEmailIntent: CreateLoginEmailIntent,
    private val sharedPreferences: SharedPreferences,
    private val noticePopupState: NoticePopupState,
    private val createOldUserModifyIntent: ProfileSetupIntents,
    private val applicationUtil: ApplicationUtil,
    private val createEntranceIntent: CreateEntranceIntent,
    private val configurationProvider: ConfigurationProvider

) : AuthHandler {

    /**
     * Returned by getUser; while it is null, calls made through getUser()?. are silently skipped.
     */
    private var callback: SignInCallback? = null

    override fun startSignUp(context: Context, user: UserEntity, signInType: SignInType) {
        Timber.tag("User").d("User: ${signInType}")
        trackSignIn(context, user, signInType)
    }

    /**
     * Order matters: the activity result is set, then the last email and register type are stored,
     * and tracking runs before onFinish, so everything is written before the caller finishes.
     */
    override fun handleSignUpResult(
        activity: Activity,
        user: UserEntity,
        email: String,
        registerType: RegisterType,
        onFinish: () -> Unit
    ) {
        activity.setResult(Activity.RESULT_OK)
        saveLastEmail(registerType, email)
        saveRegisterType(registerType)
        startSignUp(activity, user, SignInType.SIGN_UP)
        onFinish()
    }

    override fun getUser(): SignInCallback? {
        return callback
    }


    /**
     * The entrance screen is opened only when finish is true; otherwise the caller stays where it
     * is after the session is cleared.
     */
    @Keep
    override fun logout(context: Context, finish: Boolean) {
        Timber.d("AN-6096 : logout()")
        braze.trackSignOut(context)
        clearUserSession(context)
        ChannelIO.shutdown()

        if (finish) {
            context.startActivity(createEntranceIntent.createIntent(context))
        }
    }

    /**
     * A null result does nothing, not even onFailure; a failed result shows the data-receive-fail
     * dialog and then calls onFailure.
     */
    override fun login(context: Context, result: Result<SignInResult>?, onFailure: () -> Unit) {
        Timber.d("AN-6096 : handleSignInResult()")
        result?.onSuccess { response ->
            val result = checkNotNull(response)
            processSignInResult(
                result = result,
                context = context,
                onFailure = onFailure
            )
        }?.onError {
            onSignInFailure(context, onFailure)
        }
    }

    override fun setUser(callback: SignInCallback?) {
        this.callback = callback
    }

    override fun clearSession(context: Context) {
        Timber.d("AN-6096 : withdrawal()")
        clearUserSession(context)

        // These values survive clearing the preferences
        val oldApplicationId = applicationUtil.getApplicationId()
        val oldVersionCode = applicationUtil.getVersionCode()
        val oldAppName = applicationUtil.getAppName()

        // clear() removes every key in these preferences, including the ones the applicationUtil
        // values live in, which is why they are read before and written back after.
        val editor = sharedPreferences.edit()
        editor.clear()
        editor.apply()

        // The id is restored first and read back; a mismatch is logged as an error, but the flow
        // continues.
        applicationUtil.setApplicationId(oldApplicationId)

        val newApplicationId = applicationUtil.getApplicationId()
        if (oldApplicationId != newApplicationId) {
            Timber.e(Exception("SignInManager: has different application id { old=${oldApplicationId}, new=${newApplicationId} }"))
        }

        applicationUtil.setAppName(oldAppName)
        applicationUtil.setAppVersionCode(oldVersionCode)

        context.startActivity(createEntranceIntent.createIntent(context, true))
    }

    /**
     * Shared by logout and clearSession: resets the analytics user id and properties to null, then
     * clears stored user data, caches and the notice popup state.
     */
    @SuppressLint("MissingPermission")
    private fun clearUserSession(context: Context) {
        CrashReporter.setInitialUserInfo(context)
        val fireBase: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
        fireBase.setUserId(null)
        fireBase.setUserProperty("app_id", null)
        fireBase.setUserProperty("device_id", null)

        userDataManager.clearUserInfo()
        userDataManager.clearSession()
        compareProductRepository.clear()
        userRepository.clearUserCache()
        userRepository.clearCache()
        syroRexRepository.reset()
        syroRexRepository.clearCache()
        noticePopupState.isNoticePopupShowing = false
        userRepository.clearNoticePopupDoNotShowAgain()
    }

    @SuppressLint("MissingPermission")
    private fun trackSignIn(context: Context, user: UserEntity, signInType: SignInType) {
        val userId = user.userId
        val birth = user.age
        val gender = user.gender
        CrashReporter.setUserId(userId, context)
        braze.changeUser(context, userId)

        val fireBase: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
        fireBase.setUserId(userId)
        fireBase.setUserProperty("app_id", applicationUtil.getApplicationId())
        fireBase.setUserProperty("device_id", DeviceIdHelper.getAndroidId(context))

        // SIGN_UP sends user_id along with birth and gender, while the login events send only
        // birth and gender. SIGN_IN_AUTO sends nothing here but still gets the session log and
        // LOGIN event below.
        when(signInType){
            SignInType.SIGN_UP -> {
                braze.trackSignUp(context)
                AppsFlyerLib.getInstance().logEvent(
                    context,
                    "register",
                    mapOf(
                        "user_birth" to birth,
                        "gender" to gender,
                        "user_id" to userId
                    )
                )
            }
            SignInType.SIGN_IN -> {
                braze.trackSignIn(context)
                AppsFlyerLib.getInstance().logEvent(
                    context,
                    "login",
                    mapOf(
                        "user_birth" to birth,
                        "gender" to gender
                    )
                )
            }
            SignInType.SIGN_IN_OLD_USER -> {
                braze.trackSignIn(context)
                AppsFlyerLib.getInstance().logEvent(
                    context,
                    "login_old_user",
                    mapOf(
                        "user_birth" to birth,
                        "gender" to gender
                    )
                )
            }
            // do nothing
            SignInType.SIGN_IN_AUTO -> Unit
        }

        val sessionId = SessionManager.getInstance(context).currentSessionId()
        val logAction = signInType.logAction
        val applicationId = applicationUtil.getApplicationId()
        val versionName = configurationProvider.versionName
        SessionManager.getInstance(context).sendAuthLoginLog(
            applicationId,
            sessionId,
            logAction,
            versionName,
            userId
        )

        val params = BundleUtils.createBundle(
            "login_type" to signInType.logAction
        )
        EventTracker.logEvent(context, EventLogger.LogEvent.LOGIN, params)
    }

    /**
     * Any non-email type stores an empty string, replacing an earlier email, so the stored value
     * only reflects the latest sign-in when it was by email.
     */
    private fun saveLastEmail(registerType: RegisterType, email: String) {
        if (RegisterType.EMAIL == registerType) {
            userDataManager.saveLastLoginEmail(sharedPreferences, email)
        } else {
            userDataManager.saveLastLoginEmail(sharedPreferences, "")
        }
    }

    private fun saveRegisterType(registerType: RegisterType) {
        userRepository.saveRegisterType(registerType)
    }

    /**
     * The response event is sent for every status before branching. Only DIFFERENT_REGISTER_TYPE
     * and OTHERS call onFailure, and checkNotNull throws IllegalStateException if those statuses
     * arrive without a message or register type.
     */
    private fun processSignInResult(
        result: SignInResult,
        context: Context,
        onFailure: () -> Unit
    ) {
        AuthHandler.sendResponseEventWithCode(
            context = context,
            success = SignInStatus.SUCCESS == result.status,
            status = result.status,
            registerType = result.request.registerType
        )
        when (result.status) {
            SignInStatus.SUCCESS -> {
                completeSignIn(context, result, result.request)
            }

            SignInStatus.NEEDS_SIGN_UP -> {
                navigateToSignUp(context, result.request, result.message)
            }

            SignInStatus.DIFFERENT_REGISTER_TYPE -> {
                showRegisterTypeMismatch(
                    context = context,
                    message = checkNotNull(result.message),
                    registerType = checkNotNull(result.registerType)
                )
                onFailure()
            }

            SignInStatus.WRONG_PASSWORD -> {
                // do nothing
            }

            SignInStatus.OTHERS -> {
                showErrorMessage(context, checkNotNull(result.message))
                onFailure()
            }
        }
    }

    private fun onSignInFailure(context: Context, onFailure: () -> Unit) {
        context.showDataReceiveFailDialog()
        onFailure()
    }

    private fun showRegisterTypeMismatch(
        context: Context,
        message: String,
        registerType: RegisterType,
    ) {
        showConfirmDialog(
            context = context,
            message = message,
            onConfirm = { isConfirmed ->
                onConfirmRegisterType(registerType, context, isConfirmed)
            }
        )
    }

    /**
     * Declining does nothing. EMAIL opens the email login screen; any other type asks the callback
     * to sign in again with that type.
     */
    private fun onConfirmRegisterType(
        registerType: RegisterType,
        context: Context,
        isConfirmed: Boolean
    ) {
        if (isConfirmed) {
            if (registerType == RegisterType.EMAIL) {
                context.startActivity(
                    createLoginEmailIntent.openWeb(context, true, null)
                )
            } else {
                getUser()?.signInWith(registerType)
            }
        }
    }

    private fun navigateToSignUp(
        context: Context,
        request: SignInResult.Request,
        message: String?
    ) {
        // The intent is built up front from the request's email, third-party id and encrypted
        // phone number.
        val intent = createSignUpIntent.openReport(
            context,
            request.registerType,
            request.email,
            request.thirdPartyUserId,
            request.encryptedPhoneNumber
        )

        // Email sign-ups need the user to confirm in a dialog first; other types open the sign-up
        // screen at once.
        if (request.registerType == RegisterType.EMAIL) {
            showConfirmDialog(
                context = context,
                message = checkNotNull(message),
                onConfirm = { isConfirmed ->
                    if (isConfirmed) context.startActivity(intent)
                }
            )
        } else {
            context.startActivity(intent)
        }
    }

    private fun showErrorMessage(context: Context, message: String) {
        context.showConfirmDialogText(
            message = message,
        )
    }

    private fun completeSignIn(
        context: Context,
        result: SignInResult,
        request: SignInResult.Request
    ) {
        saveLastEmail(request.registerType, request.email)
        // The saved register type comes from the result, not the request, and a missing one
        // throws.
        saveRegisterType(checkNotNull(result.registerType))

        // Throws NullPointerException if a successful result has no user.
        val user = result.user!!
        // Old users are saved locally and sent to the profile setup screen without notifying the
        // callback; other users go to the callback's onSignedIn.
        if (result.isOldUser) {
            userRepository.saveUser(user.toUserEntity(), null)
            context.startActivity(createOldUserModifyIntent.createIntent(context, user))
        } else {
            getUser()?.onSignedIn(user.toUserEntity())
        }
    }
}
