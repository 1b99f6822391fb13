/*
 * Drives a screen for writing a product review with per-category photos: it loads a category
 * guide, a review guide that sets the minimum text length, and the user's point count, and it
 * publishes each through LiveData. Photo edits all go through the private currentPhotos list, and
 * each edit posts a copy with one entry per category code. submitReview reads the last posted
 * photo list and the skinTone field, so both must be set before it sends anything. On failure, an
 * HTTP error body is parsed into errorTitle and errorMessage, and the presence of a message
 * decides which error is emitted.
 */
package pigment.review

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.dto2.BusinessErrorDto
import app.rx.observeOnMain
import app.rx.subscribeOnIoObserveOnMain
import app.screen.MviBaseViewModel
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kr.co.dralero.valrazo.domain.pigment.model.SkinToneEntity
import kr.co.dralero.valrazo.domain.syrorex.usecase.PigmentCategoryGuideEntity
import kr.co.dralero.valrazo.presentation.retrofit.RetrofitCallbacks
import kr.co.dralero.valrazo.presentation.thirdparty.MyFirebase
import io.reactivex.rxkotlin.addTo
import timber.log.Timber
import syrorex.BusinessErrorEntity
import syrorex.CreateSyroRexUseCase
import syrorex.GetSyroRexStatusUseCase
import syrorex.PigmentCategoryGuideUseCase
import syrorex.PigmentProductEntity
import syrorex.SyroRexGuideEntity
import syrorex.SyroRexImageEntity
import syrorex.UserPointUseCase
import retrofit2.HttpException
import java.io.File
import java.util.regex.Pattern

