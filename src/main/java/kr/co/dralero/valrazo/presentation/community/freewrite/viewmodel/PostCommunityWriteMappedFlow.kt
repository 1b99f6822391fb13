/*
 * A cold flow: each collection collects the source and routes every request through
 * PostCommunityWriteMappedCollector, so the image mapping runs again for each collection.
 */
package kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel

import app.community.CommunityWriteRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PostCommunityWriteMappedFlow(
    private val source: Flow<CommunityWriteRequest>,
    private val viewModel: CommunityWriteViewModel
) : Flow<CommunityWriteRequest> {

    override suspend fun collect(collector: FlowCollector<CommunityWriteRequest>) {
        source.collect(PostCommunityWriteMappedCollector(collector, viewModel))
    }
}
