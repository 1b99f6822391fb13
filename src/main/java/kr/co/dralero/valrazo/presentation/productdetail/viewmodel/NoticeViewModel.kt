/*
 * Holds a product's notice as LiveData. It starts from an empty notice, is replaced by whatever
 * getNotice emits, and falls back to an empty notice on error. loadNotice clears earlier
 * subscriptions before subscribing, so only the latest request can post.
 */
package kr.co.dralero.valrazo.presentation.productdetail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import kr.co.dralero.valrazo.domain.shopping.usecase.GetGoodsNoticeUseCase
import kr.co.dralero.valrazo.domain.shopping.usecase.NoticeEntity
import app.screen.MviBaseViewModel

@HiltViewModel
class NoticeViewModel @Inject constructor(
    private val getNoticeUseCase: GetGoodsNoticeUseCase
) : MviBaseViewModel() {

    private val mutableNotice = MutableLiveData<NoticeEntity>(NoticeEntity.createEmpty())
    val notice: LiveData<NoticeEntity> = mutableNotice
    /**
     * The !! relies on the LiveData being created with a non-null empty notice and only ever
     * receiving non-null values.
     */
    val noticeValue: NoticeEntity
        get() = mutableNotice.value!!

    /**
     * True only when shortNotice exists and contains a non-whitespace character.
     */
    val hasNoticeText: Boolean
        get() {
            val shortNotice = mutableNotice.value?.shortNotice
            return !shortNotice.isNullOrBlank()
        }

    init {
        mutableNotice.postValue(NoticeEntity.createEmpty())
    }

    fun loadNotice(productId: Int) {
        disposables.clear()
        // When getNotice returns null, nothing is subscribed and the current notice stays as it
        // is.
        getNoticeUseCase.getNotice(productId)?.run {
            subscribe(::postNotice) { postEmptyNotice(it) }?.addTo(disposables)
        }
    }

    private fun postNotice(noticeEntity: NoticeEntity) {
        mutableNotice.postValue(noticeEntity)
    }

    private fun postEmptyNotice(throwable: Throwable) {
        mutableNotice.postValue(NoticeEntity.createEmpty())
    }
}
