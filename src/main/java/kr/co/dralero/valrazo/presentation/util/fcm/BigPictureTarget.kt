package kr.co.dralero.valrazo.presentation.util.fcm

import android.app.NotificationManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.app.NotificationCompat
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Posts the push notification once its big picture has loaded; if the picture fails, the
 * notification is posted without it. Like the plain path, it uses notification id 0.
 */
class BigPictureTarget(
    private val notification: NotificationCompat.Builder,
    private val notificationManager: NotificationManager
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        notification.setStyle(NotificationCompat.BigPictureStyle().bigPicture(resource))
        notificationManager.notify(0, notification.build())
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        notificationManager.notify(0, notification.build())
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
