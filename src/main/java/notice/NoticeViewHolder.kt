/*
 * Hands a notice to the row's data binding and sets enabled only when the position is past zero
 * and shortNotice is non-null.
 */
package notice

import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentNoticeBinding
import kr.co.dralero.valrazo.domain.shopping.usecase.NoticeEntity

class NoticeViewHolder(
    private val binding: FragmentNoticeBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bindNotice(
        position: Int,
        notice: NoticeEntity
    ) {
        binding.useCase = notice
        binding.enabled = position > 0 && notice.shortNotice != null
    }
}
