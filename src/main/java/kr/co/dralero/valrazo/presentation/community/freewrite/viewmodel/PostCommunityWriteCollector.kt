/*
 * Emits one write request built from the view model's current category, title and content inputs,
 * with an empty image-key list; with no selected category, the category id is 0.
 */
package kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel

import app.community.CommunityWriteRequest
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<CommunityWriteRequest>.postCommunityWriteCollector(
    viewModel: CommunityWriteViewModel
) {
    emit(
        CommunityWriteRequest(
            categoryId = viewModel.state.value.selectedCategory?.id ?: 0,
            title = viewModel.state.value.titleInput.text,
            content = viewModel.state.value.contentInput.text,
            imageKeys = emptyList()
        )
    )
}
