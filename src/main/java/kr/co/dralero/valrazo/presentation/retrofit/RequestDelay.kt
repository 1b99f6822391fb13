package kr.co.dralero.valrazo.presentation.retrofit

import io.reactivex.Single
import java.util.concurrent.TimeUnit

/** Hands on the request's result after the given delay. */
fun <T> Single<T>.withDelay(delay: Long, unit: TimeUnit): Single<T> = delay(delay, unit)
