/*
 * Turns each incoming request into a result by calling the function from
 * postCommunityWriteUseCaseOf and emitting it downstream; any exception it throws reaches the
 * collector.
 */
package kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel

import app.community.CommunityWriteEntity
import app.community.CommunityWriteRequest
import kotlinx.coroutines.flow.FlowCollector

internal class PostCommunityWriteResultCollector(
    private val collector: FlowCollector<CommunityWriteEntity>,
    private val viewModel: CommunityWriteViewModel
) : FlowCollector<CommunityWriteRequest> {

    override suspend fun emit(value: CommunityWriteRequest) {
        collector.emit(viewModel.postCommunityWriteUseCaseOf()(value))
    }
}
