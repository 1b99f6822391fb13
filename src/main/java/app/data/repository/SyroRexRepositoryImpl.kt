/*
 * Connects the pigment review screens to two sources: remote calls through ApiService, and two
 * local draft stores (TempPigmentDao and TempEventPigmentDao). Remote calls return RxJava Singles
 * that map the response's data into domain entities and fail with IllegalStateException when that
 * data is null. The local work (clearing drafts and saving a draft) starts on Single.just(Unit)
 * and runs as fire-and-forget subscriptions whose error callback is an empty consumer. A boolean
 * flag (torn for reading, avoid for saving) picks which of the two draft stores is used. A draft
 * saved by uploadReview can later be read back by observeEligibility with the same flag value.
 */
package app.data.repository

import android.content.SharedPreferences
import androidx.core.content.edit
import api.ApiService
import app.dto3.PigmentCategoryDto
import com.google.android.gms.common.util.IOUtils
import app.db.dao.TempEventPigmentDao
import app.db.dao.TempPigmentDao
import app.pigment.review.SyroRexRepository
import app.dto2.PigmentProductSearchDto
import app.dto2.SyroRexDetailDto
import app.db.entity.TempEventPigmentImage
import app.db.entity.TempEventSyroRex
import app.db.entity.TempPigmentImage
import app.db.entity.TempSyroRex
import io.reactivex.internal.functions.Functions
import javax.inject.Inject
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import kr.co.dralero.valrazo.domain.syrorex.usecase.PigmentCategoryGuideEntity
import timber.log.Timber
import app.pigment2.PigmentImageUploadResponse
import app.pigment2.SyroRexDetailEntity
import app.pigment2.SkinToneGuide
import app.pigment2.UploadUserValidateResponse as UploadValidateResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.json.JSONArray
import syrorex.PigmentProductEntity
import syrorex.SyroRexGuideEntity
import syrorex.SyroRexImageEntity
import syrorex.TempSyroRexEntity
import syrorex.TempSyroRexImageEntity
import io.reactivex.Single as RxSingle
import app.api.response.BaseResponse
import app.rx.subscribeOnIo
import io.reactivex.schedulers.Schedulers as IoSchedulers

/**
 * Each method reaches at most one of the two DAOs. The flag passed to observeEligibility and
 * uploadReview is the only thing that chooses between them.
 */
