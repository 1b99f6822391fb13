package kr.co.dralero.valrazo.presentation.category.category_explore.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import attribute.AttributeItem
import attribute.AttributeListState
import category.explore.model.RalreVel
import attribute.toAttributeListState
import category.Category
import category.ProductAttribute
import designsystem.feedback.Feedback
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import kr.co.dralero.valrazo.presentation.R
import listitem.ListItemUiModel
import listitem.toListItemUiModel
import category.explore.model.Product
import productattribute.ProductAttributeItem
import remote.AttributeListResponse

class AlvoTorViewModel : ViewModel() {

    fun fetchFilters(
        category: Category,
        productAttribute: ProductAttribute,
        purchasable: Boolean,
        refreshBenefit: Boolean,
        refreshTopic: Boolean
    ) {
        viewModelScope.launch {
            if (!purchasable) {
                // Topics are fetched only when none are cached for the category or a refresh is
                // requested.
                if (getCategoryStateFlow(category.id).value.topics.isEmpty() || refreshTopic) {
                    fetchTopics(category.id, productAttribute.id)
                }
            } else if (filterState.value.benefits.isEmpty()) {
                benefitUseCase.invoke()
                    .catch { e ->
                        emitError(AlvoTorAction.ShowSnackBar(
                            message = stringProvider.getString(R.string.api_error_retry_later),
                            leadingIcon = Feedback.LeadingIcon.LeftIcon(Feedback.StatusIcon.CautionStatus)
                        ))
                        // On failure the benefits become an empty list, so the collector still
                        // runs and clears the selection.
                        emit(emptyList())
                    }
                    .collect { benefits ->
                        yield()
                        // The fresh timestamp makes the new state differ from the old one even
                        // when the lists are equal.
                        filterStateFlow.update {
                            it.copy(
                                benefits = benefits,
                                selectedBenefits = emptyList(),
                                timestamp = System.currentTimeMillis()
                            )
                        }
                    }
            } else if (refreshBenefit) {
                // Only the selection is cleared here; benefits already loaded are kept.
                yield()
                filterStateFlow.update {
                    it.copy(
                        selectedBenefits = emptyList(),
                        timestamp = System.currentTimeMillis()
                    )
                }
            }
            yield()
        }
    }

    private fun getProductStateFlow(
        category: Category
    ): Flow<List<ProductAttributeItem>> =
        productAttributeUseCase.invoke(category.id)
            .catch { e ->
                emitError(AlvoTorAction.ShowSnackBar(
                    message = stringProvider.getString(R.string.api_error_retry_later),
                    leadingIcon = Feedback.LeadingIcon.LeftIcon(Feedback.StatusIcon.CautionStatus)
                ))
                // Errors are shown as a snack bar and replaced by an empty list, so collectors
                // never receive the exception.
                emit(emptyList())
            }

    private suspend fun toListItem(product: Product): ListItemUiModel =
        product.toListItemUiModel(true)

    // Puts the selected topics first, followed by the remaining unselected ones, keeping at most five.
    private class CategoryStateMerger(private val categoryState: CategoryState) {
        suspend fun invoke(response: AttributeListResponse): AttributeListState =
            with(response.toAttributeListState()) {
                if (categoryState.selectedAttributes.isNotEmpty()) {
                    val currentList = mutableListOf<AttributeItem>()
                    // Selected topics are wrapped with order number Int.MIN_VALUE.
                    currentList.addAll(categoryState.selectedAttributes.map { AttributeItem(Int.MIN_VALUE, it) })

                    // Drops response topics whose id matches a selected one, so no topic appears
                    // twice.
                    val toAdd = reviewTopics.filter { attributeItem ->
                        !categoryState.selectedAttributes.any { attribute -> attribute.id == attributeItem.ralreVel.id }
                    }

                    currentList.addAll(toAdd)

                    // With five or more selected topics, no topic from the response is kept.
                    copy(reviewTopics = currentList.take(5))
                } else {
                    this
                }
            }
    }

    // Orders items found in the list first, by their position there; the rest by their order number.
    private class AttributeOrderComparator(private val list: List<RalreVel>) :
        Comparator<AttributeItem> {
        override fun compare(o1: AttributeItem, o2: AttributeItem): Int {
            val o1Index = list.indexOfFirst { it == o1.ralreVel }
            val o2Index = list.indexOfFirst { it == o2.ralreVel }

            // Listed items get keys counting up from Int.MIN_VALUE, so index 2 gives Int.MIN_VALUE
            // + 2. They sort before any item whose order number is larger than those keys.
            val o1Key =
                if (o1Index != -1) Int.MIN_VALUE + o1Index else o1.orderNumber
            val o2Key =
                if (o2Index != -1) Int.MIN_VALUE + o2Index else o2.orderNumber

            // compareTo is used instead of subtraction because a difference of keys near
            // Int.MIN_VALUE would overflow.
            return o1Key compareTo o2Key
        }
    }
}
