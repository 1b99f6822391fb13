/*
 * Shows pigment images in a RecyclerView. The adapter keeps its own list, filled by setPigments,
 * and redraws every row each time that list is replaced. For each row, the view holder loads a
 * small rounded image, binds the writer's nickname and the best-badge flag, and sends image clicks
 * to clickEvent. The adapter also puts an impression listener on the row's root view. Both
 * callbacks get the position and pigment captured at bind time.
 */
package app.pigment3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PigmentImageBinding
import app.extension.DimensionUtils
import app.imageurl.ImageUrlBuilder
import image.ImageSize
import app.image.ImageLoader
import app.image.ImageTransform
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.impression.setImpressionListener
import kr.co.dralero.valrazo.presentation.pigment.model.Pigment

class PigmentImageAdapter(
    private val clickEvent: (Int, Pigment) -> Unit,
    private val impressionEvent: (Int, Pigment) -> Unit
) : RecyclerView.Adapter<PigmentImageViewHolder>() {

    /**
     * The adapter owns this list, and setPigments copies the caller's elements into it, so later
     * changes to the caller's list only show up after another setPigments call.
     */
    private val pigments: MutableList<@JvmSuppressWildcards Pigment> = mutableListOf()

    override fun onBindViewHolder(holder: PigmentImageViewHolder, position: Int) {
        // The position passed here is fixed at bind time, so clicks and impressions report the
        // position the row had when it was last bound, not its current one.
        holder.bind(pigments[position], position, clickEvent)
        bindClickListener(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PigmentImageViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_pigment_image, parent, false)
        return PigmentImageViewHolder(view)
    }

    override fun getItemCount() = pigments.size

    fun setPigments(pigments: List<Pigment>) {
        this.pigments.clear()
        this.pigments.addAll(pigments)
        // No diffing is done, so every call rebinds all visible rows, even when the new list
        // matches the old one.
        notifyDataSetChanged()
    }

    // Reports an impression of the item's root view
    private fun bindClickListener(holder: PigmentImageViewHolder, position: Int) {
        val pigment = pigments[position]
        holder.binding.root.setImpressionListener {
            impressionEvent(position, pigment)
        }
    }
}

class PigmentImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var binding: PigmentImageBinding = DataBindingUtil.bind(itemView)!!

    fun bind(syroRex: Pigment,
             position: Int,
             clickEvent: (Int, Pigment) -> Unit) {

        val imageUrl = ImageUrlBuilder.buildImageUrl(
                binding.pigmentImage.context,
                syroRex.pigmentImageUrl, ImageSize.S
        )
        // The image is requested at size S, and 4 dp is turned into device pixels for the corner
        // radius.
        ImageLoader.load(binding.pigmentImage, imageUrl, ImageTransform.RoundedCornersTransform(DimensionUtils.dpToPx(4)))

        // Set to null when no writer exists, so a recycled view does not keep a previous bind's value.
        binding.setImageUrl(syroRex.writer?.nickname)

        // A new listener replaces the old one on each bind, so a recycled view reports only its
        // newest pigment and position.
        binding.pigmentImage.setOnClickListener { clickEvent(position, syroRex) }

        bindPigmentInfo(syroRex)
    }

    private fun bindPigmentInfo(pigment: Pigment) {
        binding.setSelected(pigment.isBestBadge)
    }
}
