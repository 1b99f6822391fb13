/*
 * Connects the app to the ShopLive SDK as one app-wide instance. Construction sets the access key,
 * the coupon and link handler, the player parameters and a watch on the signed-in user, in that
 * order. Playing, previewing and link handling need an activity given through setActivity; it is
 * held by a weak reference, so it can be collected once gone, and those calls then do nothing. The
 * broadcast to preview is looked up in MyFirebase.instance at each call, so it follows whatever
 * list is held there at that moment.
 */
package app.shoplive

import android.app.Activity
import android.content.Context
import android.net.Uri
import app.db.entity.UserEntity
import app.extension.DimensionUtils
import cloud.shoplive.sdk.ShopLive
import cloud.shoplive.sdk.ShopLiveHandler
import cloud.shoplive.sdk.ShopLiveHandlerCallback
import cloud.shoplive.sdk.ShopLivePlayerData
import cloud.shoplive.sdk.ShopLivePreviewData
import cloud.shoplive.sdk.common.ShopLiveCommonUser
import cloud.shoplive.sdk.common.ShopLiveCommonUserGender
import cloud.shoplive.sdk.common.ShopLivePreviewPositionConfig
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import java.lang.ref.WeakReference
import kr.co.dralero.valrazo.data.shopping.repo.CommerceRepositoryImpl
import kr.co.dralero.valrazo.data.user.UserRepositoryImpl
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.thirdparty.MyFirebase
import timber.log.Timber
import io.reactivex.android.schedulers.AndroidSchedulers

@Singleton
class ShopLiveManager
@Inject
constructor(
    @ApplicationContext private val applicationContext: Context,
    private val internalLinkManager: InternalLinkManager,
    private val userRepository: UserRepositoryImpl,
    private val commerceRepository: CommerceRepositoryImpl,
) {
    // Starts empty, so activity is null until setActivity is called.
    private var activityRef = WeakReference<Activity>(null)

    // Runs once per instance, so the access key is read from MyFirebase.instance only at
    // construction; this class never reads it again.
    init {
        configureAccessKey()
        configureHandler()
        configureParameters()
        observeUser()
    }

    /**
     * 현재 액티비티를 참조하고있습니다.
     */
    private val activity: Activity?
        get() = activityRef.get()

    // Read afresh on every access rather than cached.
    private val broadcasts: ShopLiveBroadcastsResponse?
        get() = MyFirebase.instance.shopliveBroadcasts

    // The first broadcast whose start and end bracket the current time; null when the list is null
    // or none is on air.
    private val currentBroadcast: ShopLiveBroadcast?
        get() = broadcasts?.findLiveBroadcast()

    private fun clearUser() {
        Timber.d("ShopLive user cleared")
        ShopLive.setUser(null)
    }

    // With an empty key the SDK is given no key, and only a warning is logged.
    private fun configureAccessKey() {
        val key = MyFirebase.instance.shopliveAccessKey
        if (key.isNotEmpty()) {
            ShopLive.setAccessKey(key)
        } else {
            Timber.w("ShopLive access key is empty")
        }
    }

    private fun configureHandler() {
        ShopLive.setHandler(
            object : ShopLiveHandler {
                override fun handleDownloadCoupon(
                    context: Context,
                    couponId: String,
                    callback: ShopLiveHandlerCallback,
                ) {
                    // The result is observed on the main thread before the SDK callback is told.
                    // The subscription is not stored, so nothing here cancels it.
                    commerceRepository
                        .fetchCoupon(couponId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { response ->
                                Timber.d("Coupon download success: ${response.userCouponId}")
                                // Success hides the coupon popup, while failure below keeps it
                                // shown; both answer with a toast and a string from the app's
                                // resources.
                                callback.couponResult(
                                    true,
                                    applicationContext.getString(R.string.shoplive_coupon_download_success),
                                    ShopLive.CouponPopupStatus.HIDE,
                                    ShopLive.CouponPopupResultAlertType.TOAST,
                                )
                            },
                            { error ->
                                Timber.e(error, "Coupon download failed")
                                callback.couponResult(
                                    false,
                                    applicationContext.getString(R.string.shoplive_coupon_download_fail),
                                    ShopLive.CouponPopupStatus.SHOW,
                                    ShopLive.CouponPopupResultAlertType.TOAST,
                                )
                            },
                        )
                }

                override fun handleNavigation(
                    context: Context,
                    url: String,
                ) {
                    // Links that arrive while no activity is set are dropped without notice.
                    val currentActivity = activity ?: return
                    internalLinkManager.handleDeepLink(currentActivity, Uri.parse(url))
                }
            },
        )
    }

    private fun configureParameters() {
        ShopLive.apply {
            addParameter("shareButton", "false")
            addParameter("backButton", "true")
        }
    }

    private fun observeUser() {
        // observeForever has no lifecycle owner and nothing here removes the observer, so it lasts
        // as long as this singleton. Each non-null user replaces the SDK's user.
        userRepository.observeUserInfo().observeForever { user ->
            if (user != null) {
                updateUser(user)
            } else {
                clearUser()
                // On sign-out the SDK user is cleared first, then the player is closed.
                ShopLive.close()
            }
        }
    }

    // Does nothing without an activity. The preview popup is hidden before the full player starts.
    fun playCampaign(campaignKey: String) {
        val currentActivity = activity ?: return
        val playerData = ShopLivePlayerData(campaignKey)
        ShopLive.hidePreviewPopup()
        ShopLive.play(currentActivity, playerData)
    }

    @Suppress("unused")
    fun setActivity(mainActivity: Activity) {
        this.activityRef = WeakReference(mainActivity)
    }

    // Returns false only when no broadcast is on air or the live one has no campaign key. It still
    // returns true when the popup is then skipped because no activity is set.
    fun showCurrentPreview(): Boolean {
        val campaignKey = currentBroadcast?.campaignKey ?: return false
        showPreviewPopup(campaignKey)
        return true
    }

    private fun showPreviewPopup(campaignKey: String) {
        val currentActivity = activity ?: return
        Timber.d("showPreviewPopup: campaignKey=$campaignKey, activity=$currentActivity")
        val previewData =
            ShopLivePreviewData(campaignKey).apply {
                position = ShopLivePreviewPositionConfig.BOTTOM_LEFT
                height = DimensionUtils.dp(180)
            }
        ShopLive.showPreviewPopup(currentActivity, previewData)
    }

    private fun updateUser(user: UserEntity) {
        Timber.d("ShopLive user updated: $user")
        val commonUser =
            ShopLiveCommonUser(user.userId).apply {
                userName = user.nickName
                // Only the two exact gender strings map to MALE or FEMALE; any other value,
                // including null, becomes NEUTRAL.
                gender =
                    when (user.gender) {
                        "남성" -> ShopLiveCommonUserGender.MALE
                        "여성" -> ShopLiveCommonUserGender.FEMALE
                        else -> ShopLiveCommonUserGender.NEUTRAL
                    }
                // A null age leaves the new SDK user's age at its default.
                user.age?.let { age = it }
            }
        ShopLive.setUser(commonUser)
    }
}
