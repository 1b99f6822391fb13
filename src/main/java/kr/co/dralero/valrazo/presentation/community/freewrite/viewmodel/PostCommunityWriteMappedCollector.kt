/*
 * Wraps a downstream collector so that each request is passed through the view model's
 * copyUploadImagesOf and emitted onward: one value in, one value out.
 */
package kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel

import app.community.CommunityWriteRequest
import kotlinx.coroutines.flow.FlowCollector

internal class PostCommunityWriteMappedCollector(
    private val collector: FlowCollector<CommunityWriteRequest>,
    private val viewModel: CommunityWriteViewModel
) : FlowCollector<CommunityWriteRequest> {

    override suspend fun emit(value: CommunityWriteRequest) {
        collector.emit(viewModel.copyUploadImagesOf(value))
    }
}
