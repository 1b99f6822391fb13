/*
 * Inspects every HTTP response and, for failed ones, turns the status into a user-facing message
 * for the injected AuthErrorListener. A 401 or 403 is reported through onTokenExpired and a 503
 * through onAuthError; any other failure code passes through with no report. The body is only
 * peeked, and the same Response object is returned in every case. Each extractor reads the
 * server's message from JSON and otherwise falls back to a string resource.
 */
package app.di.factory

import android.content.Context
import app.api.response.BaseResponse
import com.google.gson.Gson
import community.AuthErrorResponse
import javax.inject.Inject
import javax.inject.Singleton
import java.io.IOException
import kr.co.dralero.valrazo.presentation.R
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import dagger.hilt.android.qualifiers.ApplicationContext

@Singleton
class AuthInterceptor @Inject constructor(
    private val authNetworkErrorListener: AuthErrorListener,
    @ApplicationContext private val context: Context
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        // Codes 200 to 299 skip all body work.
        if (response.isSuccessful) return response

        val responseBody = try {
            // This copies up to PEEK_BODY_BYTES without consuming the real body. On failure the
            // response is closed before rethrowing, so it is not left open.
            response.peekBody(PEEK_BODY_BYTES)
        } catch (e: IOException) {
            response.close()
            throw e
        }

        when (response.code) {
            HTTP_UNAUTHORIZED -> authNetworkErrorListener.onTokenExpired(
                extractUnauthorizedMessage(responseBody)
            )
            HTTP_FORBIDDEN -> authNetworkErrorListener.onTokenExpired(
                extractForbiddenMessage(responseBody)
            )
            HTTP_UNAVAILABLE -> authNetworkErrorListener.onAuthError(
                extractServiceUnavailableMessage(responseBody)
            )
        }
        return response
    }

    /**
     * Unlike the other two extractors, runCatching here also absorbs an IOException from string(),
     * so this one falls back to service_unavailable instead of throwing.
     */
    private fun extractServiceUnavailableMessage(responseBody: ResponseBody?) =
        runCatching {
            responseBody?.string()
                ?.let { Gson().fromJson(it, BaseResponse::class.java) }
                ?.errors?.message
        }.getOrNull() ?: context.resources.getString(R.string.service_unavailable)

    @Throws(IOException::class)
    private fun extractUnauthorizedMessage(responseBody: ResponseBody?): String {
        val responseText = responseBody?.string()
        if (responseText != null) {
            var errorText: BaseResponse<*>?
            try {
                errorText = Gson().fromJson(
                    responseText,
                    BaseResponse::class.java
                )
            } catch (e: Exception) {
                e.printStackTrace()
                errorText = null
            }
            // A body that parses but has no errors.message also falls back to data_receive_fail.
            errorText?.errors?.message?.let { return it }
        }
        return context.resources.getString(R.string.data_receive_fail)
    }

    @Throws(IOException::class)
    private fun extractForbiddenMessage(responseBody: ResponseBody?): String {
        val responseText = responseBody?.string()
        if (responseText != null) {
            var errorText: AuthErrorResponse?
            try {
                errorText = Gson().fromJson(
                    responseText,
                    AuthErrorResponse::class.java
                )
            } catch (e: Exception) {
                e.printStackTrace()
                errorText = null
            }
            errorText?.getAuthError()?.let { return it }
        }
        return context.resources.getString(R.string.data_receive_fail)
    }

    companion object {
        /**
         * The peek limit is 1,000,000 bytes. A longer error body is cut there, which can leave the
         * JSON unparsable and select the fallback message.
         */
        const val PEEK_BODY_BYTES = 1000000L
        private const val HTTP_UNAUTHORIZED = 401
        private const val HTTP_FORBIDDEN = 403
        private const val HTTP_UNAVAILABLE = 503
    }
}
