/*
 * Shows an action sheet whose list holds one fixed benefit-info view. create() sets the sheet
 * title through screenName. Once the base class has handled the created view, the list gets item
 * spacing and an adapter that always reports one row and binds nothing to it.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.accuse.ContentInsetDecoration
import app.databinding.GoodsMaximumBenefitInfoDialogBinding
import app.extension.DimensionUtils

class ExpectedBenefitFragment : ProductActionSheetDialogFragment() {

    companion object {

        const val DEFAULT_TITLE: String = "예상 최대 혜택가"

        /**
         * The title is assigned after construction, so it replaces the field's default.
         */
        fun create(title: String = DEFAULT_TITLE): ExpectedBenefitFragment = ExpectedBenefitFragment().apply {
            this.screenName = title
        }
    }

    override var screenName: String = DEFAULT_TITLE

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // The list is configured only after the base class has handled the created view.
        super.onViewCreated(view, savedInstanceState)
        setUpRecyclerView()
    }

    fun setUpRecyclerView() {
        binding.actionSheetList.apply {
            // There is no outer inset; 16dp is converted to pixels for the gap between items.
            addItemDecoration(
                ContentInsetDecoration(
                    contentInset = Rect(0, 0, 0, 0),
                    itemSpacing = DimensionUtils.dpToPx(16)
                )
            )

            adapter = ExpectedBenefitAdapter()
        }
    }

    class ExpectedBenefitAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): RecyclerView.ViewHolder = GoodsMaximumBenefitInfoDialogBinding.inflateView(
            LayoutInflater.from(parent.context),
        ).root.let(::ExpectedBenefitViewHolder)

        /**
         * Fixed at one, so the list always shows a single inflated info view.
         */
        override fun getItemCount(): Int = 1

        /**
         * Left empty because the inflated layout is shown as it is, without per-position data.
         */
        override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int,
        ) {
        }

        class ExpectedBenefitViewHolder(view: View) : RecyclerView.ViewHolder(view)
    }
}
