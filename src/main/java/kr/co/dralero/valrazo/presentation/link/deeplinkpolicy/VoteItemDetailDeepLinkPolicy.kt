/*
 * Maps a vote-item detail link to NoticeIntentFactory.openNotice, passing the context and the
 * integer id parameter. The host is fixed to VOTE_ITEM_DETAIL and the channel is ignored.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.extension.getIntParameter
import app.navigation.NoticeIntentFactory
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager.LinkChannel
import kr.co.dralero.valrazo.presentation.link.LinkHost
import dagger.hilt.android.qualifiers.ApplicationContext

class VoteItemDetailDeepLinkPolicy @Inject constructor() : DeepLinkPolicy {
    @Inject
    lateinit var createVoteDetailIntent: NoticeIntentFactory

    override val host: LinkHost
        get() = LinkHost.VOTE_ITEM_DETAIL

    override fun resolveIntent(
        @ApplicationContext context: Context,
        uri: Uri,
        channel: LinkChannel
    ): Intent {
        // 0 is passed as the default for a link that has no id parameter.
        val id = uri.getIntParameter("id", 0)
        return createVoteDetailIntent.openNotice(
            context,
            id
        )
    }
}
