/*
 * Exposes four read-only LiveData streams for a product screen: a recommendation, groups of
 * categories (tags), the categories of the chosen group, and the products of the chosen category.
 * loadTags stores the groups in allTags and selects the first one. selectTag and selectSubCategory
 * rebuild that group's categories so one entry is flagged selected and kept in
 * selectedSubCategory. loadProducts reads that field, so it requests nothing until a selection
 * exists.
 */
package makeup.torrovex.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxkotlin.addTo
import app.makeup.MakeupPersonalTagEntity
import app.makeup.RecommendProductEntity
import app.lannevia.GetPouchProductsUseCase
import app.pouch.TorroVexCategoryEntity
import app.pouch.TorroVexGroupCategoryEntity
import app.rx.observeOnMain
import app.screen.MviBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.retrofit.subscribeOn
import timber.log.Timber
import makeup.GetMakeupByIdUseCase
import makeup.GetMakeupRecommendationsUseCase

@HiltViewModel
class TorroVexProductViewModel @Inject constructor(
    private val fetchMakeupPersonalTagUseCase: GetMakeupRecommendationsUseCase,
    private val fetchTorroVexCategoriesUseCase: GetPouchProductsUseCase,
    private val fetchMakeupRecommendProductsUseCase: GetMakeupByIdUseCase
) : MviBaseViewModel() {

    private val mutableRecommendation = MutableLiveData<MakeupPersonalTagEntity>()
    val recommendation: LiveData<MakeupPersonalTagEntity> = mutableRecommendation

    private val mutableTags = MutableLiveData<List<TorroVexGroupCategoryEntity>>()
    val tags: LiveData<List<TorroVexGroupCategoryEntity>> = mutableTags

    private val mutableSubCategories = MutableLiveData<List<TorroVexCategoryEntity>>()
    val subCategories: LiveData<List<TorroVexCategoryEntity>> = mutableSubCategories

    private val mutableProducts = MutableLiveData<List<RecommendProductEntity>>()
    val products: LiveData<List<RecommendProductEntity>> = mutableProducts

    /**
     * After selectTag runs, these hold its rebuilt copies rather than the caller's objects;
     * selectSubCategory briefly stores the passed category so selectTag can match it by id.
     */
    var selectedTag: TorroVexGroupCategoryEntity? = null
    var selectedSubCategory: TorroVexCategoryEntity? = null
    /**
     * Keeps every group received, in order. A repeated loadTags appends again, so when names
     * repeat only the first entry with that name is replaced by selectTag.
     */
    var allTags = mutableListOf<TorroVexGroupCategoryEntity>()

    fun loadRecommendation() {
        fetchMakeupPersonalTagUseCase()
            .observeOnMain()
            .subscribeOn(
                onNext = { mutableRecommendation.value = it },
                onError = { t -> Timber.e(t) }
            )
            .addTo(disposables)
    }

    fun loadTags() {
        fetchTorroVexCategoriesUseCase.pouchProducts
            .observeOnMain()
            .subscribeOn(
                onNext = { list ->
                    if (list.isNotEmpty()) {
                        // Must come before selectTag, which looks the group up by name in allTags
                        // and writes to that index.
                        allTags.addAll(list)
                        selectTag(list[0])

                        mutableTags.value = list
                    }
                },
                onError = { Timber.e(it) }
            )
            .addTo(disposables)
    }

    fun setMutableSubCategories(list: List<TorroVexCategoryEntity>) {
        mutableSubCategories.value = list
    }

    fun selectSubCategory(category: TorroVexCategoryEntity) {
        selectedSubCategory = category

        // With no group selected yet the choice is only stored; otherwise the group is rebuilt so
        // the new category carries the selected flag and is published.
        selectedTag?.let { selectTag(it) }
    }

    fun selectTag(entity: TorroVexGroupCategoryEntity) {
        // Without a selected sub-category the first one is used; an unknown one falls back below
        val selCatIndex = selectedSubCategory?.let { subCat ->
            entity.categories.find { it.id == subCat.id }
                ?.let {entity.categories.indexOf(it)} ?: -1
        } ?: 0

        // Example: categories with ids 5, 7, 9 and a selected id of 7 give index 1. A selected id
        // of 3 gives -1, so the first category already flagged selected wins, or index 0 if none
        // is.
        val newSelCatIndex = when {
            selCatIndex >= 0 -> selCatIndex
            entity.categories.any { it.isSelected } -> {
                entity.categories.indexOfFirst { it.isSelected }
            }
            else -> 0
        }

        // Each category is copied with isSelected true only at the chosen index. An empty category
        // list flags none and leaves selectedSubCategory unchanged.
        val list = mutableListOf<TorroVexCategoryEntity>()
        entity.categories.forEachIndexed { index, category ->
            if (index == newSelCatIndex) {
                val subCategory = TorroVexCategoryEntity(
                    id = category.id,
                    name = category.name,
                    isSelected = true
                )
                list.add(subCategory)
                selectedSubCategory = subCategory
            } else {
                list.add(
                    TorroVexCategoryEntity(
                        id = category.id,
                        name = category.name,
                        isSelected = false
                    )
                )
            }
        }

        val newTag = TorroVexGroupCategoryEntity(
            name = entity.name,
            categories = list
        )
        selectedTag = newTag
        // The group's name must already be in allTags, since indexOfFirst returns -1 otherwise and
        // the assignment then throws.
        val index = allTags.indexOfFirst { it.name == newTag.name }
        allTags[index] = newTag

        setMutableSubCategories(list)
    }

    fun loadProducts() {
        val categoryId = selectedSubCategory?.id ?: return

        fetchMakeupRecommendProductsUseCase(categoryId)
            .observeOnMain()
            .doOnSubscribe { beginLoading() }
            .doFinally { endLoading() }
            .subscribeOn(
                onNext = { mutableProducts.value = it.items },
                onError = { t -> Timber.e(t) }
            )
            .addTo(disposables)
    }
}