@HiltViewModel
class SyroRexWriteViewModel @Inject constructor(
    private val fetchPigmentCategoryGuideUseCase: PigmentCategoryGuideUseCase,
    private val postSyroRexUseCase: CreateSyroRexUseCase,
    private val fetchMyPointUseCase: UserPointUseCase,
    private val fetchSyroRexGuideUseCase: GetSyroRexStatusUseCase
) : MviBaseViewModel() {

    private val _categoryItems = MutableLiveData<List<PigmentCategoryGuideEntity>>()
    val categories: LiveData<List<PigmentCategoryGuideEntity>>
        get() = _categoryItems

    private val _photoItems = MutableLiveData<List<SyroRexImageEntity>>()
    val photosLive: LiveData<List<SyroRexImageEntity>>
        get() = _photoItems

    private val _reviewPointCount = MutableLiveData<Int>()
    val reviewCountLive: LiveData<Int>
        get() = _reviewPointCount

    private val _productInfo = MutableLiveData<SyroRexGuideEntity>()
    val productDetailLive: LiveData<SyroRexGuideEntity>
        get() = _productInfo

    private val _imageCount = MutableLiveData<Int>()
    val selectedCountLive: LiveData<Int>
        get() = _imageCount

    private val _isLoading = MutableLiveData<Boolean>()
    val loadingLive: LiveData<Boolean>
        get() = _isLoading

    private val _isValid = MutableLiveData<Boolean>()
    val validLive: LiveData<Boolean>
        get() = _isValid

    /**
     * Can hold several entries for one category code, while the posted list keeps only the first
     * of them; after adding category 1 with paths A and then B, this holds [A, B] but the LiveData
     * holds [A].
     */
    private val currentPhotos = ArrayList<SyroRexImageEntity>()

    var selectedItem: PigmentCategoryGuideEntity? = null
    var skinTone: SkinToneEntity? = null
    var minTextLength = 0
    var photoPoint = 0
    val maxTextLength = 5000
    var goodText = ""
    var badText = ""
    /**
     * Each photo edit sets this, and a successful category load resets it to ACTION_INSERT.
     */
    var mode = ACTION_INSERT
        private set
    var errorTitle = ""
    var errorMessage = ""

    /**
     * The remote flag is read once, on first access, and then kept for the life of this instance.
     */
    private val photoUploadAvailable by lazy {
        MyFirebase.getBoolean2("new_pigment_photo_upload")
    }

    val isPhotoUploadEnabled: Boolean
        get() = photoUploadAvailable

    fun loadCategoryGuide(productInfoId: Int) {
        RetrofitCallbacks.subscribe(
            service = subscribeOnIoObserveOnMain(
                fetchPigmentCategoryGuideUseCase.getPigmentCategoryGuide(
                    productInfoId
                )
            ),
            success = { categoryList ->
                if (isPhotoUploadEnabled) {
                    // With the flag on, the first category with code 1 is moved to the front and
                    // the others keep their order; codes [3, 1, 2] become [1, 3, 2]. If there is
                    // no code 1, only the other categories are added, and any further code-1
                    // entries are dropped by the filter.
                    val sortedCategories = mutableListOf<PigmentCategoryGuideEntity>()

                    sortedCategories.addAll(categoryList.find { it.code == 1 }?.let {
                        listOf(
                            it
                        )
                    }.orEmpty())

                    sortedCategories.addAll(categoryList.filter { it.code != 1 })

                    _categoryItems.postValue(sortedCategories)
                } else {
                    _categoryItems.postValue(categoryList)
                }
                mode = ACTION_INSERT
            },
            error = { /** Not need to handle **/ }
        ).addTo(disposables)
    }

    /**
     * Sets the LiveData directly, because the result is observed on the main thread, and replaces
     * minTextLength, which isMinLengthMet then uses.
     */
    fun loadReviewGuide(productInfoId: Int) {
        RetrofitCallbacks.subscribe(
            service = observeOnMain(
                fetchSyroRexGuideUseCase.getSyroRexStatus(
                    productInfoId
                )
            ),
            success = {
                _productInfo.value = it
                minTextLength = it.minTextLength
            },
            error = { Timber.e(it) }
        ).addTo(disposables)
    }

    fun loadMyPoints() {
        // When the use case returns null, nothing is subscribed or added to disposables.
        fetchMyPointUseCase.fetchUserPoint()?.let {
            RetrofitCallbacks.subscribe(
                service = subscribeOnIoObserveOnMain(it),
                success = {
                    _reviewPointCount.postValue(it.toInt())
                },
                error = {
                    emitError(MviBaseViewModel.GenericError())
                }
            )
        }?.addTo(disposables)
    }

    fun submitReview(
        product: PigmentProductEntity,
        goodText: String,
        badText: String,
        applicationId: String,
        shareable: Boolean,
        onSuccess: () -> Unit
    ) {
        // If no photo list has been posted yet or skinTone is null, nothing is sent and neither
        // onSuccess nor an error is raised.
        _photoItems.value?.let { photos ->
            skinTone?.let {
                RetrofitCallbacks.subscribe(
                    service = observeOnMain(
                        postSyroRexUseCase.createSyroRex(
                            product.productId.toString(),
                            it.code.toString(),
                            photos,
                            _imageCount.value ?: 0,
                            goodText,
                            badText,
                            applicationId,
                            shareable
                        ).doOnSubscribe {
                            // Loading starts when the request subscribes, and doFinally ends it on
                            // both success and error.
                            beginLoading()
                        }.doFinally {
                            endLoading()
                        }
                    ),
                    success = {
                        onSuccess()
                        photoPoint = it.data?.pigmentImageReviewRequestId ?: 0
                    },
                    error = {
                        errorTitle = ""
                        errorMessage = ""
                        try {
                            // Title and message are cleared beforehand, so a value left from an
                            // earlier failure cannot pick the branch below. Only an HttpException
                            // supplies a body to parse, and any parse or mapping failure is
                            // logged, leaving both strings empty.
                            val gson = Gson()
                            val json = (it as? HttpException)?.response()?.errorBody()?.string()
                            val errorEntity = gson.fromJson(json, BusinessErrorDto::class.java).let {
                                with(BusinessErrorEntity) { it.fromResponse() }
                            }
                            errorTitle = errorEntity.title
                            errorMessage = errorEntity.message
                        } catch (e: JsonSyntaxException) {
                            Timber.e(e)
                        } catch (e: Exception) {
                            Timber.e(e)
                        }

                        if (errorMessage.isNotEmpty()) {
                            // A non-empty server message emits SaveSuccess, which carries the
                            // parsed text through errorTitle and errorMessage; otherwise a generic
                            // error is emitted.
                            emitError(SaveSuccess())
                        } else {
                            emitError(MviBaseViewModel.GenericError())
                        }
                    }
                ).addTo(disposables)
            }
        }
    }

    fun removeCategory(category: PigmentCategoryGuideEntity) {
        mode = ACTION_DELETE

        // Matches by equality with the whole category entity, and then removes every photo of that
        // entry's category, not just the first one.
        val removableItem = currentPhotos.firstOrNull {
            it.category == category
        }

        removableItem?.let {
            currentPhotos.removeAll { photo -> photo.category == it.category }
        }

        // Every photo of that category is removed, and the list is posted with the
        // per-category dedup used when adding.
        _photoItems.postValue(currentPhotos.distinctBy { it.category.code })
    }

    fun clearPhotos() {
        mode = ACTION_DELETE
        currentPhotos.clear()
        // Also drops the selected category, so the next pick starts fresh.
        _photoItems.postValue(currentPhotos)
        selectedItem = null
    }

    fun addPhoto(
        category: PigmentCategoryGuideEntity,
        imagePath: String
    ) {
        mode = ACTION_INSERT
        currentPhotos.add(SyroRexImageEntity(category, imagePath))
        _photoItems.postValue(
            currentPhotos.distinctBy { it.category.code }
        )
    }

    /**
     * Marks the batch with ACTION_TEMP_INSERT, and the batch goes through the same first-per-code
     * dedup as addPhoto.
     */
    fun addTempPhotos(list: List<SyroRexImageEntity>) {
        mode = ACTION_TEMP_INSERT
        currentPhotos.addAll(list)
        _photoItems.postValue(
            currentPhotos.distinctBy { it.category.code }
        )
    }

    /**
     * Clears the count and both texts, while leaving the photos and the selected category in
     * place.
     */
    fun resetSelection() {
        _imageCount.value = 0
        goodText = ""
        badText = ""
    }

    fun hasGoodOrBadText() = goodText.isNotEmpty() || badText.isNotEmpty()

    /**
     * Elvis binds tighter than the comparison here, so this reads (value ?: 0) > 0 and is false
     * when the count is unset.
     */
    fun hasSelectedCount(): Boolean = _imageCount.value ?: 0 > 0

    /**
     * Sums the on-disk sizes of the posted photos against 10 * 1024 * 1024 = 10,485,760 bytes. A
     * total equal to the limit passes, and neither callback runs when no list has been posted.
     */
    fun checkPhotoSizeLimit(onSuccess: () -> Unit, onFail: () -> Unit) {
        _photoItems.value?.let {
            val photoSize = it.map {
                File(it.filePath).length()
            }.fold(0L) { a, b ->
                a + b
            }

            if (photoSize > MAX_TOTAL_PHOTO_BYTES) {
                onFail()
            } else {
                onSuccess()
            }
        }
    }

    fun isMinLengthMet(text: String?): Boolean {
        // Blank text always fails. Otherwise only counted characters matter, so "ab !" with a
        // minimum of 3 counts 2 and fails.
        return !text.isNullOrBlank() && countCharacters(text) >= minTextLength
    }

    fun isTextTooLong(text: String): Boolean {
        return countCharacters(text) > maxTextLength
    }

    fun setValid(boolean: Boolean) {
        _isValid.value = boolean
    }

    fun findCategoryById(id: Int): PigmentCategoryGuideEntity? {
        return categories.value?.firstOrNull { it.code == id }
    }

    /**
     * Adds back the characters that countCharacters skips; "hi there!" has length 9 and a count of
     * 7, giving 5000 + 9 - 7 = 5002.
     */
    fun remainingCharacters(text: String) = maxTextLength + text.length - countCharacters(text)

    fun setLoading(loading: Boolean) {
        _isLoading.value = loading
    }

    fun setSelectedCount(count: Int) {
        _imageCount.value = count
    }

    /**
     * Removes one description per posted photo from the full list and joins the rest with commas;
     * with categories [Face, Lip, Eye] and a Lip photo, the result is "Face,Eye".
     */
    fun getAddedCategoryNames(): String {
        val list = ArrayList<String>()

        categories.value?.let {
            list.addAll(it.map { it.description })
        }

        photosLive.value?.forEach {
            if (list.contains(it.category.description)) {
                list.remove(it.category.description)
            }
        }

        return list.joinToString(",")
    }

    // Counts Hangul, Latin letters and digits only
    fun countCharacters(text: String): Int {
        // Each match is a single character, so spaces, punctuation and emoji are not counted; "안녕
        // hi!" counts 4.
        val pattern = Pattern.compile("[ㄱ-ㅎㅏ-ㅣ가-힣a-zA-Z0-9]")
        val matcher = pattern.matcher(text)
        var count = 0
        while (matcher.find()) {
            count++
        }

        return count
    }

    /**
     * Emitted through emitError when the server returned a readable error message.
     */
    class SaveSuccess : MviBaseViewModel.ViewError()

    companion object {
        const val MAX_TOTAL_PHOTO_BYTES = 10 * 1024 * 1024
        const val ACTION_INSERT = "insert"
        const val ACTION_DELETE = "delete"
        const val ACTION_TEMP_INSERT = "temp_insert"
    }
}
