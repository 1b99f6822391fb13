/*
 * Shows searched pigment products in a RecyclerView list and reports row taps to the caller. The
 * list is diffed by DIFF_CALLBACK, each row is bound through data binding, and the product name is
 * highlighted when a search keyword is set.
 */
package app.pigment.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemPigmentProductSearchBinding
import kr.co.dralero.valrazo.data.model.SearchQuery
import kr.co.dralero.valrazo.presentation.R
import syrorex.PigmentProductEntity

class PigmentProductSearchAdapter(private val clickEvent: (PigmentProductEntity) -> Unit)
	:ListAdapter<PigmentProductEntity, PigmentProductSearchAdapter.ProductViewHolder>
	(DIFF_CALLBACK) {

	/**
	 * Read only while a row is bound, so rows already on screen keep their old title until they
	 * are bound again.
	 */
	var keyword: String = ""

	companion object {
		private val DIFF_CALLBACK:
				DiffUtil.ItemCallback<PigmentProductEntity> = object
		:DiffUtil.ItemCallback<PigmentProductEntity>()
		{
			// Rows with the same productId are treated as one item, and equals on the whole entity
			// then decides whether that row needs redrawing.
			override fun areItemsTheSame(oldItem: PigmentProductEntity, newItem: PigmentProductEntity): Boolean {
				return oldItem.productId ==
					newItem.productId
			}
			override fun areContentsTheSame(oldItem: PigmentProductEntity, newItem: PigmentProductEntity): Boolean {
				return oldItem==newItem
			}
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
		val view = LayoutInflater.from(parent.context).inflate(
				R.layout.item_pigment_product_search,
				parent, false
		)
		return ProductViewHolder(view)
	}

	override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
		val product = getItem(position)
		holder.bind(product, keyword, clickEvent)
	}

	class ProductViewHolder(itemView: View)
		:RecyclerView.ViewHolder(itemView)
	{
		/**
		 * The !! throws if the inflated layout has no data binding.
		 */
		var binding: app.databinding.ItemPigmentProductSearchBinding =
				DataBindingUtil.bind<ViewDataBinding>(itemView)!! as
				app.databinding.ItemPigmentProductSearchBinding


		/**
		 * Both arguments must be non-null, or !! throws; text is trimmed of leading and trailing
		 * characters up to and including the space before highlighting.
		 */
		fun highlightKeyword(text: String?, keyword: String?): CharSequence? {
			val keywordFormat = SearchQuery(keyword!!)
			return keywordFormat.highlightKeyword(text!!.trim { it <= ' ' }, false)
		}

		fun bind(product: PigmentProductEntity, keyword: String, clickEvent: (PigmentProductEntity) -> Unit) {
			binding.product = product
			// The listener holds the product from this bind, so a recycled row reports its current
			// product.
			binding.root.setOnClickListener { view: View -> onItemClicked(clickEvent, product, view) }
			bindTitle(keyword, product)
		}

		private fun onItemClicked(clickEvent: (PigmentProductEntity) -> Unit,
								  product: PigmentProductEntity, ignore: View
		) {
			clickEvent.invoke(product)
		}

		private fun bindTitle(keyword: String, product: PigmentProductEntity) {
			// An empty keyword skips highlighting and shows the plain product name.
			if (keyword.isNotEmpty()) {

				binding.productNameText.text = highlightKeyword(keyword, product.productName)
			} else {
				binding.productNameText.text = product.productName
			}
		}
	}
}