class SyroRexRepositoryImpl @Inject constructor(
    private val tempSyroRexDao: TempPigmentDao,
    private val tempEventSyroRexDao: TempEventPigmentDao,
    private val webservice: ApiService,
    private val sharedPreferences: SharedPreferences
) : SyroRexRepository {
    /**
     * Reads the boolean stored under "SHOW_MORE_CATEGORY" and returns false if it was never
     * written; setLoading writes the same key.
     */
    override fun isLoading(): Boolean = sharedPreferences.getBoolean("SHOW_MORE_CATEGORY", false)

    override fun setLoading(isLoading: Boolean) = sharedPreferences.edit { putBoolean("SHOW_MORE_CATEGORY", isLoading) }

    /**
     * Clears the regular draft store inside a throwaway Single, so the DAO call runs under
     * subscribeOnIo instead of on the caller. The caller gets no signal when clearing finishes or
     * fails.
     */
    override fun reset() {
        RxSingle.just(Unit)
            .subscribeOnIo()
            .subscribe({ tempSyroRexDao.clearAll() }, Functions.emptyConsumer())
    }

    /**
     * Converts each DTO to a category first, then turns the whole list into guide entities. When
     * data is null, the exception thrown inside map reaches subscribers as onError rather than
     * being thrown to the caller.
     */
    override fun fetchCategoryGuides(pigmentCategoryId: Int): RxSingle<List<PigmentCategoryGuideEntity>> = webservice.getPigmentCategories(pigmentCategoryId).map { response ->
        val data = response.data
        if (data != null) {
            with(PigmentCategoryGuideEntity) { with(PigmentCategoryDto) { data.map { it.toPigmentCategory() }.toEntities() } }
        } else {
            throw IllegalStateException("Required value was null.")
        }
    }

    /**
     * Does the same as reset but for the event draft store, which observeEligibility(true) reads
     * and uploadReview(avoid = true) writes.
     */
    override fun clearCache() {
        RxSingle.just(Unit)
            .subscribeOnIo()
            .subscribe({ tempEventSyroRexDao.clearAll() }, Functions.emptyConsumer())
    }

    // Returns null when no saved draft review or no saved draft images exist.
    override fun observeEligibility(torn: Boolean): RxSingle<TempSyroRexEntity>? = if (torn) {
        // Reads the event draft store synchronously on the calling thread, and only wraps the
        // result in a Single afterwards. Images are converted with fromReviewImages here, while
        // the other branch uses fromProductImages.
        tempEventSyroRexDao.findReview()?.let { review ->
            tempEventSyroRexDao.findImages()?.let { images ->
                RxSingle.just(
                    TempSyroRexEntity(
                        review.productId,
                        review.productName,
                        review.productBrand,
                        review.skinTone,
                        with(TempSyroRexImageEntity) { images.fromReviewImages() },
                        review.productImageUrl,
                        review.rating,
                        review.goodReview,
                        review.badReview
                    )
                )
            }
        }
    } else {
        // Uses the regular draft store, which reset clears.
        tempSyroRexDao.findReview()?.let { review ->
            tempSyroRexDao.findImages()?.let { images ->
                RxSingle.just(
                    TempSyroRexEntity(
                        review.productId,
                        review.productName,
                        review.productBrand,
                        review.skinTone,
                        with(TempSyroRexImageEntity) { images.fromProductImages() },
                        review.productImageUrl,
                        review.rating,
                        review.goodReview,
                        review.badReview
                    )
                )
            }
        }
    }

    /**
     * Saves the review as a local draft and does not call the webservice. The reason argument ends
     * up in the draft's rating field, and avoid selects the event store.
     */
    override fun uploadReview(
        product: PigmentProductEntity,
        skinTone: Int,
        images: List<SyroRexImageEntity>,
        reason: Int,
        goodText: String,
        badText: String,
        avoid: Boolean
    ) {
        // Typing the uploader as (Unit) -> Unit lets Kotlin convert it into the success Consumer
        // of subscribe. The Single's single Unit item then triggers invoke once.
        val uploader: (Unit) -> Unit = ReviewImageUploader(images, reason, goodText, badText, avoid, product, skinTone)
        RxSingle.just(Unit)
            .subscribeOnIo()
            .subscribe(uploader, Functions.emptyConsumer())
    }

    /**
     * Unlike fetchReviews, a missing data field fails the Single instead of becoming a null value.
     */
    override fun fetchSavedCategories(): RxSingle<List<SkinToneGuide>> = webservice.getSkinTones().map { response ->
        val data = response.data
        if (data != null) {
            with(SkinToneGuide) { data.fromModels() }
        } else {
            throw IllegalStateException("Required value was null.")
        }
    }.subscribeOnIo()

    /**
     * Copies meta and errors through unchanged and leaves data as null when it is absent, so
     * callers can inspect server errors inside BaseResponse instead of getting onError.
     */
    override fun fetchReviews(productName: String, pageNum: Int, category: Int): RxSingle<BaseResponse<List<PigmentProductEntity>>> = webservice.getFeaturedSearchProducts(productName, pageNum, category).map { response ->
        BaseResponse(
            response.meta,
            response.data?.let { with(PigmentProductSearchDto) { it.toSearchResults() } },
            response.errors
        )
    }.subscribeOnIo()

    /**
     * checkNotNull throws IllegalStateException on a null data field, and that exception becomes
     * onError of the returned Single.
     */
    override fun deleteReview(uri: Int): RxSingle<Void> = webservice.deleteSyroRex(uri).map { response -> checkNotNull(response.data) }.subscribeOnIo()

    override fun submitReview(
        productId: String,
        skinTone: String,
        images: List<SyroRexImageEntity>,
        rating: Int,
        goodText: String,
        badText: String,
        applicationId: String,
        isMakeupGiveaway: Boolean
    ): RxSingle<BaseResponse<PigmentImageUploadResponse>> {
        // FORM sets the body to multipart/form-data. The text fields are added first, followed by
        // the image parts and finally image_metas.
        val body = MultipartBody.Builder().setType(MultipartBody.FORM).apply {
            addFormDataPart("product_id", productId)
            addFormDataPart("skin_tone", skinTone)
            addFormDataPart("rating", rating.toString())
            addFormDataPart("good_text", goodText)
            addFormDataPart("bad_text", badText)
            addFormDataPart("application_id", applicationId)
            addFormDataPart("is_makeup_giveaway", isMakeupGiveaway.toString())

            // Holds one entry per image in the same order as the image parts, so the server can
            // pair each metadata entry with an image by its position.
            val meta = ArrayList<Map<String, Int>>()

            // With two images whose category codes are 3 and 5, this loop adds parts named 0.png
            // and 1.png. image_metas then becomes [{"category":3},{"category":5}].
            for (i in images.indices) {
                val image = images[i]

                addFormDataPart(
                    name = "images",
                    filename = "$i.png",
                    body = File(image.filePath).asRequestBody("image/png".toMediaType())
                )

                meta.add(mapOf("category" to image.category.code))
            }

            // JSONArray wraps each Map as a JSON object, which gives an array of {"category":
            // code} objects.
            val metaJson = JSONArray(meta).toString()

            addFormDataPart("image_metas", metaJson)

        }.build()
        // The request is built eagerly when submitReview is called, but nothing is sent until the
        // returned Single is subscribed.
        return webservice.uploadPigmentImage(body).subscribeOn(IoSchedulers.io()).map { response ->
            val value = response.meta
            val data = response.data
            // Only the remaining upload count and the request id are taken from the response data.
            // If data is null, the Single fails after meta and errors have already been read.
            val imageUploadResponse = data?.let { PigmentImageUploadResponse(it.remainingUploadCount, it.pigmentImageReviewRequestId) }
            BaseResponse(
                value,
                imageUploadResponse ?: throw IllegalStateException("Required value was null."),
                response.errors
            )
        }.subscribeOnIo()
    }

    /**
     * Both arguments are passed straight to the upload config call. The result is converted by
     * UploadValidateResponse.fromResponse.
     */
    override fun fetchReviewSummary(category: Int, enabled: Boolean): RxSingle<UploadValidateResponse> = webservice.getPigmentConfigUpload(category, enabled).map { response ->
        val data = response.data
        data?.let { with(UploadValidateResponse) { it.fromResponse() } } ?: throw IllegalStateException("Required value was null.")
    }.subscribeOnIo()

    /**
     * Null data turns into onError. Otherwise the DTO is converted by
     * SyroRexDetailDto.toReviewDetail.
     */
    override fun fetchPigmentDetail(requestId: Int): RxSingle<SyroRexDetailEntity> = webservice.getSyroRexRequest(requestId)
        .map { response ->
            val data = response.data
            if (data != null) {
                with(SyroRexDetailDto) { data.toReviewDetail() }
            } else {
                throw IllegalStateException("Required value was null.")
            }
        }.subscribeOnIo()

    /**
     * toSyroRexGuide is called directly on the data object, while the other methods go through a
     * companion receiver with with(...).
     */
    override fun fetchReviewSummaryById(userId: Int): RxSingle<SyroRexGuideEntity> = webservice.getPigmentWriteGuide(userId)
        .map { response ->
            val data = response.data
            if (data != null) {
                data.toSyroRexGuide()
            } else {
                throw IllegalStateException("Required value was null.")
            }
        }.subscribeOnIo()

    // Reads the picked image files and stores the review as a local draft; stops without saving if a file can't be read.
    inner class ReviewImageUploader(
        private val images: List<SyroRexImageEntity>,
        private val reason: Int,
        private val goodText: String,
        private val badText: String,
        private val avoid: Boolean,
        private val product: PigmentProductEntity,
        private val skinTone: Int
    ) : (Unit) -> Unit {
        // Because map is inline, each return inside its lambda exits invoke itself. One unreadable
        // file therefore skips both DAO writes, and only the log entry remains.
        override operator fun invoke(unit: Unit) {
            val imageEntities = images.map { image ->
                try {
                    // use closes the stream whether or not reading it succeeds.
                    // IOUtils.toByteArray loads the whole file into memory for storage in the
                    // draft.
                    FileInputStream(image.filePath).use { inputStream ->
                        TempSyroRexImageEntity(
                            image.category.code,
                            IOUtils.toByteArray(inputStream)
                        )
                    }
                } catch (e: FileNotFoundException) {
                    Timber.e(e)
                    return
                } catch (e: IOException) {
                    Timber.e(e)
                    return
                }
            }
            // This writes to the event store, the same one observeEligibility(true) reads and
            // clearCache clears. The image rows keep the order of the picked images.
            if (avoid) {
                tempEventSyroRexDao.replaceAll(
                    TempEventSyroRex(
                        productId = product.productId,
                        encryptedProductId = "",
                        productName = product.productName,
                        productBrand = product.productBrand,
                        skinTone = skinTone,
                        productImageUrl = product.productImageUrl,
                        rating = reason,
                        goodReview = goodText,
                        badReview = badText
                    ),
                    imageEntities.map { image ->
                        TempEventPigmentImage(
                            categoryTypeCode = image.categoryTypeCode,
                            imageData = image.imageData
                        )
                    }
                )
            } else {
                // This writes to the regular store through positional constructor arguments, in
                // the same order as the named fields in the event branch.
                tempSyroRexDao.replaceAll(
                    TempSyroRex(
                        product.productId,
                        "",
                        product.productName,
                        product.productBrand,
                        skinTone,
                        product.productImageUrl,
                        reason,
                        goodText,
                        badText
                    ),
                    imageEntities.map { image ->
                        TempPigmentImage(
                            image.categoryTypeCode,
                            image.imageData
                        )
                    }
                )
            }
        }
    }
}
