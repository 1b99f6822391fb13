/*
 * A compound view that inflates its layout into itself and passes a pigment category, an uploaded
 * image and two click listeners to that layout's binding variables. The binding is lazy, so the
 * layout is only inflated on the first call to a setter.
 */
package kr.co.dralero.valrazo.presentation.make_up.pigment_review.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.PigmentImageUploadBinding
import kr.co.dralero.valrazo.domain.syrorex.usecase.PigmentCategoryGuideEntity
import syrorex.SyroRexImageEntity

class PigmentCategoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Because this is lazy, the child views do not exist until a setter first touches the binding.
     * Passing true adds the inflated layout straight into this view.
     */
    private val binding: PigmentImageUploadBinding by lazy {
        PigmentImageUploadBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Stays null until setCategory is called, and only setCategory changes it, so callers see it
     * through the read-only category property.
     */
    private var selectedCategory: PigmentCategoryGuideEntity? = null

    val category: PigmentCategoryGuideEntity?
        get() = selectedCategory

    fun setCategory(pigmentCategory: PigmentCategoryGuideEntity) {
        binding.categoryGuide = pigmentCategory
        selectedCategory = pigmentCategory
    }

    fun clearImage() {
        // Clears the same binding variable that setSyroRexImage fills, so showing and clearing an
        // image both go through presenter.
        binding.presenter = null
    }

    fun setDeleteClickListener(clickListener: View.OnClickListener) {
        binding.sampleClick = clickListener
    }

    fun setSyroRexImage(imageEntity: SyroRexImageEntity) {
        binding.presenter = imageEntity
    }

    fun setUploadClickListener(clickListener: View.OnClickListener) {
        binding.uploadClick = clickListener
    }
}
