package kr.co.dralero.valrazo.domain.shopping.usecase

import android.content.Context
import java.io.IOException
import app.productdetail.GetProductGoodsPairUseCase as GetProductDetailUseCase
import javax.inject.Inject
import app.rx.subscribeOnIoObserveOnMainObservable as convert
import slicer.ImageSlicer
import dagger.hilt.android.qualifiers.ApplicationContext
import app.extension.concatVertically
import app.extension.decodeFileRegion
import app.extension.getImageHeight
import app.extension.getImageSize
import app.extension.getImageWidth
import app.extension.saveAsJpeg
import app.extension.toFile
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * GetGoodsImageUseCase
 * 상품 상세 이미지와 고시 이미지를 가져오는 UseCase
 *
 * @property getProductGoodsPairUseCase 상품 상세 정보를 가져오는 UseCase
 * @property context Android 애플리케이션 Context
 */
class GetGoodsImageUseCase @Inject constructor(
    private val getProductGoodsPairUseCase: GetProductDetailUseCase,
    @ApplicationContext private val context: Context
) {
    /**
     * getGoodsImages
     * 상품 상세 이미지와 고시 이미지를 가져옵니다.
     *
     * @param goodsId 상품 ID
     * @return 상품 이미지와 고시 이미지를 포함하는 GoodsImageEntity를 반환합니다.
     */
    fun getGoodsImages(goodsId: Int, width: Int, maxHeight: Int): Observable<GoodsImageEntity>? {
        // Null goes in as the first and third arguments, and the whole chain yields null when
        // getProductDetailSingle returns null.
        return getProductGoodsPairUseCase.getProductDetailSingle(null, goodsId, null)
            ?.take(1)
            ?.map { with(GoodsImageEntity) { it.fromEntity() } }
            ?.flatMap {
                // maxHeight is passed as targetHeight, and sliceEntity divides it by width to get
                // the slice ratio.
                sliceEntity(goodsId,maxHeight, width, it)
            }
    }

    /**
     * sliceEntity
     * 상품 상세 이미지를 입력받은 GoodsImageEntity의 이미지를 분할합니다.
     *
     * @param goodsId 상품 ID
     * @param targetHeight 목표 높이
     * @param width 너비
     * @param productGoodsPair 상품 상세 정보
     * @return 분할된 상품 이미지와 고시 이미지를 포함하는 GoodsImageEntity를 반환합니다.
     */
    private fun sliceEntity(
        goodsId: Int,
        targetHeight: Int,
        width: Int,
        productGoodsPair: GoodsImageEntity
    ): Observable<GoodsImageEntity> {
        // The ratio is slice height over width, e.g. 1800 / 1080 ≈ 1.667. A width of 0 gives
        // Infinity or NaN here instead of throwing.
        return buildSlices(goodsId.toString(),targetHeight / width.toFloat(), productGoodsPair.imgUrls)
            .map { slices ->
                productGoodsPair.copy(imgUrls = slices)
            }
            .doOnError {
                // The goods id is logged so the failing product can be identified.
                Timber.e("error on slice image (goodsId : $goodsId)")
                Timber.e(it)
            }
            .convert()
            .onErrorReturnItem(productGoodsPair)
    }

    /**
     * isUnsupportedFormat
     * 이미지가 지원되지 않는 형식인지 체크합니다.
     *
     * @param error 발생한 IOException 객체
     * @return 입력된 객체가 지원되지 않는 형식인 경우 true를 반환합니다.
     */
    private fun isUnsupportedFormat(error: IOException): Boolean {
        return when {
            // Only this exact message counts. Any other IOException, including one with a null
            // message, gives false.
            error.message.equals("Image format not supported") -> {
                true
            }

            else -> {
                false
            }
        }
    }

    /**
     * appendSlice
     * 다음 이미지의 윗부분을 이전 이미지에 이어 붙이고, 남은 부분을 저장합니다.
     *
     * @param targetRatio 타겟 비율
     * @param previous 이전 문자열
     * @param next 다음 문자열
     */
    private fun appendSlice(
        targetRatio: Float, previous: String, next: String
    ) {
        val file1 = previous.toFile()
        val file2 = next.toFile()
        val (width1, height1) = file1.getImageSize()
        val (width2, height2) = file2.getImageSize()

        // This is the merged image's target height, based on the first file's width, e.g. width
        // 1000 at ratio 1.5 gives 1500.
        var viewportEndY = (width1 * targetRatio).toInt()
        val bitmap1 = file1.decodeFileRegion(
            left = 0,
            top = 0,
            right = width1,
            bottom = height1,
        )

        // This is the height still missing after file1, e.g. 1500 - 1200 = 300 rows taken from the
        // top of file2. It is capped at height2 so a shorter second image is used whole.
        viewportEndY -= height1
        if (height2 <= viewportEndY) {
            viewportEndY = height2
        }
        val bitmap2 = file2.decodeFileRegion(
            top = 0,
            right = width2,
            bottom = viewportEndY
        )
        // If either decode fails, both files stay untouched.
        if (bitmap1 == null || bitmap2 == null) return
        file1.saveAsJpeg(bitmap1.concatVertically(bitmap2))
        // A fully consumed file2 is deleted. Otherwise only its lower remainder is saved back, so
        // no rows appear twice.
        if (viewportEndY == height2) {
            file2.delete()
        } else {
            val newBit = file2.decodeFileRegion(
                top = viewportEndY,
                right = width2,
                bottom = height2
            ) ?: return
            file2.saveAsJpeg(newBit)
        }
    }

    /**
     * applyHeightLimit
     * 첫 번째 이미지가 목표 높이에 이를 때까지 다음 이미지들을 이어 붙입니다.
     *
     * @param it 원본 이미지 Url 리스트를 배출하는 스트림
     * @param targetRatio 타겟 비율
     * @return 높이가 조정된 이미지 URL 문자열 리스트를 배출하는 스트림을 반환합니다.
     */
    private fun applyHeightLimit(
        it: Observable<List<String>>,
        targetRatio: Float
    ) = it.map { urls ->
        if (urls.isEmpty()) return@map urls
        var idx = 1
        val removed = mutableSetOf<String>()
        // Only the first image is topped up to width × targetRatio, and later entries are merged
        // into it in order.
        val targetHeight = urls[0].toFile().getImageWidth() * targetRatio
        // The height is re-read each pass because appendSlice rewrites this file. idx advances
        // even when appendSlice returns early, so the loop ends when urls run out.
        while (urls[0].toFile().getImageHeight() < targetHeight) {
            val i = idx++
            val url = urls.getOrNull(i) ?: break
            val existed = url.toFile().exists()
            appendSlice(
                targetRatio, urls[0], url
            )
            if (existed && !url.toFile().exists()) removed.add(url)
        }
        urls.filterNot { it in removed }
    }

    /**
     * Three-digit zero padding (7 → "007") keeps directory names in index order when sorted as
     * text, up to 999.
     */
    private fun formatIndex(index: Int): String = String.format("%03d", index)

    /**
     * flattenSlices
     * 잘린 이미지 리스트들을 인덱스 순으로 정렬한 뒤 하나의 리스트로 합칩니다.
     *
     * @param observable (인덱스, 잘린 이미지 Url 리스트) Pair 리스트를 담은 observable
     * @return observable into new flatList
     */
    private fun flattenSlices(observable: Observable<List<Pair<Int, List<String>>>>): Observable<List<String>>{
        return observable.map {
            // Sorting by index restores the source url order, whatever order the slices arrived
            // in.
            it.sortedBy { slice -> slice.first }
        }
            .map { slices ->
                slices.map { it.second }
            }
            .map { pairs ->
                val newList = arrayListOf<String>()
                pairs.forEach {
                    newList.addAll(it)
                }
                newList
            }
    }

    /**
     * 상품 상세 이미지를 주어진 비율로 잘라서 Pair(index to sliced image list)형태로 가져옵니다
     * @param goodsId 상품 아이디
     * @param targetRatio 자르고자하는 이미지 비율
     * @param i 몆번째 이미지인지 확인차 사용
     * @param url 소스 url
     * @return (index, 잘린 이미지 File의 URI 리스트) Pair를 배출하는 스트림
     * */
    private fun sliceAt(
        goodsId: String,
        targetRatio: Float,
        i: Int,
        url: String
    ): Observable<Pair<Int, List<String>>> = Observable.create<Pair<Int, List<String>>> {
        try {
            // Each source image gets its own subdirectory under the goods id, e.g. "14982/003".
            val cashDir = "$goodsId/${formatIndex(i)}"
            val newUri = slice(targetRatio, cashDir, url)
            it.onNext(i to newUri)
        } catch (e: IOException) {
            Timber.e(Exception("fail imageSlicing cause : ${e.message}"))
            // An unsupported format falls back to the unsliced original url, so it does not fail
            // the list. Other IOExceptions are emitted as errors.
            if (isUnsupportedFormat(e)) {
                it.onNext(i to listOf(url))
            } else {
                it.onError(e)
            }
        }
    }.subscribeOn(Schedulers.computation())

    /**
     * slice
     * 주어진 비율로 이미지를 잘라서 파일 URI 리스트로 반환합니다.
     *
     * @param targetRatio 이미지 비율
     * @param cacheDir 캐시 디렉토리
     * @param url 이미지 URL
     * @return 잘린 이미지 File의 URI 리스트
     */
    private fun slice(
        targetRatio: Float,
        cacheDir: String,
        url: String
    ): List<String> = ImageSlicer(context, cacheDir, targetRatio).slice(url)

    /**
     * buildSlices
     * 이미지를 주어진 비율로 잘라서 List<Pair<index, rawString>> 스트림을 grouping한 후처리하여
     * 최종 URI 리스트를 배출하는 스트림을 반환합니다.
     *
     * @param goodsId 상품 ID
     * @param targetRatio 이미지 비율
     * @param urls 이미지 URL 리스트
     * @return 잘린 이미지 File URI 리스트를 배출하는 스트림
     */
    fun buildSlices(
        goodsId: String,
        targetRatio: Float,
        urls: List<String>
    ) = Observable.fromIterable(urls.indices)
        .map { it to urls[it] }
        .flatMap {
            // The index travels with each url so results can be reordered after slicing.
            sliceAt(
                goodsId,
                targetRatio,
                it.first,
                it.second
            )
        }
        // sliceAt never completes, so the stream ends after one result per url; none gives an empty list.
        .take(urls.size.toLong())
        .toList().toObservable()
        .run(::flattenSlices)
        .run {
            // The height limit runs only after flattening, on the first file of the combined list.
            applyHeightLimit(this, targetRatio)
        }
}
