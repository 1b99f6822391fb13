package app.screen

import android.os.Bundle
import androidx.fragment.app.Fragment

/** Base of the app's fragments: each names the screen it shows, for the logs. */
abstract class LogFragment : Fragment() {

    private var screenName: String? = null

    open fun getScreenName(): String? = screenName

    open fun setScreenName(screenName: String?) {
        this.screenName = screenName
    }

    /** Extra parameters the screen's logs carry, such as the id of the item it shows. */
    private var logParams: Bundle? = null

    open fun setLogParams(logParams: Bundle?) {
        this.logParams = logParams
    }
}
