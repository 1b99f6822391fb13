package kr.co.dralero.valrazo.presentation.search

/**
 * Removes a recent ingredient keyword from the saved list when its row's delete button is tapped;
 * the adapter drops the row itself after this runs.
 */
class RecentRemoveListener(
    private val adapter: RemovableSearchQueryAdapter,
    private val fragment: IngredientDictionaryEntranceFragment
) : RemovableSearchQueryAdapter.OnRemoveListener {
    override fun onRemove(position: Int) {
        adapter.getItem(position)?.let { fragment.userDataManager.removeRecentKeyword(it.keyword) }
    }
}
