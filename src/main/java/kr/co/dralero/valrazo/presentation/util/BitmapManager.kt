/*
 * Launches the system camera, the in-app gallery and the photo-edit screen, and offers static
 * helpers that decode, rotate, save and free bitmaps. Launch methods build intents for
 * PhotoEditActivity, GalleryFolderListActivity or MediaStore.ACTION_IMAGE_CAPTURE. They start them
 * either through a caller's ActivityResultLauncher or with startActivityForResult using request
 * codes 101, 102 and 104. Results of the second kind reach the callback from setBitmapResult only
 * when the host forwards onActivityResult to handleActivityResult. Decoding runs getExifRotation,
 * then a bounds pass and a sampled decode, then rotateBitmap; cameraUri and the intent keys live
 * in the companion and are shared by all instances.
 */
package kr.co.dralero.valrazo.presentation.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.MediaStore
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.Fragment
import gallery.GalleryEntryType
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.ln
import kotlin.math.max
import kotlin.math.pow
import kotlin.math.roundToInt
import kr.co.dralero.valrazo.domain.syrorex.usecase.PigmentCategoryGuideEntity
import kr.co.dralero.valrazo.presentation.gallery.view.GalleryFolderListActivity
import kr.co.dralero.valrazo.presentation.gallery.view.PhotoEditActivity

class BitmapManager {

    /**
     * Single slot: setBitmapResult overwrites any earlier callback, and while it is null
     * handleActivityResult does nothing.
     */
    private var bitmapResultCallback: ((BitmapManager, Int, Int, Intent?) -> Unit)? = null

    /**
     * Activity의 onActivityResult에서 호출. 등록된 콜백이 있으면 실행.
     * 예: fun onActivityResult(...) { bitmapManager.handleActivityResult(requestCode, resultCode, data) }
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The callback receives this manager as its first argument so it can call the other
        // helpers, and the request code tells it which launch produced the result.
        bitmapResultCallback?.let { callback ->
            Timber.tag("BitmapManager")
                .d("onActivityResult TempPathFromCameraUri=%s", cameraUri.toString())
            callback(this, requestCode, resultCode, data)
        }
    }

    /**
     * handleActivityResult 에서 실행할 콜백 등록
     */
    fun setBitmapResult(bitmapResult: (BitmapManager, Int, Int, Intent?) -> Unit) {
        bitmapResultCallback = bitmapResult
    }

    /**
     * Always maps to the same ValraZoTemp.png in filesDir, so each capture overwrites the last;
     * the authority must match a FileProvider whose paths cover filesDir, or getUriForFile throws
     * IllegalArgumentException.
     */
    fun createTempUri(context: Context, applicationId: String): Uri {
        val file = File(context.filesDir, TEMP_FILE_NAME)
        return FileProvider.getUriForFile(context, "${applicationId}.provider", file)
    }

    /**
     * 사진을 보정 페이지로 바로 연결하고 싶을 때 사용
     * activity.onActivityResult() 를 사용해야 함.
     */
    @Deprecated(
        message = "onActivityResult Deprecated 인 관계로 아래에 editBitmap 사용하세요."
    )
    fun editNormalImage(
        activity: Activity,
        selectedPhotoUriList: ArrayList<Uri>?
    ) {
        Timber.tag("BitmapManager").d("edit normal image")
        // The result returns to activity.onActivityResult with request code 104 and reaches the
        // registered callback only through handleActivityResult.
        Intent(activity, PhotoEditActivity::class.java).apply {
            putParcelableArrayListExtra(PHOTO_PATH_ARRAY, selectedPhotoUriList)
        }.let { intent ->
            activity.startActivityForResult(intent, 104)
        }
    }

    /**
     * 일반 이미지와 스마트 이미지 보정 페이지로 바로 연결하고 싶을 때 사용
     * result 는 보정 페이지를 실행하는 ActivityResultLauncher
     */
    fun editNormalAndSmartImage(
        activity: Activity,
        selectedPhotoUriList: ArrayList<Uri>?,
        smartPhotoType: String? = null,
        result: ActivityResultLauncher<Intent>,
    ) {
        Timber.tag("BitmapManager").d("edit normal image + edit smart image")
        Intent(activity, PhotoEditActivity::class.java).apply {
            putParcelableArrayListExtra(PHOTO_PATH_ARRAY, selectedPhotoUriList)
            // The key is added only when non-null, so a plain edit sends no SMART_PHOTO_TYPE at
            // all, unlike editSmartImage.
            smartPhotoType?.let { putExtra(SMART_PHOTO_TYPE, smartPhotoType) }
        }.let { result.launch(it) }
    }

