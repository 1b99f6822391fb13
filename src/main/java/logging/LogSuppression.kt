package logging

/**
 * While suppressLog is set, the tabs of BaseTabFragment play no wave animation. Nothing in the app
 * sets it, so by default the waves play.
 */
object LogSuppression {
    @JvmField
    var suppressLog: Boolean = false
}
