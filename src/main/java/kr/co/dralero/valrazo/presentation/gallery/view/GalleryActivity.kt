/*
 * Lets the user pick images from MediaStore, newest first, in a three-column grid, optionally
 * limited to one bucket id. In single mode a tap returns that image at once. In multi mode taps
 * toggle selection in the adapter, and the toolbar next button returns all selected images. Both
 * paths finish with RESULT_OK and an ArrayList of content Uris under "photoPathArray". A pick past
 * maxSelection emits into selectionEvents, which the Compose view collects to show the limit snack
 * bar.
 */
package kr.co.dralero.valrazo.presentation.gallery.view

import android.app.Activity
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.appcompat.widget.Toolbar
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.databinding.GalleryBinding
import gallery.GalleryEntryType
import gallery.GalleryThumbnail
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.util.applyInsetsPadding
import timber.log.Timber
import unnamed.ReviewWriteUploadLimitSnackBar

@AndroidEntryPoint
class GalleryActivity : Hilt_GalleryActivity() {

    /**
     * Null means images from every bucket are listed.
     */
    private var albumId: String? = null

    lateinit var adapter: GalleryThumbnailAdapter
    private var multiSelection = false
    private var maxSelection = 0

    private val binding by lazy { GalleryBinding.inflate(layoutInflater) }

    /**
     * Emits a fresh timestamp per over-limit tap, so repeated taps still change the collected
     * state and re-show the snack bar.
     */
    private val selectionEvents = MutableSharedFlow<Long>()

    override val toolbar: Toolbar
        get() = binding.toolbar.getToolbar()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        binding.root.applyInsetsPadding()

        screenName = PHOTO_GALLERY

        binding.composeView.setContent {
            // Starts as null, so nothing is shown until the first over-limit tap.
            val limitEvent by selectionEvents.collectAsStateWithLifecycle(null)
            limitEvent?.let {
                ReviewWriteUploadLimitSnackBar(it, true,maxSelection)
            }
        }

        val binder = binding.toolbar
        binder.setBackButton()
        binder.setTitle(R.string.photo_selection)

        intent?.let {
            albumId = it.getStringExtra(EXTRA_ALBUM_ID)
            multiSelection = it.getBooleanExtra(EXTRA_IS_MULTI_SELECTION, false)
            // Falls back to 6 when the caller sets no limit.
            maxSelection = it.getIntExtra(EXTRA_MAX_SELECTION, 6)
        }

        val list = queryAlbumImages(albumId)
        adapter = GalleryThumbnailAdapter(this, list)

        binding.gridGallery.apply {
            setNumColumns(3)
            setAdapter(this@GalleryActivity.adapter)
            setOnItemClickListener { adapterView, view, position, id ->
                val thumbnail = this@GalleryActivity.adapter.getItem(position) as GalleryThumbnail? ?: return@setOnItemClickListener
                if (multiSelection) {
                    toggleSelection(thumbnail, position)
                } else {
                    finishWithSelection(thumbnail)
                }
            }
        }