    /**
     * Same edit screen, but it carries the pigment category instead of a smart type, even when
     * that category is null; the result goes to the launcher's callback, not to
     * handleActivityResult.
     */
    fun editPigmentImage(
        activity: Activity,
        selectedPhotoUriList: ArrayList<Uri>?,
        pigmentPhotoCategory: PigmentCategoryGuideEntity?,
        result: ActivityResultLauncher<Intent>,
    ) {
        Intent(activity, PhotoEditActivity::class.java).apply {
            putParcelableArrayListExtra(PHOTO_PATH_ARRAY, selectedPhotoUriList)
            putExtra(
                PIGMENT_PHOTO_CATEGORY,
                pigmentPhotoCategory
            )
        }.let { result.launch(it) }
    }

    /**
     * 사진을 보정 페이지로 바로 연결하고 싶을 때 사용
     * activity.onActivityResult() 를 사용해야 함.
     */
    @Deprecated(
        message = "onActivityResult Deprecated 인 관계로 아래에 editBitmap 사용하세요."
    )
    fun editSmartImage(
        activity: Activity,
        selectedPhotoUriList: ArrayList<Uri>?,
        smartPhotoType: String?
    ) {
        Timber.tag("BitmapManager").d("edit smart image")
        Intent(activity, PhotoEditActivity::class.java).apply {
            putParcelableArrayListExtra(
                PHOTO_PATH_ARRAY,
                selectedPhotoUriList
            )
            // Put even when smartPhotoType is null.
            putExtra(SMART_PHOTO_TYPE, smartPhotoType)
        }.let { intent ->
            activity.startActivityForResult(intent, 104)
        }
    }

