package kr.co.dralero.valrazo.presentation.util

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target

/**
 * Clears the Glide request of [target] when the waiting coroutine is cancelled.
 */
internal class CancelRequestHandler(
    private val context: Context,
    private val target: Target<*>,
) : (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        Glide.with(context).clear(target)
    }
}
