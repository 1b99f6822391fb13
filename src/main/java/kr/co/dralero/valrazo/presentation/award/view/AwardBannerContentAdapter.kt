/*
 * Shows a list of strings, one row each, inflated from item_award_banner_content and handed to the
 * row's data binding through setContent; rows are diffed by plain string equality, and the adapter
 * keeps no other state.
 */
package kr.co.dralero.valrazo.presentation.award.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemAwardBannerContentBinding
import kr.co.dralero.valrazo.presentation.R

class AwardBannerContentAdapter : ListAdapter<String, AwardBannerContentAdapter.BannerContentViewHolder>(diffCallback) {

    override fun onBindViewHolder(holder: BannerContentViewHolder, position: Int) {
        val bannerContentUrl = getItem(position) ?: return
        holder.bind(bannerContentUrl)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerContentViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_award_banner_content, parent, false)
        return BannerContentViewHolder(itemView)
    }

    class BannerContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! throws when the inflated view has no data binding, so item_award_banner_content
         * must be a binding layout.
         */
        private val binding = DataBindingUtil.bind<ItemAwardBannerContentBinding>(itemView)!!

        fun bind(bannerContentUrl: String) = binding.setContent(bannerContentUrl)
    }

    companion object {
        /**
         * Identity and contents both use string equality, so replacing one string with another
         * diffs as a removal plus an insertion rather than an in-place change.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }
        }
    }
}
