/*
 * A search field view that inflates its own layout and then watches its own text: the clear button
 * shows only while there is text, and tapping it empties the field. Callers must call
 * inflateBinding before any other member, because every other member reads the binding.
 * getEditText and getSearchButton hand the inner views to the caller.
 */
package kr.co.dralero.valrazo.presentation.search

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.AttrRes
import app.databinding.BrandSearchEditTextViewBinding
import kotlin.jvm.JvmOverloads

class BrandSearchEditTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
): FrameLayout(context, attrs, defStyleAttr), TextWatcher, View.OnClickListener {

    /**
     * Reading this before inflateBinding throws, since it is lateinit.
     */
    private lateinit var binding: BrandSearchEditTextViewBinding

    // Inflates and attaches the layout on the first call only.
    fun inflateBinding() {
        if (!this::binding.isInitialized) {
            binding = BrandSearchEditTextViewBinding
                .inflate(LayoutInflater.from(context), this, false)
            // The layout is inflated without attaching, then added here exactly once.
            addView(binding.root)

            binding.searchText.addTextChangedListener(this)
            binding.clearButton.setOnClickListener(this)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable) {
        // INVISIBLE rather than GONE, so the button keeps its space and the text does not shift.
        val visibility = if (s.isNotEmpty()) View.VISIBLE else View.INVISIBLE
        if (binding.clearButton.visibility != visibility) {
            binding.clearButton.visibility = visibility
        }
    }

    fun getEditText(): EditText {
        return binding.searchText
    }

    fun getSearchButton(): ImageView {
        return binding.searchButton
    }

    override fun onClick(view: View) {
        when (view.id) {
            binding.clearButton.id -> {
                // Clearing the text runs afterTextChanged with an empty Editable, which hides this
                // button.
                binding.searchText.setText(null)
            }
        }
    }

}
