/*
 * A list adapter for skin tone guide rows. Rows are diffed by their code. One SkinToneEntity, held
 * by the adapter, is bound into every row next to that row's guide. Tapping a row passes its guide
 * to the callback given to the constructor.
 */
package kr.co.dralero.valrazo.presentation.make_up.selectskintone.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SkinToneGuideBinding
import app.pigment2.SkinToneGuide
import kr.co.dralero.valrazo.domain.pigment.model.SkinToneEntity
import kr.co.dralero.valrazo.presentation.R

class SkinToneGuideAdapter(private val clickEvent: (SkinToneGuide) -> Unit)
    : ListAdapter<SkinToneGuide, SkinToneGuideAdapter.SkinToneViewHolder>(DIFF_CALLBACK) {

    /**
     * Null until setSkinTone is first called, so any rows bound before then get a null entity.
     */
    private var skinTone: SkinToneEntity? = null

    fun setSkinTone(skinTone: SkinToneEntity) {
        this.skinTone = skinTone
        // All rows are rebound here because DIFF_CALLBACK only compares guides, so submitting a
        // list would not refresh rows when only the shared entity changes.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SkinToneViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_skin_tone_guide, parent, false)
        return SkinToneViewHolder(view)
    }

    override fun onBindViewHolder(holder: SkinToneViewHolder, position: Int) {
        holder.bind(getItem(position), skinTone, clickEvent)
    }

    class SkinToneViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        /**
         * The !! throws if the item layout is not a data binding layout.
         */
        val binding = DataBindingUtil.bind<SkinToneGuideBinding>(itemView)!!

        fun bind(skinToneGuide: SkinToneGuide, entity: SkinToneEntity?, clickEvent: (SkinToneGuide) -> Unit) {

            binding.skinTone = skinToneGuide
            binding.skinToneEntity = entity

            // The listener is reset on each bind, so a recycled holder reports the guide it
            // currently shows.
            binding.root.setOnClickListener {
                clickEvent(skinToneGuide)
            }
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SkinToneGuide>() {
            override fun areItemsTheSame(oldItem: SkinToneGuide, newItem: SkinToneGuide): Boolean {
                // Guides with the same code count as the same row, so a changed guide is updated
                // in place rather than removed and added again.
                return oldItem.code == newItem.code
            }
            override fun areContentsTheSame(oldItem: SkinToneGuide, newItem: SkinToneGuide): Boolean {
                // Uses SkinToneGuide's equals to decide whether a row with a matching code must be
                // rebound.
                return oldItem == newItem
            }
        }
    }
}
