/*
 * Adds identification and signing headers to each outgoing OkHttp request. intercept takes the
 * user part from buildUserHeaders, which either signs the request path with a timestamp for a
 * stored user or marks the caller anonymous. It then appends app version, platform, screen scale
 * and device id, and finally the request's own headers.
 */
package app.di.factory

import android.net.Uri
import app.db.dao.UserDao
import app.keystore.SignatureHasher
import app.storage2.PrefsScope
import kr.co.dralero.valrazo.presentation.util.ApplicationUtil
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@javax.inject.Singleton
class HeaderInterceptor @javax.inject.Inject constructor(
    val userDao: UserDao,
    @PrefsScope val deviceId: String
) : Interceptor {

    /**
     * Field-injected after construction. buildCommonHeaders reads it on every request, so
     * intercepting before injection completes throws UninitializedPropertyAccessException.
     */
    @javax.inject.Inject
    lateinit var applicationUtil: ApplicationUtil

    /**
     * If a stored user has no userId, intercept throws before the request is sent.
     */
    private fun buildUserHeaders(url: String): Headers.Builder {
        val user = userDao.getUser()
        return if (user != null) {
            val userId = user.userId
                ?: throw NullPointerException("로그인된 유저는 유저 ID가 Null 일 수 없습니다.")

            buildSignedHeaders(
                url = url,
                userId = userId,
                sessionId = user.sessionId
            )
        } else {
            buildAnonymousHeaders()
        }
    }

    private fun buildCommonHeaders(): Headers.Builder {
        return Headers.Builder()
            .add(APP_VERSION_HEADER, applicationUtil.getVersionName().toString())
            .add(PLATFORM_HEADER, "android")
            .add(DEVICE_SCALE_HEADER, applicationUtil.getDeviceScale().toString())
            .add(DEVICE_ID_HEADER, deviceId)
    }

    private fun buildSignedHeaders(
        url: String,
        userId: String,
        sessionId: String?
    ): Headers.Builder {
        // Uses the device's default time zone, and the same string is both signed and sent as the
        // timestamp header.
        val timestamp = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREA)
            .format(Date())
        val signature = computeSignature(timestamp, url, userId, sessionId)

        return Headers.Builder()
            .add(SIGNATURE_HEADER, signature)
            .add(USER_ID_HEADER, userId)
            .add(TIMESTAMP_HEADER, timestamp)
    }

    private fun buildAnonymousHeaders(): Headers.Builder {
        return Headers.Builder()
            .add(USER_ID_HEADER, "anonymous")
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url

        val userHeaders = buildUserHeaders(url.toString())
        val commonHeaders = buildCommonHeaders()

        // addAll appends rather than replaces, so a header the caller already set under one of
        // these names is sent twice.
        val headers = userHeaders
            .addAll(commonHeaders.build())
            .addAll(request.headers)
            .build()

        val newRequest = request.newBuilder().headers(headers).build()
        return chain.proceed(newRequest)
    }

    private fun computeSignature(
        timestamp: String,
        url: String,
        userId: String,
        sessionId: String?
    ): String {
        // Cutting at the first colon keeps the date and hour: a timestamp ending in '14:05:09'
        // becomes one ending in '14', so the signed text changes at most once per hour.
        val paddedTimestamp = timestamp.split(":").first()
        // Only the path is signed, so the query string and host do not affect the signature.
        val path = Uri.parse(url).path
        val signaturePlain = "$paddedTimestamp$userId$path"

        val sessionIdOrReplace = if (sessionId.isNullOrEmpty()) {
            "PLACEHOLDER_SIGNATURE_KEY" // NOTE - 빈 스트링일 때는 sessionId 대신에 사용하는 딱지 같은 것
        } else {
            sessionId
        }

        return SignatureHasher.hash(signaturePlain, sessionIdOrReplace)
    }

    companion object {
        private const val APP_VERSION_HEADER = "valrazo-app-version"
        private const val PLATFORM_HEADER = "valrazo-platform"
        private const val DEVICE_SCALE_HEADER = "valrazo-device-scale"
        private const val DEVICE_ID_HEADER = "valrazo-device-id"
        private const val SIGNATURE_HEADER = "valrazo-signature"
        private const val USER_ID_HEADER = "valrazo-user-id"
        private const val TIMESTAMP_HEADER = "valrazo-timestamp"
    }
}
