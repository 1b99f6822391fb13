/*
 * Shows the received images one page at a time in a ViewPager, lets the user rotate the current
 * page, and saves all of them as JPEGs in a "temp" directory. onCreate decodes each URI from
 * "photoPathArray" into bitmaps and gives each one a name in uriPath. It then attaches the pager
 * adapter, which takes its page count and images from bitmaps. Rotation replaces entries in
 * bitmaps in place, so saving writes the rotated images. The saved paths go back to the caller
 * under "photoEditArray".
 */
package kr.co.dralero.valrazo.presentation.gallery.view

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityPhotoFixSlideBinding
import timber.log.Timber
import kr.co.dralero.valrazo.domain.syrorex.usecase.PigmentCategoryGuideEntity
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.util.BitmapManager
import kr.co.dralero.valrazo.presentation.util.DensityUtil
import kr.co.dralero.valrazo.presentation.util.applyInsetsPadding as applyWindowInsets

@AndroidEntryPoint
class PhotoEditActivity : Hilt_PhotoEditActivity() {
    val binding by lazy { ActivityPhotoFixSlideBinding.inflate(layoutInflater) }
    /**
     * One entry per incoming URI, index-aligned with uriPath. It is empty when photoPathArray is
     * missing.
     */
    lateinit var bitmaps: MutableList<Bitmap?>
    private var smartPhotoType: String? = null
    private var pigmentPhotoCategory: PigmentCategoryGuideEntity? = null

    /**
     * Base file names, one per entry in bitmaps and at the same index.
     */
    private lateinit var uriPath: MutableList<String>

    override val toolbar: Toolbar?
        get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        screenName = "photo_edit"
        setContentView(binding.root)
        binding.root.applyWindowInsets()
        val photoPathArray = intent?.getParcelableArrayListExtra<Uri>("photoPathArray")
        smartPhotoType = intent?.getStringExtra("smartPhotoType")
        pigmentPhotoCategory = intent?.getParcelableExtra("pigmentPhotoCategory")
        Timber.tag("PhotoEdit").d("photoPathArray=$photoPathArray")
        // A null bitmap from decoding is still added, so the indexes of bitmaps and uriPath stay
        // aligned. The name is "<currentTimeMillis>_<index>", and the index suffix keeps names
        // distinct even when the timestamps are equal.
        photoPathArray.orEmpty().let {
            bitmaps = ArrayList()
            uriPath = ArrayList()
            for ((index, uri) in it.withIndex()) {
                val bitmap = BitmapManager.decodeSampledBitmap(this, uri)
                bitmaps.add(bitmap)
                uriPath.add(System.currentTimeMillis().toString() + "_" + index)
            }
        }
        // The adapter must be created after bitmaps is filled, because its init sizes the view
        // cache from bitmaps.size.
        val adapter = PhotoPagerAdapter()
        binding.pager.adapter = adapter
        binding.pager.addOnPageChangeListener(PhotoPageChangeListener())
        binding.indicator.setBackgroundColor(Color.TRANSPARENT)
        val padding = DensityUtil.dpToPx(this, 2)
        binding.indicator.setPadding(padding, 0, padding, 0)
        val radius = DensityUtil.dpToPx(this, 3)
        binding.indicator.setRadius(radius.toFloat())
        binding.indicator.setPageColor(ContextCompat.getColor(this, R.color.gray7))
        binding.indicator.setSelectedColor(ContextCompat.getColor(this, R.color.primary91))
        binding.indicator.setStrokeWidth(0f)
        binding.indicator.setViewPager(binding.pager)
        binding.buttonCancel.setOnClickListener { onCloseClick(it) }
        binding.buttonRotate.setOnClickListener { onRotateClick(it, adapter) }
        binding.buttonSave.setOnClickListener { onSaveClick(it) }
    }

    private fun onSaveClick(view: View) {
        EventTracker.logEvent(
            this,
            EventLogger.LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to "save_btn"
            )
        )
        val returnIntent = Intent()
        val filePaths: MutableList<String> = ArrayList()
        for ((i, bitmap) in bitmaps.withIndex()) {
            // smartPhotoType takes precedence over the pigment category code. For example, base
            // "T_1" becomes "T_1_x" when smartPhotoType is "x", becomes "T_1_<code>" when only a
            // category is set, and otherwise stays "T_1".
            val uriPath = if (smartPhotoType == null) {
                pigmentPhotoCategory?.let {
                    "${this.uriPath[i]}_${it.code}"
                } ?: this.uriPath[i]
            } else {
                "${this.uriPath[i]}_$smartPhotoType"
            }
            // A null bitmap produces no path, so photoEditArray can be shorter than the input and
            // no longer index-aligned with it.
            val filePath = bitmap?.let { BitmapManager.saveAsJPEG(this, it, "temp", uriPath) }
            filePath?.let { filePaths.add(it) }
        }
        returnIntent.putExtra("photoEditArray", filePaths.toTypedArray())
        smartPhotoType?.let {
            returnIntent.putExtra("smartPhotoType", it)
        }
        pigmentPhotoCategory?.let {
            returnIntent.putExtra("pigmentPhotoCategory", it)
        }
        setResult(RESULT_OK, returnIntent)
        finish()
    }

    private fun onCloseClick(view: View) {
        // Finishes without calling setResult, so the caller receives RESULT_CANCELED.
        finish()
    }

    private fun onRotateClick(view: View, adapter: PhotoPagerAdapter) {
        val index = binding.pager.currentItem
        val imageView = adapter.getImageView(index)
        // Does nothing until the current page's view has been instantiated. An entry whose bitmap
        // is null stays null after rotating.
        if (imageView != null) {
            bitmaps[index] = bitmaps[index]?.let { BitmapManager.rotate90(it) }
            val bitmap = bitmaps[index]
            imageView.setImageBitmap(bitmap)
        }
    }

    /**
     * Overrides no callbacks, so page changes trigger no extra behavior.
     */
    private class PhotoPageChangeListener : ViewPager.SimpleOnPageChangeListener()

    inner class PhotoPagerAdapter : PagerAdapter() {
        /**
         * Caches each page's view by position so onRotateClick can update the view that is
         * showing.
         */
        private val imageViews: Array<ImageView?>

        init {
            imageViews = arrayOfNulls(bitmaps.size)
        }

        fun getImageView(index: Int): ImageView? {
            // Returns null for an out-of-range index, such as page 0 when there are no bitmaps.
            return imageViews.getOrNull(index)
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // Only detaches the view; its entry in imageViews stays until instantiateItem stores a
            // new one for that position.
            container.removeView(`object` as ImageView)
        }

        override fun getCount(): Int {
            return bitmaps.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val context = container.context
            val imageView = ImageView(context)
            imageView.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            imageView.adjustViewBounds = true
            imageView.setImageBitmap(bitmaps[position])
            container.addView(imageView)
            imageViews[position] = imageView
            return imageView
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // instantiateItem returns the ImageView itself as the page key, so an identity check
            // is enough.
            return view === `object`
        }
    }
}
