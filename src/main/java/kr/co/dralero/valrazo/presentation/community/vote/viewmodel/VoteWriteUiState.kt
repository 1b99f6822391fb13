/*
 * Holds the vote-writing form state: categories, the chosen one, a question (maxLength 100), two
 * options (maxLength 30) and anonymity, which is on by default.
 */
package kr.co.dralero.valrazo.presentation.community.vote.viewmodel

import app.community.CommunityCategoryEntity
import app.vote.VoteInputState

data class VoteWriteUiState(
    val categories: List<CommunityCategoryEntity> = emptyList(),
    val selectedCategory: CommunityCategoryEntity? = null,
    val question: VoteInputState = VoteInputState(maxLength = 100),
    val option1: VoteInputState = VoteInputState(maxLength = 30),
    val option2: VoteInputState = VoteInputState(maxLength = 30),
    val isAnonymous: Boolean = true,
) {
    /**
     * Evaluated once at construction, so each copy recomputes it; without a selected category it
     * is false.
     */
    val isValid: Boolean = selectedCategory != null &&
                question.isSubmittable &&
                option1.isSubmittable &&
                option2.isSubmittable
}
