/*
 * Shows a paged list of brands as rows, each with a checkbox that appears only in selection mode.
 * Every brand is wrapped as an unselected Selectable before it reaches the paging base adapter,
 * which holds the selection state that the checkbox reads and writes. The diff callback identifies
 * a row by id and name, and rebinds it when its content changes. Each bind first sets the checkbox
 * state and only then attaches a listener that writes back through the holder's current position.
 * Row clicks pass the brand to onItemClick.
 */
package kr.co.dralero.valrazo.presentation.mypage.favorite.view

import app.ui.adapter.SelectablePagingDataAdapter
import app.ui.adapter.SelectablePagingDataAdapter.Selectable
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.paging.PagingData
import androidx.paging.map
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FavoriteBrandItemBinding
import image.ImageSize
import imageloader.loadImage
import app.imageurl.ImageUrlBuilder
import app.model4.BrandEntity as Brand

class FavoriteBrandListAdapter(
    val onItemClick: ((Brand) -> Unit)? = null
): SelectablePagingDataAdapter<Brand>(diffCallback) {

    class BrandViewHolder(
        val binding: FavoriteBrandItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        /**
         * Identity needs both id and name to match, so a brand that keeps its id but changes its
         * name is treated as a removal plus an insertion, not as a rebind.
         */
        val diffCallback = object : DiffUtil.ItemCallback<Selectable<Brand>>() {
            override fun areItemsTheSame(
                oldItem: Selectable<Brand>,
                newItem: Selectable<Brand>
            ): Boolean {
                return oldItem.item.id == newItem.item.id && oldItem.item.name == newItem.item.name
            }

            override fun areContentsTheSame(
                oldItem: Selectable<Brand>,
                newItem: Selectable<Brand>
            ): Boolean {
                // The selection flag, alias and logo are compared, so a change to any of them
                // on the same brand causes a rebind.
                return oldItem.selected == newItem.selected &&
                    oldItem.item.alias == newItem.item.alias &&
                    oldItem.item.imageUrl == newItem.item.imageUrl
            }
        }
    }

    override fun submitPagingData(
        lifecycle: Lifecycle,
        items: PagingData<Brand>
    ) {
        submitData(
            lifecycle,
            items.map {
                // Each incoming page entry starts unselected and is keyed by the brand id.
                Selectable(it.id, it, false)
            }
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return FavoriteBrandItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ).apply {
            // Colour 0 is fully transparent, so this clears the nested item's default foreground
            // and background.
            itemBrand.root.foreground = ColorDrawable(0)
            itemBrand.root.setBackgroundColor(0)
        }.let {
            BrandViewHolder(it)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        (holder as BrandViewHolder).binding.run {
            // A null item, such as a placeholder, skips the whole bind, so the row keeps whatever
            // it showed before.
            val itemValue = getItem(position)?.item ?: return@run

            // The listener is removed before isChecked is set. Otherwise a recycled checkbox would
            // fire its old listener and write this row's state into another position's selection.
            checkFavoriteBrand.setOnCheckedChangeListener(null)
            checkFavoriteBrand.isChecked = isSelected(position)
            checkFavoriteBrand.setOnCheckedChangeListener { _, isSelected ->
                val currentPosition = holder.bindingAdapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) {
                    setSelected(currentPosition, isSelected)
                }
            }
            checkFavoriteBrand.visibility = if (selectionEnabled) View.VISIBLE else View.GONE

            itemBrand.nameText.text = itemValue.name
            // For example, alias "Foo" shows as "(Foo)", and a null or empty alias shows nothing.
            itemBrand.aliasText.text = itemValue.alias?.takeIf { it.isNotEmpty() }?.let { "($it)" } ?: ""

            itemBrand.logoImage.loadImage(
                ImageUrlBuilder.buildImageUrl(
                    itemBrand.logoImage.context,
                    itemValue.imageUrl.orEmpty(),
                    ImageSize.S
                )
            )
            root.apply {
                // A disabled view does not pass taps to its click listener, so onItemClick fires
                // only when selection mode is off.
                isEnabled = !selectionEnabled
                setOnClickListener { onItemClick?.invoke(itemValue) }
            }
        }
    }

}
