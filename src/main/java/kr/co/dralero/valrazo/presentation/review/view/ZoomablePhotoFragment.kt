/*
 * Shows one review photo in a zoomable view and reports zoom changes to the host activity.
 * newInstance stores the original and thumbnail URLs in the arguments, and onCreate reads them
 * back. onCreateView loads the image and forwards the view's scale and tap events to the listener.
 * The host must implement ScaleImageListener; the reference is taken in onAttach and cleared in
 * onDetach.
 */
package kr.co.dralero.valrazo.presentation.review.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.FragmentImageslideBinding
import app.imageurl.ImageUrlBuilder
import image.ImageSize
import app.image.ImageLoader as ImageLoader2
import kr.co.dralero.valrazo.presentation.common.custom.ZoomablePhotoView

/**
 * 이미지 확대 / 축소에 사용되는 Fragment.
 * 전달 받는 이미지의 Url을 기반으로 이미지를 확대/축소 할 수 있다. Zoom in, Zoom out에 대한 이벤트를 Listener에 전달해준다.
 */
class ZoomablePhotoFragment : Fragment() {

    private var scaleListener: ScaleImageListener? = null

    /**
     * Both stay null when no arguments were set, and onCreateView then loads an empty URL.
     */
    private var originImage: String? = null
    private var thumbnailImage: String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        attachListener(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            originImage = it.getString(ORIGIN_KEY)
            thumbnailImage = it.getString(THUMBNAIL_KEY)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentImageslideBinding.inflate(inflater, container, false)
        val context = binding.imageImageslide.context

        // Prefers the original URL, falls back to the thumbnail, then to an empty string.
        // Whichever URL is chosen is requested at ORIGINAL size.
        val url = originImage ?: thumbnailImage ?: ""
        ImageLoader2.load(
            binding.imageImageslide, imageUrl = ImageUrlBuilder.buildImageUrl(context, url, ImageSize.ORIGINAL)
        )

        binding.imageImageslide.setOnScaleImageListener { scaled ->
            scaleListener?.onScaleChanged(scaled)
        }
        // A tap reports zoom as true only while the current scale is above the minimum. A photo
        // resting at its minimum scale reports false.
        binding.imageImageslide.setOnPhotoTapListener { view, _, _ ->
            (view as ZoomablePhotoView).let {
                scaleListener?.onZoomChanged(it.scale > it.minimumScale)
            }
        }

        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        scaleListener = null
    }

    private fun attachListener(context: Context) {
        scaleListener = if (context is ScaleImageListener) {
            context
        } else throw IllegalStateException("$context must implement OnScaleImageListener")
    }

    companion object {
        const val ORIGIN_KEY = "origin"
        const val THUMBNAIL_KEY = "thumbnail"

        /**
         * Arguments survive fragment recreation, which is why onCreate reads the URLs from them
         * rather than relying on fields set at construction.
         */
        fun newInstance(originImage: String, thumbnailImage: String) = ZoomablePhotoFragment().apply {
            arguments = Bundle().apply {
                putString(ORIGIN_KEY, originImage)
                putString(THUMBNAIL_KEY, thumbnailImage)
            }
        }
    }

    interface ScaleImageListener {
        fun onZoomChanged(zoom: Boolean)
        fun onScaleChanged(scaled: Boolean)
    }
}