        if (multiSelection) {
            binder.setFilterButtonWithCallback(R.string.next, textSize = 17f) {
                val selectedSize = adapter.selectedThumbnails.size
                // Logged before the empty check, so pressing next with nothing selected still
                // records the event but does not finish.
                logReviewCompletion()

                if (selectedSize == 0) return@setFilterButtonWithCallback

                val selectedPathList = arrayListOf<Uri>()
                adapter.selectedThumbnails.forEach {
                    val uri = Uri.parse(it.path)
                    selectedPathList.add(uri)
                }
                setResult(Activity.RESULT_OK, Intent().apply {
                    putParcelableArrayListExtra("photoPathArray", selectedPathList)
                })
                finish()
            }
        }
    }

    /**
     * Only _ID is projected; each row becomes a content Uri string, for example id 42 gives
     * EXTERNAL_CONTENT_URI with 42 appended. A null cursor gives an empty list, and a thrown error
     * is logged and returns whatever rows were read so far.
     */
    private fun queryAlbumImages(albumId: String?): List<GalleryThumbnail> {
        val list = mutableListOf<GalleryThumbnail>()
        var selection: String? = null
        var selectionArgs: Array<String>? = null

        if (albumId != null) {
            selection = MediaStore.Images.ImageColumns.BUCKET_ID + " = ?"
            selectionArgs = arrayOf(albumId)
        }

        try {
            val cursor = contentResolver
                .query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    arrayOf(MediaStore.Images.ImageColumns._ID),
                    selection,
                    selectionArgs,
                    "${MediaStore.Images.ImageColumns.DATE_ADDED} DESC"
                ) ?: return list
            cursor.use { c ->
                while (c.moveToNext()) {
                    val id = c.getLong(0)
                    val path = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id).toString()
                    val thumbnail = GalleryThumbnail(id, path)
                    list.add(thumbnail)
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        return list
    }

    /**
     * A second tap on a selected item deselects it without logging. A new pick is logged with its
     * grid position, then added only while fewer than maxSelection are held: with a limit of 6 and
     * 6 held, the tap emits a limit event instead.
     */
    private fun toggleSelection(thumbnail: GalleryThumbnail, position: Int) {
        if (adapter.selectedThumbnails.contains(thumbnail)) {
            adapter.removeThumbnail(thumbnail)
        } else {
            val eventName = "photo_item"
            EventTracker.logEvent(
                this@GalleryActivity,
                EventLogger.LogEvent.UI_CLICK,
                bundleOf("ui_name" to eventName, "index" to position)
            )
            if (adapter.selectedThumbnails.size >= maxSelection) {
                lifecycleScope.launch {
                    selectionEvents.emit(System.currentTimeMillis())
                }
            }else{
                adapter.addThumbnail(thumbnail)
            }
        }
    }

    private fun logReviewCompletion() {
        val galleryEntryType =
            (intent.getSerializableExtra(EXTRA_GALLERY_ENTRY_TYPE) as? GalleryEntryType)
                ?: GalleryEntryType.DEFAULT

        val entryType = galleryEntryType
        if (entryType == GalleryEntryType.DEFAULT_REVIEW_WRITE) {
            val eventName = "normal_review_photo_add_completed"
            EventTracker.logEvent(
                this@GalleryActivity,
                EventLogger.LogEvent.UI_CLICK,
                bundleOf("ui_name" to eventName)
            )
        }
    }

    private fun finishWithSelection(thumbnail: GalleryThumbnail) {
        logReviewCompletion()
        val result = Intent().apply {
            // A one-item list keeps the result in the same shape as multi mode, so callers read a
            // single key.
            val list = arrayListOf<Uri>()
            list.add(Uri.parse(thumbnail.path))
            putParcelableArrayListExtra("photoPathArray", list)
        }
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    companion object {
        const val EXTRA_ALBUM_ID = "extra_album_id"
        const val EXTRA_IS_MULTI_SELECTION = "extra_is_multi_selection"
        const val EXTRA_MAX_SELECTION = "extra_max_selection"
        const val EXTRA_GALLERY_ENTRY_TYPE = "extra_gallery_entry_type"

        fun createIntent(context: Context, albumId: String?, isMulti: Boolean, maxSelection: Int, entryType: GalleryEntryType): Intent {
            return Intent(context, GalleryActivity::class.java).apply {
                // Brings an existing gallery instance to the front instead of stacking a new one.
                flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                putExtra(EXTRA_ALBUM_ID, albumId)
                putExtra(EXTRA_IS_MULTI_SELECTION, isMulti)
                putExtra(EXTRA_MAX_SELECTION, maxSelection)
                // Stored as a Serializable, which is how logReviewCompletion reads it back.
                putExtra(EXTRA_GALLERY_ENTRY_TYPE, entryType)
            }
        }
        const val PHOTO_GALLERY = "photo_gallery"
    }
}
