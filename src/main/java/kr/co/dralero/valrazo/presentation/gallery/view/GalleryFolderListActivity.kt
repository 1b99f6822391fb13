/*
 * Offers two ways to get a photo, from the camera or from the system photo picker, and returns the
 * result to the caller. Callers build the launching intent with createIntent, and onCreate reads
 * those extras back into fields. Picker results arrive through one of three launchers, chosen in
 * launchPhotoPicker by selection mode and API level. All three feed returnPickedUris, which sends
 * the URIs back under "photoPathArray" and finishes. Camera and photo-edit results come back
 * through onActivityResult, which also finishes when an edit returns OK.
 */
package kr.co.dralero.valrazo.presentation.gallery.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.widget.AdapterView
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityGalleryFolderBinding
import gallery.GalleryEntryType
import gallery.GalleryFolder
import java.io.File
import javax.inject.Inject
import timber.log.Timber
import kr.co.dralero.valrazo.domain.syrorex.usecase.PigmentCategoryGuideEntity
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.util.ApplicationUtil
import kr.co.dralero.valrazo.presentation.util.BitmapManager
import kr.co.dralero.valrazo.presentation.util.applyInsetsPadding as applyWindowInsets

@AndroidEntryPoint
class GalleryFolderListActivity : Hilt_GalleryFolderListActivity() {

    companion object {
        const val REQUEST_CODE_PICK_PHOTOS = 101
        const val REQUEST_CODE_PHOTO_EDIT = 102

        const val EXTRA_IS_MULTI_SELECTION = "extra_is_multi_selection"
        const val EXTRA_MAX_SELECTION = "extra_max_selection"
        const val EXTRA_GALLERY_ENTRY_TYPE = "extra_gallery_entry_type"
        const val EXTRA_SMART_PHOTO_TYPE = "smartPhotoType"
        const val EXTRA_PIGMENT_PHOTO_CATEGORY = "pigmentPhotoCategory"

        /**
         * Optional values are only added when non-null, so onCreate falls back to null or to the
         * default of 6 for any value left out.
         */
        fun createIntent(
            context: Context,
            isMultiSelection: Boolean,
            maxSelection: Int? = null,
            smartPhotoType: String? = null,
            pigmentPhotoCategory: PigmentCategoryGuideEntity? = null,
            galleryEntryType: GalleryEntryType = GalleryEntryType.DEFAULT,
        ): Intent {
            return Intent(context, GalleryFolderListActivity::class.java).apply {
                // Brings an instance that is already running back to the front instead of stacking
                // a second copy.
                flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                putExtra(EXTRA_IS_MULTI_SELECTION, isMultiSelection)
                maxSelection?.let {
                    putExtra(EXTRA_MAX_SELECTION, it)
                }
                smartPhotoType?.let {
                    putExtra(EXTRA_SMART_PHOTO_TYPE, it)
                }
                pigmentPhotoCategory?.let {
                    putExtra(EXTRA_PIGMENT_PHOTO_CATEGORY, it)
                }
                putExtra(EXTRA_GALLERY_ENTRY_TYPE, galleryEntryType)
            }
        }

    }

    @Inject
    lateinit var applicationUtil: ApplicationUtil

    private var isMultiSelection: Boolean = false
    private val cameraHelper by lazy { BitmapManager() }
    val binding by lazy { ActivityGalleryFolderBinding.inflateView(layoutInflater) }
    // 기본 최대 선택 개수
    private var maxSelection = 6
    private var smartPhotoType: String? = null
    private var pigmentPhotoCategory: PigmentCategoryGuideEntity? = null

