package app.di.factory

import android.content.Context
import kr.co.dralero.valrazo.presentation.R2
import okhttp3.Interceptor
import okhttp3.Response
import java.net.UnknownHostException

@rn.f_2
class NetworkErrorInterceptor @rn.a_2 constructor(
    private val networkErrorListener: NetworkErrorListener,
    @ti.b_2 private val context: Context
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return try {
            chain.proceed(chain.request())
        } catch (e: Exception) {
            // Only DNS failures notify the listener; every exception is still rethrown so the
            // caller sees the failure.
            if (e is UnknownHostException) {
                networkErrorListener.onNetworkError(
                    context.resources.getString(R2.StringIds.network_error_message)
                )
            }
            throw e
        }
    }
}
