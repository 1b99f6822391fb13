/*
 * Displays one full-size, zoomable pigment photo and reports its zoom changes to the hosting
 * context. newInstance packs the image URL, product id, position and filter name into arguments,
 * and onCreate unpacks them. onCreateView then loads the image and wires the zoom and impression
 * callbacks. The host must implement OnScaleImageListener, which onAttach checks, and onDetach
 * drops the reference so the fragment does not hold the context after detaching.
 */
package kr.co.dralero.valrazo.presentation.productdetail.pigment.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import bundle.BundleUtils
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentImageslideBinding
import image.ImageSize
import app.image.ImageLoader
import app.imageurl.ImageUrlBuilder
import kr.co.dralero.valrazo.presentation.common.custom.ZoomablePhotoView
import kr.co.dralero.valrazo.presentation.impression.setImpressionListener
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.pigment.model.Pigment

@AndroidEntryPoint
class PigmentImageFragment : Hilt_PigmentImageFragment() {

    var imageUrl: String? = null

    /**
     * Bundle.getInt returns 0 for a missing key. So these stay null only when the fragment has no
     * arguments at all.
     */
    var position: Int? = null
    var productId: Int? = null
    var filterName: String? = null

    var scaleListener: OnScaleImageListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        attachScaleListener(context)
    }

    /**
     * A host without the interface crashes here at attach time with IllegalStateException, instead
     * of silently losing zoom events later.
     */
    fun attachScaleListener(context: Context?) {
        when (context) {
            is OnScaleImageListener -> scaleListener = context
            else -> throw IllegalStateException("$context must implement OnScaleImageListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            imageUrl = it.getString(ARG_URL)
            position = it.getInt(ARG_POSITION)
            productId = it.getInt(ARG_PRODUCT_ID)
            filterName = it.getString(ARG_FILTER_NAME)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val binding =
            FragmentImageslideBinding.inflate(inflater, container, false)
        // A null URL is passed on as an empty string, and the original image size is requested.
        ImageLoader.load(
            imageView = binding.imageImageslide,
            imageUrl = ImageUrlBuilder.buildImageUrl(
                binding.imageImageslide.context,
                imageUrl ?: "",
                ImageSize.ORIGINAL,
            ),
        )
        // The ?. skips forwarding once onDetach has cleared the listener.
        binding.imageImageslide.setOnScaleImageListener { state ->
            scaleListener?.onScaleImageChanged(state)
        }
        binding.imageImageslide.setOnPhotoTapListener { view, _, _ ->
            (view as ZoomablePhotoView).apply {
                // Reports zoomed only when the current scale exceeds the minimum. For example,
                // scale 1.0 with minimumScale 1.0 gives false, and scale 2.0 gives true.
                scaleListener?.onZoomStateChanged(scale > minimumScale)
            }
        }
        // Each photo's impression carries its product id, index and filter name, so separate pages
        // can be told apart in the logs.
        binding.root.setImpressionListener {
            EventTracker.logEvent(
                context = requireContext(),
                event = EventLogger.LogEvent.UI_IMPRESSION,
                data = BundleUtils.bundleOf(
                    "ui_name" to "pigment_photo_item",
                    "product_id" to productId,
                    "index" to position,
                    "filter_type" to filterName,
                ),
            )
        }
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()

        scaleListener = null
    }

    /**
     * 이 프래그먼트를 붙이는 컨텍스트가 구현해야 하는 이미지 확대 상태 리스너.
     */
    interface OnScaleImageListener {
        /**
         * 사진 탭 시 현재 확대 여부 전달
         */
        fun onZoomStateChanged(isZoomedState: Boolean)

        /**
         * 이미지 확대 상태 변경 시 호출
         */
        fun onScaleImageChanged(isZoomIn: Boolean)
    }

    companion object {
        const val ARG_POSITION = "position"
        const val ARG_URL = "url"
        const val ARG_PRODUCT_ID = "productId"
        const val ARG_FILTER_NAME = "filterName"

        fun newInstance(
            image: Pigment,
            productId: Int,
            position: Int,
            filterName: String,
        ) =
            PigmentImageFragment().apply {
                // These keys must match the ones onCreate reads. The URL comes from the Pigment's
                // pigmentImageUrl.
                arguments = Bundle().apply {
                    putString(ARG_URL, image.pigmentImageUrl)
                    putInt(ARG_PRODUCT_ID, productId)
                    putInt(ARG_POSITION, position)
                    putString(ARG_FILTER_NAME, filterName)
                }
            }
    }
}
