/*
 * Drives a review-writing screen tied to an event. validateUser fetches the user's test result for
 * an event id read from remote config and publishes whether it lacks a skin tone. loadProductGoods
 * turns product detail into a write form. recordGiveaway posts a giveaway entry and runs a
 * callback on success. Each subscription goes through RetrofitCallbacks, observes on the main
 * thread and is kept in the base class's disposables. Failures are ignored, logged or emitted as
 * GenericError, depending on the call.
 */
package pigment.review

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.goods.entity.ProductGoodsPairEntity
import app.pigment2.UploadUserValidateResponse as UploadValidateResponse
import app.productdetail.GetProductGoodsPairUseCase
import app.rx.observeOnMain
import app.screen.MviBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kr.co.dralero.valrazo.domain.pigment.model.SkinToneEntity
import kr.co.dralero.valrazo.presentation.retrofit.RetrofitCallbacks
import kr.co.dralero.valrazo.presentation.thirdparty.MyFirebase
import timber.log.Timber
import syrorex.GetPigmentTestResultUseCase
import syrorex.MakeupGiveawayUseCase
import syrorex.PigmentProductEntity

@HiltViewModel
class EventSyroRexWriteViewModel @Inject constructor(
    private val fetchSyroRexValidateUseCase: GetPigmentTestResultUseCase,
    private val getProductGoodsPairUseCase: GetProductGoodsPairUseCase,
    private val postMakeupGiveawayRecordUserCase: MakeupGiveawayUseCase
) : MviBaseViewModel() {

    /**
     * Filled by onUserValidated from the validation response and can be read by the screen
     * afterwards.
     */
    var skinTone: SkinToneEntity? = null
    private val mutableValidated = MutableLiveData<Boolean?>()
    val validated: LiveData<Boolean?> = mutableValidated

    private val mutableWriteForm = MutableLiveData<PigmentProductEntity?>()
    val writeForm: LiveData<PigmentProductEntity?> = mutableWriteForm

    /**
     * Errors go to ignoreError, so after a failed request validated keeps its previous value,
     * which starts as null.
     */
    fun validateUser() {
        disposables.add(
            RetrofitCallbacks.subscribe(
                fetchSyroRexValidateUseCase.getPigmentTestResult(
                    MyFirebase.getInt("pigment_review_write_event_id"),
                    true
                ).observeOnMain(),
                { this.onUserValidated(it) },
                { this.ignoreError(it) }
            )
        )
    }

    /**
     * The use case may return null, in which case nothing is subscribed and no disposable is
     * added.
     */
    fun loadProductGoods(encryptedProductId: String) {
        getProductGoodsPairUseCase.getProductDetail(
            encryptedProductId,
            null,
            null
        )?.observeOnMain()?.let { single ->
            RetrofitCallbacks.subscribe(
                single,
                { this.onProductLoaded(it) },
                { this.logError(it) }
            )
        }?.let { disposables.add(it) }
    }

    /**
     * Loading starts on subscribe and ends in doFinally, so it clears after success, error or
     * disposal. The returned count is not used; success only signals completion.
     */
    fun recordGiveaway(productId: Int, success: () -> Unit) {
        disposables.add(
            RetrofitCallbacks.subscribe(
                postMakeupGiveawayRecordUserCase.getEntryCount(productId)
                    .doOnSubscribe { disposable ->
                        this.onGiveawayFinished(disposable)
                    }.doFinally {
                        this.endLoading()
                    }
                    .observeOnMain(),
                { this.onGiveawayRecorded(success, it) },
                { this.onGiveawayError(it) }
            )
        )
    }

    private fun onUserValidated(userValidate: UploadValidateResponse) {
        skinTone = userValidate.skinTone
        // Validated is true when the response has no skin tone: a null skinTone gives true, any
        // value gives false.
        mutableValidated.value = userValidate.skinTone == null
    }

    private fun ignoreError(throwable: Throwable) {}

    private fun onProductLoaded(entity: ProductGoodsPairEntity) {
        // A missing image URL becomes an empty string, so the form never holds a null URL.
        mutableWriteForm.value = PigmentProductEntity(
            entity.product.id,
            entity.product.name,
            entity.product.brand.name,
            entity.product.imageUrl ?: ""
        )
    }

    private fun logError(throwable: Throwable) {
        Timber.e(throwable)
    }

    private fun onGiveawayFinished(disposable: io.reactivex.disposables.Disposable) {
        beginLoading()
    }

    private fun onGiveawayRecorded(function: () -> Unit, integer: Int) {
        function.invoke()
    }

    /**
     * The throwable's details are dropped; the screen only receives a GenericError.
     */
    private fun onGiveawayError(throwable: Throwable) {
        emitError(GenericError())
    }

}
