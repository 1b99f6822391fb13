/*
 * Reports failures to resolve a host to NetworkErrorListener with a localized message, leaving the
 * request's outcome unchanged.
 */
package app.di.factory

import android.content.Context
import kr.co.dralero.valrazo.presentation.R
import okhttp3.Interceptor
import okhttp3.Response
import java.net.UnknownHostException

@javax.inject.Singleton
class NetworkErrorInterceptor @javax.inject.Inject constructor(
    private val networkErrorListener: NetworkErrorListener,
    @dagger.hilt.android.qualifiers.ApplicationContext private val context: Context
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return try {
            chain.proceed(chain.request())
        } catch (e: Exception) {
            if (e is UnknownHostException) {
                networkErrorListener.onNetworkError(
                    context.resources.getString(R.string.network_error_message)
                )
            }
            // Every exception, whether reported or not, is rethrown, so OkHttp callers still see
            // the original failure.
            throw e
        }
    }
}
