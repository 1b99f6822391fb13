package kr.co.dralero.valrazo.presentation.retrofit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import timber.log.Timber
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Deprecated(message = "Rx를 마이그레이션을 하면서 사용되는 메소드로 AuthData가 개선되면 사라질 메소드")
fun ViewModel.launchWithAuthData(block: suspend CoroutineScope.() -> Unit) = viewModelScope.launch(CoroutineExceptionLogger()) {
    block()
}

/**
 * Installed in the launch context, so uncaught exceptions from the block end up here instead of
 * default handling. HTTP 403 and 503 are logged as messages; all others are logged with their stack trace.
 */
private class CoroutineExceptionLogger : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (exception.isForbidden()) {
            Timber.e("launch error : $exception")
        }
        if (exception.isServiceUnavailable()) {
            Timber.e("launch error : $exception")
        }
        if (!exception.isForbidden() && !exception.isServiceUnavailable()) {
            Timber.e(exception, "launch error")
        }
    }
}
