/*
 * Drives a mixed gallery list in which each PigmentViewType carries an integer viewType.
 * getItemViewType maps that number to one of five holders: category header, gallery image, empty
 * state, spacer or upload tile. onCreateViewHolder inflates the matching layout and
 * onBindViewHolder casts the holder back through the same mapping, so the two must stay in step.
 * Gallery rows report clicks through clickEvent, while empty and upload rows bind the shared view
 * model and both call pigmentUploadClickListener. The diff callback compares category headers by
 * description and position and all other items by pigment id.
 */
package app.pigment3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemSpaceBinding
import app.databinding.PigmentCategoryBinding
import app.databinding.PigmentEmptyBinding
import app.databinding.PigmentGalleryItemBinding
import app.databinding.ItemGalleryPigmentUploadBinding as PigmentUploadBinding
import app.extension.DimensionUtils
import app.image.ImageLoader
import app.image.ImageTransform.RoundedCornersTransform
import app.imageurl.ImageUrlBuilder
import image.ImageSize
import kr.co.dralero.valrazo.presentation.R
import pigment.category.PigmentViewType
import pigment.viewmodel.PigmentGalleryViewModel

class PigmentListAdapter(
    private val clickEvent: (PigmentViewType) -> Unit,
    private val viewModel: PigmentGalleryViewModel,
    private val pigmentUploadClickListener: () -> Unit
) : ListAdapter<PigmentViewType, PigmentListAdapter.BaseViewHolder>(DIFF_CALLBACK) {

    /**
     * A common base lets one ListAdapter type hold all five holder kinds.
     */
    open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class PigmentCategoryHolder(itemView: View) : BaseViewHolder(itemView) {
        var binding: PigmentCategoryBinding = checkNotNull(DataBindingUtil.bind(itemView))

        fun bind(item: PigmentViewType) {
            binding.setCategory(item)
        }
    }

    class PigmentGalleryViewHolder(itemView: View) : BaseViewHolder(itemView) {
        var binding: PigmentGalleryItemBinding = checkNotNull(DataBindingUtil.bind(itemView))

        fun bind(
            item: PigmentViewType,
            clickEvent: (PigmentViewType) -> Unit
        ) {
            val itemUrl = ImageUrlBuilder.buildImageUrl(
                itemView.context,
                item.pigmentImage?.pigmentImageUrl ?: "",
                ImageSize.S
            )
            ImageLoader.load(
                binding.ivImage,
                imageUrl = itemUrl,
                transformation = RoundedCornersTransform(DimensionUtils.dpToPx(4))
            )

            // The badge is set in both branches on every bind so that a recycled holder does not
            // keep a badge from an earlier item.
            bindBadgeVisibility(item)

            binding.root.setOnClickListener {
                clickEvent(item)
            }
        }

        private fun bindBadgeVisibility(item: PigmentViewType) {
            binding.badge.visibility =
                if (item.pigmentImage != null && item.pigmentImage!!.isBestBadge) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }
    }

    class EmptyViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val binding = checkNotNull(DataBindingUtil.bind<PigmentEmptyBinding>(itemView))

        fun bind(viewModel: PigmentGalleryViewModel, clickEvent: () -> Unit) {
            binding.item = viewModel
            binding.goUploadButton.setOnClickListener {
                clickEvent()
            }
        }
    }

    /**
     * The spacer has no bind method, and onBindViewHolder has no branch for it, so it stays as
     * inflated.
     */
    class SpaceViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val binding = checkNotNull(DataBindingUtil.bind<ItemSpaceBinding>(itemView))
    }

    class PigmentUploadViewHolder(itemView: View) :
        BaseViewHolder(itemView) {
        val binding = checkNotNull(DataBindingUtil.bind<PigmentUploadBinding>(itemView))

        fun bind(viewModel: PigmentGalleryViewModel, onClickListener: () -> Unit) {
            binding.item = viewModel
            binding.root.setOnClickListener {
                onClickListener()
            }
        }
    }

    /**
     * The inferred return type is BaseViewHolder. getItemViewType only yields 1 to 5, so the
     * throwing branch is reached only if the two mappings drift apart.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        when (viewType) {
            VIEW_TYPE_CATEGORY -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_pigment_category, parent, false)
                PigmentCategoryHolder(view)
            }
            VIEW_TYPE_GALLERY -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_pigment_gallery, parent, false)
                PigmentGalleryViewHolder(view)
            }
            VIEW_TYPE_EMPTY -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_pigment_empty, parent, false)
                EmptyViewHolder(view)
            }
            VIEW_TYPE_SPACE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_space, parent, false)
                SpaceViewHolder(view)
            }
            VIEW_TYPE_UPLOAD -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_gallery_pigment_upload, parent, false)
                PigmentUploadViewHolder(view)
            }
            else -> throw IllegalStateException("Not supported view type. [$viewType]")
        }

    // Any item type other than category, gallery, space or upload is shown as the empty view
    override fun getItemViewType(position: Int): Int = when (getItem(position).viewType) {
        // Item numbers map to the constants of the same value, except that 3 and any unlisted
        // number both map to the empty view; for example, viewType 9 becomes VIEW_TYPE_EMPTY.
        1 -> VIEW_TYPE_CATEGORY
        2 -> VIEW_TYPE_GALLERY
        4 -> VIEW_TYPE_SPACE
        5 -> VIEW_TYPE_UPLOAD
        else -> VIEW_TYPE_EMPTY
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Each cast holds only because the holder was created from the same getItemViewType
        // result; spacer rows fall through with nothing to bind.
        when (getItemViewType(position)) {
            VIEW_TYPE_CATEGORY -> (holder as PigmentCategoryHolder).bind(getItem(position))
            VIEW_TYPE_GALLERY -> (holder as PigmentGalleryViewHolder).bind(
                getItem(position),
                clickEvent
            )
            // Empty and upload rows bind the view model instead of the list item, and both route
            // taps to the same upload callback.
            VIEW_TYPE_EMPTY -> (holder as EmptyViewHolder).bind(
                viewModel,
                pigmentUploadClickListener
            )
            VIEW_TYPE_UPLOAD -> (holder as PigmentUploadViewHolder).bind(
                viewModel,
                pigmentUploadClickListener
            )
        }
    }

    private companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PigmentViewType>() {
            override fun areContentsTheSame(
                oldItem: PigmentViewType,
                newItem: PigmentViewType
            ): Boolean {
                // For two headers only position decides contents, so a header whose other fields
                // change while its position stays the same is not rebound.
                return if (newItem.viewType == 1 && oldItem.viewType == 1) {
                    oldItem.position == newItem.position
                } else {
                    oldItem == newItem
                }
            }

            override fun areItemsTheSame(
                oldItem: PigmentViewType,
                newItem: PigmentViewType
            ): Boolean {
                return if (newItem.viewType == 1 && oldItem.viewType == 1) {
                    // Headers are identified by category description; two headers with no category
                    // also count as the same item.
                    oldItem.category?.description == newItem.category?.description
                } else {
                    // All other items are identified by pigment id, so any two items without a
                    // pigmentImage, such as empty, space or upload rows, count as the same item,
                    // and areContentsTheSame then falls back to full equality.
                    oldItem.pigmentImage?.pigmentId == newItem.pigmentImage?.pigmentId
                }
            }
        }

        /**
         * These values equal the raw item numbers read in getItemViewType, with 3 also collecting
         * every unlisted number.
         */
        private const val VIEW_TYPE_CATEGORY: Int = 1
        private const val VIEW_TYPE_GALLERY: Int = 2
        private const val VIEW_TYPE_EMPTY: Int = 3
        private const val VIEW_TYPE_SPACE: Int = 4
        private const val VIEW_TYPE_UPLOAD = 5
    }
}
