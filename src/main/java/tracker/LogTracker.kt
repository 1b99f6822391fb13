package tracker

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import kr.co.dralero.valrazo.presentation.log.EventLogger

/** The app's event logger: sends each event to analytics once init has run. */
object LogTracker : EventLogger() {

    private var analytics: FirebaseAnalytics? = null

    fun init(context: Context) {
        analytics = FirebaseAnalytics.getInstance(context)
    }

    override fun logByType(logEvent: LogEvent, bundle: Bundle?) = logByName(logEvent.eventName, bundle)

    override fun logByName(eventName: String, bundle: Bundle?) {
        analytics?.logEvent(eventName, bundle)
    }
}
