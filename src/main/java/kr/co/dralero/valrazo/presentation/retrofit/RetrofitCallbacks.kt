package kr.co.dralero.valrazo.presentation.retrofit

import an.c_2
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import retrofit2.HttpException
import io.reactivex.Observable as b0_2
import io.reactivex.Single as k0_2
import vm.l_2
import ym.a_2

fun <T> l_2<T>.subscribeSingle(
    success: (T) -> Unit,
    failure: (Throwable) -> Unit
): c_2 =
    l4(a_2.c())
        .g6(
            { success(it) },
            {
                // HTTP 403 and 503 are swallowed, so failure is never called for them. Any other
                // error, including UnknownHostException, reaches failure.
                when {
                    it.isForbidden() -> Unit
                    it.isServiceUnavailable() -> Unit
                    else -> failure(it)
                }
            }
        )

fun <T> b0_2<T>.subscribeObservable(
    success: (T) -> Unit,
    failure: (Throwable) -> Unit
): c_2 =
    a4(a_2.c())
        .E5(
            { success(it) },
            {
                when {
                    it.isForbidden() -> Unit
                    it.isServiceUnavailable() -> Unit
                    else -> failure(it)
                }
            }
        )

fun <T> k0_2<T>.subscribeFlowable(
    success: (T) -> Unit,
    failure: (Throwable) -> Unit
): c_2 =
    H0(a_2.c())
        .a1(
            { success(it) },
            {
                when {
                    it.isForbidden() -> Unit
                    it.isServiceUnavailable() -> Unit
                    else -> failure(it)
                }
            }
        )

fun vm.c_2.subscribeCompletable(
    success: () -> Unit,
    failure: (Throwable) -> Unit
): c_2 =
    n0(a_2.c())
        .H0(
            { success() },
            {
                when {
                    it.isForbidden() -> Unit
                    it.isServiceUnavailable() -> Unit
                    else -> failure(it)
                }
            }
        )

/**
 * Returns without running block for common errors. Otherwise coroutineScope suspends until block
 * and any coroutines it launches have finished.
 */
suspend fun Throwable.suspendRunNotCommonError(block: CoroutineScope.() -> Unit) {
    if (isCommonError()) return

    return coroutineScope { block() }
}

fun Throwable.runIfNotCommonError(block: () -> Unit) {
    if (isCommonError()) return

    block()
}

/**
 * This is wider than the filter in the subscribe helpers: a failed host lookup also counts as
 * common here.
 */
private fun Throwable.isCommonError() = this is UnknownHostException
        || isServiceUnavailable()
        || isForbidden()

/**
 * Matches only a Retrofit HttpException itself, not one wrapped as the cause of another exception.
 */
fun Throwable.isForbidden() =
    this is HttpException && code() == 403

fun Throwable.isServiceUnavailable() =
    this is HttpException && code() == 503

fun <T> k0_2<T>.withTimeout(
    timeout: Long,
    timeUnit: TimeUnit = TimeUnit.MILLISECONDS
): k0_2<T> {
    return M1(
        k0_2.o1(timeout, timeUnit)
    ) { item: T, _: Long -> item }
}