    // Photo Picker 런처
    private val singlePhotoLauncher = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri -> uri?.let { returnPickedUris(listOf(it)) } }  // 선택한 사진 반환

    /**
     * Truncates to maxSelection because this contract is not given a limit; for example, 10 picks
     * with a maximum of 6 return the first 6. An empty list means the user cancelled, so nothing
     * is returned.
     */
    private val multiplePhotoLauncher = registerForActivityResult(
        ActivityResultContracts.PickMultipleVisualMedia()
    ) { uris: List<Uri> -> if (uris.isNotEmpty()) returnPickedUris(uris.take(maxSelection)) }

    // Android 13 이상 다중 선택 시 ACTION_PICK_IMAGES 결과 처리
    private val intentPhotoLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val uris = mutableListOf<Uri>()
                val data = result.data

                // ACTION_PICK_IMAGES returns several picks in clipData and a single pick in data.
                // Items without a URI are skipped, and no truncation is done here because
                // EXTRA_PICK_IMAGES_MAX already caps the picker.
                val clipData = data?.clipData
                if (clipData != null) {
                    for (i in 0 until clipData.itemCount) {
                        val uri = clipData.getItemAt(i).uri
                        if (uri != null) uris.add(uri)
                    }
                } else {
                    // clipData가 없으면 단일 data URI 사용
                    data?.data?.let { uri -> uris.add(uri) }
                }

                if (uris.isNotEmpty()) {
                    returnPickedUris(uris)
                }
            }
        }

    override val toolbar: Toolbar
        get() = binding.toolbar.getToolbar()

    /**
     * The click handler maps list position 0 to the camera and position 1 to the picker, so
     * reordering these entries changes what each row does.
     */
    private fun buildAlbumOptions(): List<GalleryFolder> =
        listOf(
            GalleryFolder(null, "카메라 촬영", 0L, ""),
            GalleryFolder(null, "앨범에서 선택", 0L, "")
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.root.applyWindowInsets()
        binding.toolbar.setTitle(R.string.album_selection)
        binding.toolbar.setBackButton()

        intent?.let {
            isMultiSelection = it.getBooleanExtra(EXTRA_IS_MULTI_SELECTION, false)
            // Passing the current value as the default keeps 6 when the caller sent no maximum.
            maxSelection = it.getIntExtra(EXTRA_MAX_SELECTION, maxSelection)
            smartPhotoType = it.getStringExtra(EXTRA_SMART_PHOTO_TYPE)
            pigmentPhotoCategory =
                it.getParcelableExtra(EXTRA_PIGMENT_PHOTO_CATEGORY)
        }

        val adapter = GalleryFolderAdapter(this, buildAlbumOptions())
        binding.galleryFolderList.adapter = adapter
        binding.galleryFolderList.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                when (position) {
                    0 -> { // 카메라 촬영
                        // When the "temp" directory can't be obtained, the click does nothing.
                        BitmapManager.getOrCreateDir(this, "temp")?.let { dir ->
                            Timber.tag("GalleryFolderList").d("click $position: ${Build.VERSION.SDK_INT}, dir=$dir, maxSelection=$maxSelection")
                            // The file name depends only on maxSelection, so each capture with the
                            // same maximum reuses the same file.
                            val file = File(dir, "camera_$maxSelection")
                            // Throws IllegalArgumentException if the authority is not a configured
                            // FileProvider or the file lies outside its declared paths.
                            val uri = FileProvider.getUriForFile(
                                this, applicationUtil.fileProviderAuthority, file
                            )
                            cameraHelper.getBitmapFromCamera(this, uri)
                        }
                    }

                    1 -> {// 앨범에서 선택 → Photo Picker 열기
                        launchPhotoPicker()
                    }
                }
            }
    }

    private fun returnPickedUris(uris: List<Uri>) {
        Timber.tag("GalleryFolderList").d("Photo picker result: ${uris.size} images selected")
        for (uri in uris) {
            // A failure, such as a SecurityException for a URI whose grant can't be persisted, is
            // logged, and the remaining URIs are still processed and returned.
            try {
                contentResolver.takePersistableUriPermission(
                    uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
            } catch (e: Exception) {
                Timber.e(
                    e,
                    "Failed to take persistable uri permission"
                )
            }
        }

        val resultIntent = Intent().apply {
            // PhotoEditActivity reads this same "photoPathArray" key. smartPhotoType and
            // pigmentPhotoCategory are copied through so the next screen keeps the caller's
            // context.
            putParcelableArrayListExtra("photoPathArray", ArrayList(uris))
            putExtra("requestCode", REQUEST_CODE_PICK_PHOTOS)
            smartPhotoType?.let { putExtra("smartPhotoType", it) }
            pigmentPhotoCategory?.let { putExtra("pigmentPhotoCategory", it) }
        }
        cameraHelper.handleActivityResult(REQUEST_CODE_PICK_PHOTOS, RESULT_OK, resultIntent)
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    private fun launchPhotoPicker() {
        // Android 13 (TIRAMISU) and later use ACTION_PICK_IMAGES so the picker itself enforces
        // maxSelection. Older versions fall back to PickMultipleVisualMedia and truncate in its
        // callback.
        if (isMultiSelection) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val intent = Intent(MediaStore.ACTION_PICK_IMAGES).apply {
                    putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, maxSelection)
                    type = "image/*"
                }
                intentPhotoLauncher.launch(intent)
            } else {
                multiplePhotoLauncher.launch(
                    PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                )
            }
        } else {
            singlePhotoLauncher.launch(
                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The camera helper sees every result before super does. Only a successful photo-edit
        // result ends this screen.
        cameraHelper.handleActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_PHOTO_EDIT && resultCode == RESULT_OK) {
            // A null data intent is replaced with an empty one, so the caller still gets
            // requestCode and the type extras.
            val activityData = data ?: Intent()
            activityData.putExtra("requestCode", requestCode)
            smartPhotoType?.let { activityData.putExtra("smartPhotoType", it) }
            pigmentPhotoCategory?.let { activityData.putExtra("pigmentPhotoCategory", it) }
            setResult(RESULT_OK, activityData)
            finish()
        }
    }
}
