/*
 * Shows a list of banner entities, each row bound through data binding and opening its link on
 * tap. Rows are diffed by id and redrawn when the image URL or link change.
 */
package kr.co.dralero.valrazo.presentation.sample.view.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SampleGoodsListBannerBinding
import app.velrara.SampleGoodsBannerEntity

class SampleGoodsBannerAdapter(
    private val landingDeepLink: (String) -> Unit,
) : ListAdapter<SampleGoodsBannerEntity, SampleGoodsBannerAdapter.BannerViewHolder>(
    object : DiffUtil.ItemCallback<SampleGoodsBannerEntity>() {
        override fun areItemsTheSame(
            oldItem: SampleGoodsBannerEntity,
            newItem: SampleGoodsBannerEntity,
        ): Boolean {
            // Identity is the banner id alone, so image or link updates rebind the existing row
            // instead of replacing it.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: SampleGoodsBannerEntity,
            newItem: SampleGoodsBannerEntity,
        ): Boolean {
            return oldItem.imageUrl == newItem.imageUrl &&
                    oldItem.link == newItem.link
        }
    }
) {

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val binding = SampleGoodsListBannerBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return BannerViewHolder(binding)
    }

    inner class BannerViewHolder(val binding: SampleGoodsListBannerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(banner: SampleGoodsBannerEntity) {
            binding.banner = banner
            // The listener is set again on every bind, so a tap uses the banner currently shown in
            // the recycled row.
            binding.root.setOnClickListener {
                // Blank or whitespace-only links make the tap do nothing; otherwise the link
                // string is passed unchanged to landingDeepLink.
                banner.link.takeIf { !it.isBlank() }?.let {
                    landingDeepLink(it)
                }
            }
        }
    }
}
