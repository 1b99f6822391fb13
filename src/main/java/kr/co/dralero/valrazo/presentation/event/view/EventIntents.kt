/*
 * Builds the Intent for the page shown after an event application completes. The factory joins the
 * injected web domain with the apply-complete path from ApplyEvents, then passes that address, a
 * localized title, a fixed tag, the screen item id and the PAGE type to the injected
 * PageIntentFactory.
 */
package kr.co.dralero.valrazo.presentation.event.view

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.R
import app.navigation.PageIntentFactory
import app.navigation.ProfileIntentFactory
import kr.co.dralero.valrazo.domain.di.ValrazoWebDomain as WebDomain
import app.event.repository.ApplyEvents

object EventIntents {

    class EventApplyCompleteIntentFactory @Inject constructor(
        @WebDomain private val domain: String,
        private val createValraZoSimpleWebActivityIntent: PageIntentFactory,
    ) : ProfileIntentFactory {

        override fun createIntent(
            context: Context,
            screenItemId: Int
        ): Intent {
            // The address is domain, a slash, then path, so a domain ending in a slash produces a
            // double slash. The screen item id travels under the "screen_item_id" bundle key.
            return createValraZoSimpleWebActivityIntent.createIntent(
                context,
                "${domain}/${ApplyEvents.INSTANCE.applyCompletePath}",
                context.getString(R.string.complete_event_apply),
                "event_apply_complete",
                bundleOf(
                    "screen_item_id" to screenItemId
                ),
                PageIntentFactory.PageType.PAGE
            )
        }
    }
}
