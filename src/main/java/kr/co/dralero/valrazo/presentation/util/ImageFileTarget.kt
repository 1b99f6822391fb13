/*
 * Bridges a Glide file download into a suspending call: success resumes the continuation with the
 * file, and failure logs an error and resumes it with null.
 */
package kr.co.dralero.valrazo.presentation.util

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import timber.log.Timber

internal class ImageFileTarget(
    private val continuation: CancellableContinuation<File?>,
) : CustomTarget<File>() {

    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
        continuation.resume(resource)
    }

    /**
     * Clearing never resumes the continuation; only success or failure does.
     */
    override fun onLoadCleared(placeholder: Drawable?) {}

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        Timber.e(Exception("Image load failed"))
        continuation.resume(null)
    }
}
