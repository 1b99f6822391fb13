/*
 * Copies the current video frame into errorImageView and shows it, but only when the player's
 * video surface is a TextureView that is attached, has non-zero size and is visible.
 */
package cloud.shoplive.sdk

import android.graphics.Bitmap
import android.view.TextureView
import android.view.View

/**
 * 현재 비디오 화면(TextureView)을 캡처해 errorImageView에 표시.
 */
private suspend fun ShopLivePlayerActivity.captureSurfaceToErrorImage() {
    val surface = playerView.getVideoSurfaceView()
    val textureView = if (surface is TextureView) surface else null

    val bitmap: Bitmap? = if (
        textureView != null &&
        textureView.isAttachedToWindow &&
        textureView.width > 0 &&
        textureView.height > 0 &&
        textureView.visibility == View.VISIBLE
    ) {
        textureView.bitmap
    } else {
        null
    }

    // A null frame leaves errorImageView's image and visibility unchanged.
    if (bitmap != null) {
        errorImageView.setImageBitmap(bitmap)
        errorImageView.visibility = View.VISIBLE
    }
}
