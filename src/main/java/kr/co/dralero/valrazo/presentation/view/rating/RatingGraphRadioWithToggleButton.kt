/*
 * A selectable rating-filter row built from an inflated GraphFilterBinding layout. A click on the
 * grade text or the progress bar toggles the selection and reports the new state, the grade text
 * and the tag's integer to the listener. Only one row stays selected because toggle clears the
 * whole parent RatingGraphRadioGroup first.
 */
package kr.co.dralero.valrazo.presentation.view.rating

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import androidx.core.content.ContextCompat
import app.databinding.GraphFilterBinding
import app.review.model.FilterInfo
import kr.co.dralero.valrazo.presentation.R

class RatingGraphRadioWithToggleButton: LinearLayout {

    private val binding by lazy { GraphFilterBinding.inflate(LayoutInflater.from(context), this, false) }
    /**
     * Built anew on every read from the current checked flag and grade text. The view's tag must
     * be a String, or this cast throws, and it must parse as an Int for the listener call below.
     */
    private val filterInfo get() = FilterInfo(checked, binding.gradeText.text.toString(), this.tag as String)

    private var filterCheckedListener: OnFilterCheckedListener? = null

    // Must be initialized before the init block attaches it to the views
    private val clickListener = View.OnClickListener {
        // With no listener set, a click does nothing, not even toggling the selection.
        filterCheckedListener?.let {
            toggle()
            val info = filterInfo
            it.onFilterChecked(info.isChecked, info.name, info.value.toInt())
        }
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    init {
        binding.gradeText.setOnClickListener(clickListener)
        binding.ratingProgressBar.setOnClickListener(clickListener)
        // The binding is inflated with attachToParent false, so its root is added here.
        this.addView(binding.root)
    }

    /**
     * The setter restyles the grade text on every assignment, even when the value does not change.
     */
    var checked: Boolean = false
        set(value) {
            if (field != value) {
                field = value
            }

            with (binding.gradeText) {
                if (field) {
                    setTextColor(ContextCompat.getColor(context, R.color.primary90))
                    setBackgroundResource(R.drawable.round_corners_mint_padding_10)
                } else {
                    setTextColor(ContextCompat.getColor(context, R.color.warm_gray_3))
                    setBackgroundResource(R.drawable.round_corners_gray_ea_padding_8)
                }
            }
        }


    /**
     * When the row is already checked, clearing the group unchecks it too, so nothing stays
     * selected; this branch tolerates having no group parent. When it is unchecked, a non-group
     * parent makes the cast throw; otherwise every sibling is cleared before this row is checked.
     */
    fun toggle() {
        if (checked) {
            (parent as? RatingGraphRadioGroup)?.clearCheck()
        } else {
            (parent as RatingGraphRadioGroup).clearCheck()
            checked = true
        }
    }

    fun setFilterCheckedListener(listener: OnFilterCheckedListener) {
        this.filterCheckedListener = listener
    }

    interface OnFilterCheckedListener {
        fun onFilterChecked(isChecked: Boolean, filterName: String, filterValue: Int)
    }

}
