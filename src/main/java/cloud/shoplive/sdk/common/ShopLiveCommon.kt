package cloud.shoplive.sdk.common

import android.content.Context
import android.graphics.Typeface
import cloud.shoplive.sdk.common.utils.ShopLiveJWT
import cloud.shoplive.sdk.common.utils.ShopLiveStaticLiveData
import java.io.File
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference

/**
 * The SDK's shared state: the application context (seeded by ShopLiveAuthProvider at process
 * start), the access key, the user and the auth token made for it, the device ids, the UTM values
 * sent with each request, and the typeface of the SDK's text views.
 */
object ShopLiveCommon {
    /** The user token sent as "tk". */
    data class Auth(val userJWT: String?)

    @JvmField val atomicContext = AtomicReference<Context?>()
    @JvmField val typefaceLiveData = ShopLiveStaticLiveData<Typeface?>()
    @JvmField var accessKey: String? = null
    @JvmField var utmSource: String? = null
    @JvmField var utmMedium: String? = null
    @JvmField var utmCampaign: String? = null
    @JvmField var utmContent: String? = null
    @JvmField var ceId: String? = null
    @JvmField var guestUid: String? = null
    @JvmField var adId: String? = null
    private var user: ShopLiveCommonUser? = null
    private var auth: Auth? = null

    /** The anonymous id of this install: the guest uid stored by the provider. */
    @get:JvmName("anonId") val anonId: String? get() = guestUid
    @get:JvmName("adIdentifier") val adIdentifier: String? get() = adId
    val userId: String? get() = user?.userId

    fun getAtomicContext() = atomicContext
    fun getAccessKey() = accessKey
    fun setAccessKey(accessKey: String?) { this.accessKey = accessKey }
    fun getUtmSource() = utmSource
    fun setUtmSource(utmSource: String?) { this.utmSource = utmSource }
    fun getUtmMedium() = utmMedium
    fun setUtmMedium(utmMedium: String?) { this.utmMedium = utmMedium }
    fun getUtmCampaign() = utmCampaign
    fun setUtmCampaign(utmCampaign: String?) { this.utmCampaign = utmCampaign }
    fun getUtmContent() = utmContent
    fun setUtmContent(utmContent: String?) { this.utmContent = utmContent }
    fun getCeId() = ceId
    fun getAnonId() = anonId
    fun getAdIdentifier() = adIdentifier

    fun getUser() = user
    fun setUser(user: ShopLiveCommonUser?) { this.user = user }

    /** Sets the user and signs its token with [accessKey]. */
    fun setUser(accessKey: String, user: ShopLiveCommonUser) {
        this.user = user
        auth = Auth(ShopLiveJWT.make(accessKey, user))
    }

    fun getAuth() = auth
    fun setAuthToken(authToken: String?) { auth = Auth(authToken) }

    fun clearAuth() {
        user = null
        auth = null
    }

    fun dispose() {
        clearAuth()
        typefaceLiveData.postValue(null)
    }

    fun setTextTypeface(typeface: Typeface?) = typefaceLiveData.postValue(typeface)

    fun makeShopliveSeesionId(): String = UUID.randomUUID().toString()
    fun makeShopliveCeId(): String = UUID.randomUUID().toString()

    fun getCacheDirectory(context: Context): File = File(context.cacheDir, "shoplive").apply { mkdirs() }
    fun getFileDirectory(context: Context): File = File(context.filesDir, "shoplive").apply { mkdirs() }
}
