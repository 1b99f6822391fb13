/*
 * Keeps the last rendered video frame on screen as the error image instead of leaving a blank
 * area.
 */
package cloud.shoplive.sdk

import android.graphics.Bitmap
import android.view.TextureView
import android.view.View

internal fun showVideoFrameAsError(preview: ShopLivePreview) {
    val currentFrameBitmap: Bitmap? = when (val surfaceView = preview.playerView.getVideoSurfaceView()) {
        is TextureView -> {
            // Only a TextureView that is attached, visible and nonzero in size is asked for a
            // bitmap; otherwise the error view is left unchanged.
            if (surfaceView.isAttachedToWindow && surfaceView.width > 0 && surfaceView.height > 0 && surfaceView.visibility == View.VISIBLE) {
                surfaceView.bitmap
            } else {
                null
            }
        }
        else -> null
    }
    currentFrameBitmap?.let { bitmap ->
        preview.errorImageView.setImageBitmap(bitmap)
        preview.errorImageView.visibility = View.VISIBLE
    }
}
