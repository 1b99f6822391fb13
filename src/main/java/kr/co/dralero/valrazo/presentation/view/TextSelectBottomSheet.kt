/*
 * A bottom sheet that lists the given texts as centered, tappable rows. The row equal to
 * selectedText is shown bold in the primary color. Tapping a row dismisses the sheet and calls the
 * listener only when a different text was chosen.
 */
package kr.co.dralero.valrazo.presentation.view

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.core.content.ContextCompat
import app.databinding.TextSelectBottomSheetBinding
import extension.dp
import kr.co.dralero.valrazo.presentation.R

class TextSelectBottomSheet(
    private val texts: List<String> = emptyList(),
    private val selectedText: String? = null,
    var listener: OnTextSelectListener? = null
) : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The system restores this sheet without its texts and listener, so a restored sheet closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = TextSelectBottomSheetBinding.inflate(inflater, container, false)

        // Builds one TextView per entry and appends them to textContainer in list order. Duplicate
        // texts give duplicate rows, and all of them match selectedText together. An empty list
        // leaves the container empty.
        texts.map { text ->
            val textView = TextView(inflater.context)
            val layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val pH = 0
            // 12dp top and bottom padding, converted by the dp extension, with no horizontal
            // padding.
            val pV = 12.dp
            textView.setPadding(pH, pV, pH, pV)
            textView.layoutParams = layoutParams
            textView.text = text
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f)
            textView.gravity = Gravity.CENTER
            // A null selectedText matches no row, so every row gets the plain gray style.
            val color = if (text == selectedText) {
                ContextCompat.getColor(textView.context, R.color.primary90)
            } else {
                ContextCompat.getColor(textView.context, R.color.warm_gray_3)
            }
            val font = if (text == selectedText) {
                Typeface.DEFAULT_BOLD
            } else {
                Typeface.DEFAULT
            }
            textView.setTextColor(color)
            textView.typeface = font
            textView.setOnClickListener {
                onOptionClicked(text, it)
            }
            textView
        }.forEach {
            binding.textContainer.addView(it)
        }

        return binding.root
    }

    private fun onOptionClicked(text: String, it: View) {
        // Dismisses before notifying; tapping the already selected text only closes the sheet.
        dismiss()
        if (text != selectedText) {
            listener?.onTextSelected(text)
        }
    }

    interface OnTextSelectListener {
        fun onTextSelected(selectedText: String)
    }

    companion object {
        const val TAG = "TextSelectBottomSheet"
    }
}