    /**
     * 카메라 앱으로 사진을 촬영해 uri 에 저장하도록 요청
     */
    fun getBitmapFromCamera(activity: Activity, uri: Uri) {
        Timber.tag("BitmapManager").d("getBitmapFromCamera: uri=%s", uri)
        // Stored in the shared companion field before launching; with EXTRA_OUTPUT the camera
        // writes the image to uri, so the result data need not hold the picture.
        cameraUri = uri
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            // Assigning flags replaces any earlier ones; the result comes back with request code
            // 102.
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            putExtra(MediaStore.EXTRA_OUTPUT, uri)
        }.let { intent ->
            activity.startActivityForResult(intent, 102)
        }
    }

    /**
     * The photo goes to the fixed temp file from createTempUri and cameraUri is left unchanged;
     * the fragment's onActivityResult receives request code 102.
     */
    fun getBitmapFromCameraFragment(fragment: Fragment, applicationId: String) {
        Intent(
            MediaStore.ACTION_IMAGE_CAPTURE
        ).apply {
            putExtra(
                MediaStore.EXTRA_OUTPUT,
                createTempUri(context = fragment.requireContext(), applicationId = applicationId)
            )
        }.also { intent ->
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            fragment.startActivityForResult(intent, 102)
        }
    }

    /**
     * result 는 갤러리 화면을 실행하는 ActivityResultLauncher
     */
    fun pickFromGallery(
        activity: Activity,
        maxSelection: Int = 1,
        smartPhotoType: String? = null,
        result: ActivityResultLauncher<Intent>,
        galleryEntryType: GalleryEntryType,
    ) {
        // Multi-selection is on only when maxSelection is above 1, so 1, 0 or a negative value all
        // open a single-choice gallery; maxSelection itself is passed unchanged.
        GalleryFolderListActivity.createIntent(
            context = activity,
            isMultiSelection = maxSelection > 1,
            maxSelection = maxSelection,
            smartPhotoType = smartPhotoType,
            galleryEntryType = galleryEntryType
        ).let { intent ->
            result.launch(intent)
        }
    }

    fun getPigmentBitmapFromGallery(
        activity: Activity,
        pigmentPhotoCategory: PigmentCategoryGuideEntity?,
        result: ActivityResultLauncher<Intent>,
    ) {
        // Always single choice; maxSelection and the other options are left to createIntent's
        // defaults.
        GalleryFolderListActivity.createIntent(
            context = activity,
            isMultiSelection = false,
            pigmentPhotoCategory = pigmentPhotoCategory
        ).let { result.launch(it) }
    }

    @Deprecated(
        message = "onActivityResult Deprecated 인 관계로 아래에 getBitmapFromGallery를 사용하세요."
    )
    fun getSingleBitmapFromGallery(activity: Activity) {
        getBitmapFromGallery(activity, false, 1)
    }

    fun getSingleBitmapFromGalleryFragment(fragment: Fragment) {
        getBitmapFromGalleryFragment(fragment, false, 1)
    }

    @Deprecated(
        message = "onActivityResult Deprecated 인 관계로 아래에 getBitmapFromGallery를 사용하세요."
    )
    fun getMultipleBitmapsFromGallery(activity: Activity, maxSelection: Int) {
        getBitmapFromGallery(activity, true, maxSelection)
    }

    @Deprecated(
        message = "onActivityResult Deprecated 인 관계로 아래에 getBitmapFromGallery를 사용하세요."
    )
    fun getBitmapFromGallery(
        activity: Activity,
        isMultiSelection: Boolean,
        maxSelection: Int
    ) {
        // All the Activity gallery variants end here, so single and multiple picks share request
        // code 101.
        GalleryFolderListActivity.createIntent(
            context = activity,
            isMultiSelection = isMultiSelection,
            maxSelection = maxSelection
        ).let { intent ->
            activity.startActivityForResult(intent, 101)
        }
    }

    fun getBitmapFromGalleryFragment(
        fragment: Fragment,
        isMultiSelection: Boolean,
        maxSelection: Int,
    ) {
        // Started from the fragment, so its onActivityResult receives request code 101.
        GalleryFolderListActivity.createIntent(
            context = fragment.requireContext(),
            isMultiSelection = isMultiSelection,
            maxSelection = maxSelection
        ).also { intent ->
            fragment.startActivityForResult(intent, 101)
        }
    }

    fun getBitmapFromGalleryWithSmartType(
        activity: Activity,
        smartPhotoType: String?,
        galleryEntryType: GalleryEntryType,
    ) {
        // Not deprecated, but it still uses startActivityForResult, so its result reaches the
        // callback only through handleActivityResult, under code 101.
        activity.startActivityForResult(
            GalleryFolderListActivity.createIntent(
                context = activity,
                isMultiSelection = false,
                smartPhotoType = smartPhotoType,
                galleryEntryType = galleryEntryType
            ),
            101
        )
    }

    companion object {
        const val TEMP_FILE_NAME = "ValraZoTemp.png"
        const val TEMP_DIR = "temp"
        /**
         * Companion-level, so one value serves every BitmapManager in the process; anyone can read
         * it, but only getBitmapFromCamera sets it.
         */
        var cameraUri: Uri? = null
            private set

        /**
         * 사진의 회전값을 구하는 함수
         *
         * 카메라에서 사진 캡쳐시 간혹 회전된 상태로 Bitmap으로 오는 경우가 있음
         * 그렇기 때문에 Bitmap을 보정하는 과정이 필요
         */
        @JvmStatic
        @Throws(IOException::class)
        fun getExifRotation(context: Context, uri: Uri): Int {
            // A null stream means no rotation, not an error; an IOException from opening the
            // stream or parsing EXIF still propagates.
            val exifInputStream = context.contentResolver.openInputStream(uri) ?: return 0
            return exifInputStream.use { stream ->
                ExifInterface(stream).getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL,
                ).let { orientation ->
                    when (orientation) {
                        // Only the three pure rotations map to degrees; mirrored or transposed
                        // orientations and the default give 0, so flips are not corrected.
                        ExifInterface.ORIENTATION_ROTATE_90 -> 90
                        ExifInterface.ORIENTATION_ROTATE_180 -> 180
                        ExifInterface.ORIENTATION_ROTATE_270 -> 270
                        else -> 0
                    }
                }
            }
        }

        /**
         * 회전되었던 bitmap 을 바르게 회전시키고, 새 bitmap 이 만들어진 경우에만 원본을 recycle
         */
        @JvmStatic
        fun rotateBitmap(src: Bitmap?, rotationAngle: Int): Bitmap? {
            // Null or zero-angle input comes back as is, with no copy and no recycle.
            if (rotationAngle == 0 || src == null) {
                return src
            }
            val matrix = Matrix().apply { setRotate(rotationAngle.toFloat()) }
            return try {
                val rotatedBitmap =
                    Bitmap.createBitmap(src, 0, 0, src.width, src.height, matrix, true)
                // createBitmap can return the source itself, so only a distinct result leads to a
                // recycle; after that, callers must drop their reference to src.
                if (src != rotatedBitmap) {
                    src.recycle()
                }
                rotatedBitmap
            } catch (e: OutOfMemoryError) {
                // 메모리가 부족하면 원본을 그대로 사용
                src
            }
        }

        const val MAX_DIMENSION = 1024

        @Throws(IOException::class)
        fun decodeSampledBitmap(context: Context, imageUri: Uri): Bitmap? {
            // Orientation is read through its own stream, because each BitmapFactory pass below
            // consumes a separate one.
            val rotationAngle = getExifRotation(context, imageUri)
            val options = BitmapFactory.Options()
                .apply {
                    // Bitmap 전체를 메모리에 읽지 않고, 이미지의 사이즈 정보만 읽어옵니다.
                    inJustDecodeBounds = true
                    // 사진의 실제 크기를 얻어냅니다.
                    context.contentResolver.openInputStream(imageUri)?.use { input ->
                        BitmapFactory.decodeStream(input, null, this)
                    }
                }.also { option ->
                    option.inSampleSize = when {
                        // Picks the power of two nearest the ratio, not the smallest that fits.
                        // For 4000x3000: 1024/4000=0.256, ln 0.256/ln 0.5≈1.97, which rounds to 2
                        // and gives 4 and a 1000x750 bitmap. For 2800: ≈1.45 rounds to 1 and gives
                        // 2 and 1400 pixels, still above MAX_DIMENSION. For 1200: ≈0.23 rounds to
                        // 0 and gives 1.
                        option.outHeight > MAX_DIMENSION || option.outWidth > MAX_DIMENSION -> {
                            // MAX_DIMENSION에 가깝도록 2제곱 단위로 sampleSize를 구합니다.
                            2.0.pow(
                                (ln(MAX_DIMENSION / max(option.outHeight, option.outWidth).toDouble()) / ln(
                                    0.5
                                ).toDouble()).roundToInt()
                            ).toInt()
                        }
                        else -> 1
                    }
                    // Must be reset before the second decode, or it would again return only bounds
                    // and a null bitmap.
                    option.inJustDecodeBounds = false
                }

            // InputStream에서 Bitmap 만들기
            return context.contentResolver.openInputStream(imageUri)?.use { input ->
                BitmapFactory.decodeStream(
                    input,
                    null,
                    options
                )?.let { bitmap2 -> rotateBitmap(bitmap2, rotationAngle) }
            }
        }

        /**
         * Rotate Bitmap by 90 degrees and recycle the source
         */
        fun rotate90(bitmap: Bitmap): Bitmap {
            val matrix = Matrix().apply {
                postRotate(90f)
            }
            val result = Bitmap.createBitmap(
                bitmap,
                0,
                0,
                bitmap.width,
                bitmap.height,
                matrix,
                true
            )
            // Recycled unconditionally, so the caller must not use the passed bitmap after this
            // returns; the result has width and height swapped.
            bitmap.recycle()
            return result
        }

        fun getOrCreateDir(context: Context, dirName: String): File? {
            File(context.filesDir, dirName).run {
                // An existing path is returned as is; otherwise mkdirs creates it with any missing
                // parents, and null means that creation failed.
                if (exists() || mkdirs()) {
                    return this
                }
                return null
            }
        }

        /**
         * JPEG로 저장하고 저장된 파일 경로를 반환
         */
        fun saveAsJPEG(
            context: Context,
            bitmap: Bitmap,
            dirName: String,
            fileName: String
        ): String? {
            getOrCreateDir(context, dirName)?.also { savedirFile ->
                if (savedirFile.exists()) {
                    File(
                        savedirFile,
                        fileName
                    )
                        .apply {
                            // Quality 100; FileOutputStream truncates a file of the same name, and
                            // an IOException from opening or writing is not caught here.
                            FileOutputStream(this).use {
                                bitmap.compress(
                                    Bitmap.CompressFormat.JPEG,
                                    100,
                                    it
                                )
                            }
                        }.also {
                            // Non-local return from the inline also, so saveAsJPEG itself returns
                            // the absolute path; a null directory falls through to return null.
                            return it.absolutePath
                        }
                }
            }
            return null
        }

        /**
         * Recycle Previous Bitmap used for ImageView
         */
        fun ImageView?.recycleImageView() {
            // A null view or null drawable ends the call early; drawables other than
            // BitmapDrawable are left alone.
            when (val drawable = this?.drawable ?: return) {
                is BitmapDrawable -> {
                    drawable.bitmap?.let { bitmap ->
                        bitmap.recycle()
                        // Cleared right after recycling so the view never draws a recycled bitmap;
                        // no other view may still show that bitmap.
                        this.setImageBitmap(null)
                    }
                }
                else -> Unit
            }
        }

        /**
         * Intent 데이터 전달을 위한 키값
         */
        const val PHOTO_PATH_ARRAY = "photoPathArray"
        const val PHOTO_EDIT_ARRAY = "photoEditArray"
        const val PHOTO_SMART_ARRAY = "photoSmartArray"
        const val SMART_PHOTO_TYPE = "smartPhotoType"
        const val PIGMENT_PHOTO_CATEGORY = "pigmentPhotoCategory"
    }
}
