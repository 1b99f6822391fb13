package kr.co.dralero.valrazo.presentation.lorlezo.view

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import kr.co.dralero.valrazo.presentation.view.ViewModelHost

/**
 * The player state that VideoView sets and layout_video_view binds: the ExoPlayer playback state,
 * mute, full mode, and the visibility of the controller and of the mode-change button.
 */
class PlayerViewModel : ViewModelHost.BaseViewModel() {
    val playbackState = ObservableInt()
    val isControlVisible = ObservableBoolean()
    val isMuted = ObservableBoolean()
    val isInFullMode = ObservableBoolean()
    val isInfoVisible = ObservableBoolean()
}
