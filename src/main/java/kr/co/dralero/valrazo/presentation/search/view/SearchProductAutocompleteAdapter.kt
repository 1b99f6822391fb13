/*
 * Shows search autocomplete predictions in a RecyclerView, with one of three row layouts per
 * prediction type. getItemViewType turns the type into its enum ordinal, and onCreateViewHolder
 * maps that ordinal back to a brand, category or default holder. onBindViewHolder launches a
 * coroutine on the given scope that calls the holder's suspend bind. Query highlighting runs on
 * Dispatchers.Default, and the resulting text is set once withContext returns. Clicks report the
 * row view and its position to the listener.
 */
package kr.co.dralero.valrazo.presentation.search.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemBrandBinding
import app.databinding.SearchQueryAutocompleteBinding
import app.databinding.SearchQueryAutocompleteBrandCategoryBinding
import app.imageurl.ImageUrlBuilder
import image.ImageSize
import imageloader.loadImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kr.co.dralero.valrazo.data.model.SearchQuery
import kr.co.dralero.valrazo.presentation.util.dpToPixelInt
import search.PredictionType
import search.ProductPrediction

/**
 * Rows are read from predictions by position, and query, which may be null, is what highlight
 * marks.
 */
class SearchProductAutocompleteAdapter(
    private val context: Context,
    val predictions: ArrayList<ProductPrediction>,
    private val query: String?,
    private val clickListener: OnItemClickListener,
    private val coroutineScope: CoroutineScope,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * All three holders implement this, and onBindViewHolder casts every holder to it.
     */
    interface SuspendBinder {
        suspend fun bind(item: ProductPrediction)
    }

    /**
     * Keeps the latest bind job for each holder, so a rebind can cancel the bind that is still
     * running.
     */
    private val bindJobs = HashMap<RecyclerView.ViewHolder, Job>()

    override fun getItemCount(): Int = predictions.size

    /**
     * For example, a Brand prediction returns PredictionType.Brand.ordinal, which
     * onCreateViewHolder routes to BrandViewHolder.
     */
    override fun getItemViewType(position: Int): Int = predictions[position].type.ordinal

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = predictions[position]
        // A recycled holder may still be highlighting an old item, and cancelling it stops that
        // stale text from overwriting the new row.
        bindJobs[viewHolder]?.cancel()
        bindJobs[viewHolder] = coroutineScope.launch {
            val binder = viewHolder as SuspendBinder
            binder.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any type other than Brand or Category falls through to the default layout.
        return if (viewType == PredictionType.Brand.ordinal) {
            val binding = ItemBrandBinding.inflateView(LayoutInflater.from(parent.context), parent, false)
            BrandViewHolder(binding)
        } else if (viewType == PredictionType.Category.ordinal) {
            val binding = SearchQueryAutocompleteBrandCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            CategoryViewHolder(binding)
        } else {
            val binding = SearchQueryAutocompleteBinding.inflateViewWithRoot(LayoutInflater.from(parent.context), parent, false)
            DefaultViewHolder(binding)
        }
    }

    interface OnItemClickListener {
        fun onItemClick(product: View, position: Int)
    }

    // Marks the typed query inside the given text
    private fun highlight(text: String): CharSequence {
        return SearchQuery(text).highlightKeyword(query)
    }

    inner class BrandViewHolder(val binding: ItemBrandBinding) : RecyclerView.ViewHolder(binding.root), SuspendBinder {
        override suspend fun bind(item: ProductPrediction) {
            // Throws IllegalStateException inside the bind coroutine if a brand prediction carries
            // no brand.
            val brand = checkNotNull(item.brand)
            val sic = Dispatchers.Default
            // The highlighting is computed off the main thread, and the text is assigned after
            // withContext resumes.
            binding.nameText.text = withContext(sic) { highlight(brand.name) }
            // A null or blank alias sets empty text, so no alias from a recycled row stays
            // visible.
            binding.aliasText.text = if (!brand.alias.isNullOrBlank()) withContext(sic) { highlight(brand.alias!!) } else ""
            // A missing logoUrl is passed as an empty string.
            val drawerImageUrl = ImageUrlBuilder.buildImageUrl(binding.logoImage.context, brand.logoUrl ?: "", ImageSize.S)
            binding.logoImage.loadImage(drawerImageUrl)
                  // Fixes the logo at 42dp square, and reassigning layoutParams makes the view lay
                  // itself out again.
                  binding.logoImage.layoutParams.let {
                      it.width = dpToPixelInt(context, 42)
                      it.height = dpToPixelInt(context, 42)
                      binding.logoImage.layoutParams = it
                  }
            // position is read when the click happens, not when the row is bound.
            itemView.setOnClickListener { clickListener.onItemClick(it, position) }
        }
    }

    inner class CategoryViewHolder(val binding: SearchQueryAutocompleteBrandCategoryBinding) : RecyclerView.ViewHolder(binding.root), SuspendBinder {
        override suspend fun bind(item: ProductPrediction) {
            // The label is always this fixed text, and only the category name is highlighted.
            binding.searchTitleText.text = "카테고리"
            val sic = Dispatchers.Default
            binding.categoryBrandName.text = withContext(sic) { highlight(item.name) }
            itemView.setOnClickListener { clickListener.onItemClick(it, position) }
        }
    }

    inner class DefaultViewHolder(val binding: SearchQueryAutocompleteBinding) : RecyclerView.ViewHolder(binding.root), SuspendBinder {
        override suspend fun bind(item: ProductPrediction) {
            val sic = Dispatchers.Default
            binding.itemSearchQueryText.text = withContext(sic) { highlight(item.name) }
            itemView.setOnClickListener { clickListener.onItemClick(it, position) }
        }
    }
}
