package kr.co.dralero.valrazo.presentation.event.view

import android.content.Context
import android.content.Intent
import app.navigation.ReviewWriteIntentFactory
import app.navigation.SearchIntentFactory
import event.AdInfoDto
import javax.inject.Inject

/**
 * Opens an event's content by its id. The native event content screen is in no file of the tree,
 * so the event opens on its own web page, EventWebActivity; the list's category, order, ad info,
 * query and comment id have nothing there to go to.
 */
class EventContentIntents @Inject constructor(
    private val createEventWebIntent: EventWebActivity.IntentFactory
) : SearchIntentFactory, ReviewWriteIntentFactory {

    override fun createIntent(
        context: Context, id: Int, category: Int?, order: Int?, adInfo: AdInfoDto?, query: String?, isShow: Boolean
    ): Intent = createEventWebIntent.openOnboarding(context, id)

    override fun createIntent(context: Context, productId: Int, eventContentId: Int?): Intent =
        createEventWebIntent.openOnboarding(context, productId)
}
