package kr.co.dralero.valrazo.presentation.util

import android.content.Context
import androidx.annotation.StringRes

/** A short toast of a string resource, from any context. */
fun Context.showToast(@StringRes resId: Int) = ToastUtils.showToast(this, resId)

/** A short toast of a text, from any context. */
fun Context.showToastMessage(message: String) = ToastUtils.showToast(this, message)
