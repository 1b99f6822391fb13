// Stand-in for the ShopLive SDK's player listeners (not in the tree): what the player registers with
// ShopLive so share, mute, audio-focus and PiP requests reach it.
package cloud.shoplive.sdk

import android.content.Intent

interface OnShareListener {
    fun onShare(url: String) {}

    fun onShare(intent: Intent) {}
}

interface OnAudioMuteListener {
    fun onMute()

    fun onUnmute()
}

interface OnAudioFocusListener {
    fun onGain()

    fun onLoss()
}

fun interface OnPipSwitchListener {
    fun onSwitch()
}
