/*
 * Decides where an app launch leads. checkDeepLink looks for a link in three steps, in order: a
 * deferred Facebook app link, then an "af_dp" query parameter on the launching intent, then the
 * intent itself, but only if no URI was found earlier. It returns whether the link manager moved
 * navigation. The shared uri and moved variables carry results between steps, and each step is
 * joined before the next starts. startNextActivity routes by the user's registration state.
 */
package kr.co.dralero.valrazo.presentation.home.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import account.UserState as AskListIntent
import account2.SignInType
import app.db.entity.UserEntity
import auth.AuthHandler
import com.facebook.applinks.AppLinkData as FacebookLink
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.sign.signin.view_model.SignInViewModel
import kr.co.dralero.valrazo.presentation.util.await
import timber.log.Timber
import app.navigation.WebIntentFactory

class LandingIntent @Inject constructor(
    private val internalLinkManager: InternalLinkManager,
    private val signInManager: AuthHandler,
    private val createEntranceIntent: WebIntentFactory,
) {
    //== appsflyer 딥링크 인텐트인지 확인
    private suspend fun awaitIntentDeepLink(intent: Intent): Uri? {
        return suspendCancellableCoroutine { cont ->
            val uri = intent.data
            val link = uri?.getQueryParameter("af_dp")
            cont.resume(if(link!=null) Uri.parse(link) else null)
        }
    }

    //== 페이스북 딥링크 인텐트인지 확인.
    private suspend fun awaitFacebookLink(context: Context): FacebookLink? {
        return suspendCancellableCoroutine { cont ->
            FacebookLink.fetchDeferredAppLinkData(context, object : FacebookLink.CompletionHandler {
                override fun onDeferredAppLinkDataFetched(link: FacebookLink?) {
                    cont.resume(link)
                }
            })
        }
    }

    suspend fun checkDeepLink(tag: String, context: Context, intent: Intent, user: UserEntity?): Boolean {
        return coroutineScope {
            Timber.tag(tag).d("== Check Deeplink ==")
            internalLinkManager.clearPendingIntent()

            var uri: Uri? = null
            var moved = false
            //== 1. 페이스북 딥링크 확인
            launch {
                awaitFacebookLink(context)?.run {
                    // uri is set only when the fetched link has a non-null targetUri, so a link
                    // without one still lets step 3 run.
                    targetUri?.let { fbUri ->
                        Timber.tag(tag).i("Facebook App link uri: $fbUri")
                        uri = fbUri
                        // The last argument is true only when there is no user entity.
                        moved = internalLinkManager.handleDeepLink(context, fbUri, user == null)
                        internalLinkManager.logDeepLinkParams(context, fbUri)
                    }
                }
            }.join()

            //== 2. Appsflyer 딥링크 확인
            launch {
                awaitIntentDeepLink(intent)?.run {
                    Timber.tag(tag).i("Appsflyer link uri: $this")
                    uri = this
                    // If both a Facebook link and af_dp exist, this overwrites uri and the earlier
                    // moved result.
                    moved = internalLinkManager.handleDeepLink(context, this, user == null)
                }
            }.join()

            //== 3. 앱 인텐트 딥링크 처리
            launch {
                // This step runs only when neither earlier step produced a URI.
                if (uri == null) {
                    val test = internalLinkManager.handleIntentLink(context, intent, user)
                    Timber.tag(tag).d("Intent link : $test")
                    moved = test
                }
            }.join()
            Timber.tag(tag).d("== Check Deeplink End ==")
            // Returns the moved value from the last step that set it, or false if none did.
            moved
        }
    }

    private fun signInAutomatically(context: Context, user: UserEntity) {
        signInManager.startSignUp(context, user, SignInType.SIGN_IN_AUTO)
    }

    private fun startEntranceActivity(context: Context) {
        context.startActivity(createEntranceIntent.createIntent(context))
    }

    suspend fun startNextActivity(context: Context, signInViewModel: SignInViewModel) {
        coroutineScope {
            val result = signInViewModel.getUserRegisterTypes().await()
            when (result.first) {
                AskListIntent.NONE -> {
                    startEntranceActivity(context)
                }

                AskListIntent.MULTIPLE -> {
                    // MULTIPLE registrations log out before the entrance screen opens.
                    signInManager.logout(context, false)
                    startEntranceActivity(context)
                }

                AskListIntent.NORMAL -> {
                    // The pending intent resumes only after automatic sign-in has been started.
                    signInAutomatically(context, result.second!!) //== 자동 로그인시도.
                    internalLinkManager.resumePendingIntent(context)
                }
            }
        }
    }
}
