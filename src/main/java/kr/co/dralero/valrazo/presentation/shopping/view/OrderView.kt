/*
 * Shows the goods-list header layout inside a FrameLayout and lets code or data-binding XML set
 * its order name and click listener. The view creates its own OrderDisplayViewModel and hands it
 * to the inflated binding in init. Reads and writes of orderDisplayName go through that model, so
 * the layout follows the value through binding.
 */
package kr.co.dralero.valrazo.presentation.shopping.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.BindingAdapter
import app.databinding.GoodsListHeaderInfoBinding
import kr.co.dralero.valrazo.presentation.shopping.viewmodel.OrderDisplayViewModel

class OrderView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    private val viewModel = OrderDisplayViewModel()
    /**
     * Inflated with no parent, so the root is attached only by addView in init.
     */
    private val binding = GoodsListHeaderInfoBinding.inflate(LayoutInflater.from(context))

    var orderDisplayName: String?
        get() = viewModel.orderDisplayName.get()
        set(value) {
            viewModel.orderDisplayName.set(value)
        }

    init {
        addView(binding.root)
        binding.viewModel = viewModel
    }

    fun setOnOrderClickListener(listener: View.OnClickListener?) {
        binding.clickListener = listener
    }

    companion object {
        @JvmStatic
        @BindingAdapter("orderClickListener")
        fun bindOrderClickListener(view: OrderView, listener: View.OnClickListener?) {
            // A null listener is skipped, so binding null leaves any listener set earlier in
            // place.
            listener?.let {
                view.setOnOrderClickListener(it)
            }
        }
    }
}
