package kr.co.dralero.valrazo.presentation.retrofit

import retrofit2.HttpException

// The HTTP failures that the app handles in one place (a refused session, server maintenance);
// screens show their own message only for the others.

fun Throwable.isForbidden(): Boolean = (this as? HttpException)?.code() == 403

fun Throwable.isServiceUnavailable(): Boolean = (this as? HttpException)?.code() == 503

fun Throwable.runIfNotCommonError(block: () -> Unit) {
    if (!isForbidden() && !isServiceUnavailable()) block()
}
