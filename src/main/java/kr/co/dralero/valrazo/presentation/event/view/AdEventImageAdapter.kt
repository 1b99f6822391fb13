/*
 * Shows a plain list of image URLs, one row per string, each in the same detail image layout that
 * AdEventContentAdapter uses for its image rows.
 */
package kr.co.dralero.valrazo.presentation.event.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AdEventDetailImageBinding
import kr.co.dralero.valrazo.presentation.R

class AdEventImageAdapter(private val images: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class AdEventImageViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        val binding: AdEventDetailImageBinding = AdEventDetailImageBinding.bind(rootView)

        fun bindImageUrl(url: String) {
            binding.imageUrl = url
        }
    }

    override fun getItemCount(): Int = images.size
    /**
     * The cast relies on onCreateViewHolder creating only AdEventImageViewHolder, since this
     * adapter has one view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as AdEventImageViewHolder).bindImageUrl(url = images[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = AdEventImageViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.layout_ad_event_detail_image, parent, false)
    )
}
