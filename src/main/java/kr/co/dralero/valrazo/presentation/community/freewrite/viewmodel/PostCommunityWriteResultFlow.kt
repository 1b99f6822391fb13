/*
 * Chains a request flow to the posting step: collecting it routes each source request through
 * PostCommunityWriteResultCollector and emits one CommunityWriteEntity per request. Nothing is
 * posted until it is collected.
 */
package kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel

import app.community.CommunityWriteEntity
import app.community.CommunityWriteRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PostCommunityWriteResultFlow(
    private val source: Flow<CommunityWriteRequest>,
    private val viewModel: CommunityWriteViewModel
) : Flow<CommunityWriteEntity> {

    override suspend fun collect(collector: FlowCollector<CommunityWriteEntity>) {
        source.collect(PostCommunityWriteResultCollector(collector, viewModel))
    }
}
