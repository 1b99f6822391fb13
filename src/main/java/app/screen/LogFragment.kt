package app.screen

import androidx.fragment.app.Fragment

/** Base of the app's fragments: each names the screen it shows, for the logs. */
abstract class LogFragment : Fragment() {

    private var screenName: String? = null

    open fun getScreenName(): String? = screenName

    open fun setScreenName(screenName: String?) {
        this.screenName = screenName
    }
}
