/*
 * Declares the calls a player view model makes to its host: the player lifecycle from
 * initializePlayer and prepareVideo through play, pause, stop, reset and release, plus control of
 * the screen, system bars, chat input, audio, picture-in-picture and share sheet. Being internal,
 * it is visible only inside this module.
 */
package cloud.shoplive.sdk

internal interface ShopLivePlayerViewModelListener {
    fun setAspectRatio(ratio: String, isLandscape: Boolean)
    fun isPlayerInit(): Boolean
    fun setPlaybackSpeed(rate: Float)
    fun releasePlayer()
    fun prepareVideo(url: String?)
    fun playVideo()
    fun pauseVideo()
    fun stopVideo()
    /**
     * Kotlin lets overriding implementations inherit these defaults but not redeclare them, so any
     * call through this interface that omits arguments gets these values, such as a 2000 ms
     * minimum and 6000 ms maximum buffer.
     */
    fun initializePlayer(
        isCached: Boolean = false,
        handleAudioFocus: Boolean = false,
        minDurationForQualityIncreaseMs: Int = 2000,
        maxDurationForQualityDecreaseMs: Int = 25000,
        minDurationToRetainAfterDiscardMs: Int = 12000,
        bandwidthFraction: Float = 0.55f,
        bufferedFractionToLiveEdgeForQualityIncrease: Float = 0.375f,
        minBufferMs: Int = 2000,
        maxBufferMs: Int = 6000,
        bufferForPlaybackMs: Int = 2000,
        bufferForPlaybackAfterRebufferMs: Int = 1000
    )

    fun resetPlayer()
    fun resetNavigationBarOption()
    fun resetStatusBarOption()
    fun resetInternalProperty()
    fun close()
    fun hidePlayerView()
    fun showPlayerView()
    fun closeInternal()
    fun showPosterImage(url: String?, isHidePlayerView: Boolean)
    fun setChatInputViewInfo(hint: String?, btnText: String?, maxLength: Int?)
    fun clearChatInput()
    fun isChatInputViewShown() : Boolean
    fun showChatInputView()
    fun setScreenOrientation(orientation: String?)
    fun setLandscapeMode()
    fun setFixedPortrait()
    fun isPlaying(): Boolean
    fun sendSafeAreaOnRotationChanged(rotation: Int = 0)
    fun duration(): Long
    fun seekTo(positionMs: Long)
    fun enterPipOrSkip()

    fun mute(isMuted: Boolean)

    fun deviceMute()
    fun isMuted():Boolean
    fun gainAudio()
    /**
     * The callback defaults to null, so callers may leave it out.
     */
    fun moveToFront(onComplete: ((Boolean)->Unit)? = null)
    fun setNavigationBarOption()
    fun setStatusBarOption()
    fun setVideoPosition(x: Int, y: Int, width: Int, height: Int, isCenterCrop: Boolean)
    fun setVideoExpanded(isExpanded: Boolean)
    fun isAllowedPip(): Boolean
    fun enterPIP(isCalledByWeb: Boolean= false)
    fun showShareSheet(data: ShopLivePlayerShareData)
    fun initializeWeb()
    /**
     * This overload of the string-based setAspectRatio is picked when the call passes two Ints and
     * a Boolean.
     */
    fun setAspectRatio(numerator: Int, denominator: Int, withEnterOsPip: Boolean)
    fun checkAccessibility()
}
