/*
 * Turns changes of the media stream volume into separate up and down callbacks by comparing each
 * new STREAM_MUSIC level with the last one seen. As a ContentObserver built on a main-looper
 * Handler, it reacts only after it is registered with a content resolver, and its callbacks then
 * run on the main thread.
 */
package cloud.shoplive.sdk.common.utils

import android.content.Context
import android.database.ContentObserver
import android.media.AudioManager
import android.net.Uri
import android.os.Handler
import android.os.Looper

internal class ShopLiveVolumeObserver(
    context: Context,
    private val volumeUpCallback : () -> Unit,
    private val volumeDownCallback : () -> Unit) : ContentObserver(Handler(Looper.getMainLooper())) {

    private val audioManager: AudioManager? = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
    /**
     * Starting level used by the first comparison; -1 when no AudioManager is available, and
     * onChange then does nothing.
     */
    private var currentVolume: Int = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC) ?: -1

    override fun onChange(selfChange: Boolean, uri: Uri?) {
        super.onChange(selfChange, uri)
        audioManager?.let { manager ->
            val newVolume = manager.getStreamVolume(AudioManager.STREAM_MUSIC)
            // Equal levels call neither callback; for example, going from 5 to 7 calls
            // volumeUpCallback once, not twice.
            if (newVolume > currentVolume) {
                volumeUpCallback()
            } else if (newVolume < currentVolume) {
                volumeDownCallback()
            }
            // Stored even when unchanged, so the next change is measured from this level.
            currentVolume = newVolume
        }
    }

}
