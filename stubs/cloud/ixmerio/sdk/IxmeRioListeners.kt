// Stand-in for the IxmeRio SDK's player listeners (not in the tree): what the player registers with
// IxmeRio so share, mute, audio-focus and PiP requests reach it.
package cloud.ixmerio.sdk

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
