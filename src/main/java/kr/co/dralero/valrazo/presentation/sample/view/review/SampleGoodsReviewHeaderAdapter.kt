/*
 * Supplies a single static header row for the review list, and the activity places it before the
 * product rows in a ConcatAdapter.
 */
package kr.co.dralero.valrazo.presentation.sample.view.review

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SampleReviewWriteHeaderBinding

class SampleGoodsReviewHeaderAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val binding =
            SampleReviewWriteHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        // The header is static, so a plain holder around the root view is enough.
        return object : RecyclerView.ViewHolder(binding.root) {}
    }

    /**
     * The count is fixed at one, so the header shows regardless of how many product rows follow
     * it.
     */
    override fun getItemCount(): Int = 1

    /**
     * Binding does nothing, so the layout stays exactly as it was inflated.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) = Unit
}
