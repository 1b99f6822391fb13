/*
 * Backs one editor's page. The caller must assign editor first, because observeEditor and
 * loadCollection read it. Pages of previews are fetched through the repository, mapped to LorleZo
 * items labelled with the collection's name and gathered in items. Each request answers through a
 * fresh LiveData holding one Result, set on the main thread, and its subscription is kept in
 * disposables until onCleared.
 */
package kr.co.dralero.valrazo.presentation.lorlezo.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.result.Result
import dagger.hilt.android.lifecycle.HiltViewModel
import event.SuccessResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kr.co.dralero.valrazo.data.lorlezo.model.Editor
import kr.co.dralero.valrazo.data.lorlezo.model.EditorCollection
import kr.co.dralero.valrazo.data.lorlezo.repo.LorleZoRepositoryImpl
import kr.co.dralero.valrazo.presentation.retrofit.subscribeResult
import lorlezo.LorleZo

/**
 * One editor's page: the editor, its contents page by page, and its subscription.
 */
@HiltViewModel
class EditorViewModel @Inject constructor(
    private val lorleZoRepository: LorleZoRepositoryImpl,
) : ViewModel() {
    /**
     * Reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var editor: Editor

    /**
     * Being an ObservableArrayList, it sends a range removal for clear and a range insertion for
     * addAll to any adapter observing it.
     */
    val items = ObservableArrayList<LorleZo>()

    private val disposables = CompositeDisposable()

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /** The editor as the repository last cached it, after each subscription change. */
    fun observeEditor(): LiveData<Editor> =
        lorleZoRepository.editorsLiveData.map { it[editor.index] ?: editor }

    /** Page 0 replaces the contents shown; a later page appends. */
    fun loadCollection(page: Int): LiveData<Result<List<LorleZo>>> {
        val liveData = MutableLiveData<Result<List<LorleZo>>>()
        val collection = EditorCollection(editor.index, editor.name)
        lorleZoRepository.fetchCollectionItems(page, collection)
            .map { previews -> previews.map { LorleZo(it.index, it.image, it.title, collection.getName()) } }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposables.add(it) }
            .subscribeResult(
                {
                    // E.g. loading pages 0 and 1 and then page 0 again leaves only the last page-0
                    // result in items.
                    if (page == 0) items.clear()
                    items.addAll(it)
                    liveData.value = Result.success(it)
                },
                { liveData.value = Result.failure(it) }
            )
        return liveData
    }

    /**
     * Sends the subscription change for the editor at editorIndex. This view model keeps no
     * subscription state itself, so observers learn of the change only through the returned Result
     * or through observeEditor.
     */
    fun fetchEditors(editorIndex: Int, subscribe: Boolean): LiveData<Result<SuccessResponse>> {
        val liveData = MutableLiveData<Result<SuccessResponse>>()
        lorleZoRepository.setEditorSubscription(editorIndex, subscribe)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposables.add(it) }
            .subscribeResult({ liveData.value = Result.success(it) }, { liveData.value = Result.failure(it) })
        return liveData
    }
}
