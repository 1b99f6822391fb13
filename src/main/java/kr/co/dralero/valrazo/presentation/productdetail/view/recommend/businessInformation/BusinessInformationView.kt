/*
 * Shows business information for goods inside a white, vertical LinearLayout, with a title row
 * that expands or collapses a details section. bind stores the data, hides the whole view unless
 * isGoods is true and the data is non-null, passes the data to the binding and attaches the title
 * click handler. Each click flips the section through setExtended and then reports the new state
 * to onBusinessExtendListener.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view.recommend.businessInformation

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import businessinformation.BusinessInformation
import app.databinding.BusinessInformationBinding

class BusinessInformationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    private val binding: BusinessInformationBinding

    init {
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)

        // The layout is inflated with attachToRoot false and then added by hand, so its width is
        // MATCH_PARENT and its height is WRAP_CONTENT whatever the layout file declares.
        binding = BusinessInformationBinding.inflate(LayoutInflater.from(context), this, false).apply {
            addView(root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
    }

    var businessInformation: BusinessInformation? = null

    fun bind(isGoods: Boolean, businessInformation: BusinessInformation?) {
        this.businessInformation = businessInformation
        visibility = if (isGoods.not() || businessInformation == null) View.GONE else View.VISIBLE
        binding.companyInfoState = businessInformation
        setExtendClickListener()
    }

    private fun setExtendClickListener() {
        binding.titleLayout.setOnClickListener {
            // The current visibility is the state: anything other than VISIBLE counts as
            // collapsed, so the click expands it.
            val isExtend = binding.companyInfoLayout.visibility != View.VISIBLE
            setExtended(isExtend)
            onBusinessExtendListener?.invoke(isExtend)
        }

    }

    /**
     * Callers can use this to restore a saved state without firing onBusinessExtendListener,
     * because only the click handler invokes it.
     */
    fun setExtended(isExtend: Boolean) {
        binding.companyInfoLayout.visibility = if (isExtend) VISIBLE else GONE
        binding.isExpanded = isExtend
    }

    var onBusinessExtendListener: ((Boolean) -> Unit)? = null
}
