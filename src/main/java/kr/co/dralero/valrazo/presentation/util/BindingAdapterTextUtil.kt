/*
 * Data-binding adapters that turn strings and selection flags from layouts into styled TextView
 * text: colored, bold and underlined spans, HTML, tag-based highlighting and a trailing
 * "...postfix" cut. Most adapters build a SpannableString or SpannableStringBuilder, set spans
 * over computed ranges and assign the result to text. setTagTextWithMore chains two adapters: it
 * sets the highlighted text, then defers the ellipsis cut to the next global layout, because line
 * ends are only known after layout. The remaining adapters pick color, typeface or input type from
 * a flag or a string key.
 */
package kr.co.dralero.valrazo.presentation.util

import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import kr.co.dralero.valrazo.presentation.R
import java.util.Locale

@BindingAdapter(value = ["goodsBrand", "goodsName"])
fun TextView.setGoodsBrandAndName(brand: String, name: String) {
    // Only the brand range [0, brand.length) gets gray4, so "Abc" and "Tea" give "Abc Tea" with
    // the span over 0..3 and the default color on the space and name.
    val spanBuilder = SpannableStringBuilder(brand + " " + name)
    spanBuilder.setSpan(
        ForegroundColorSpan(ContextCompat.getColor(context, R.color.gray4)),
        0,
        brand.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    text = spanBuilder
}

@BindingAdapter(value = ["countLabel", "label"], requireAll = true)
fun TextView.setCountWithLabel(count: Int, label: String) {
    val spanBuilder = SpannableStringBuilder()
    // "%,d" groups digits by the default locale, e.g. 12345 becomes "12,345" in an English locale;
    // the label is appended right after the bold count with no separator.
    val countText = SpannableString(String.format(Locale.getDefault(), "%,d", count))
    countText.setSpan(
        StyleSpan(Typeface.BOLD),
        0,
        countText.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    spanBuilder.append(countText)
    spanBuilder.append(label)
    text = spanBuilder
}

@BindingAdapter(value = ["tagText", "maxLine", "moreText"], requireAll = true)
fun TextView.setTagTextWithMore(tagText: String?, maxLine: Int, moreText: String) {
    // The highlight must be set first, because setEllipsizeWithPostfix checks and later cuts the
    // text that is current at this point.
    setTagHighlight(tagText)
    setEllipsizeWithPostfix(maxLine, moreText)
}

@BindingAdapter(value = ["ellipsizeLine", "ellipsizePostfix"], requireAll = true)
fun TextView.setEllipsizeWithPostfix(ellipsizeLine: Int, ellipsizePostfix: String) {
    // The listener removes itself on its first call, so the text assignment at the end does not
    // trigger another cut on the following layout.
    if (text.isNotEmpty()) {
        viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                this@setEllipsizeWithPostfix.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Converts the 1-based line count to a 0-based line index, treating zero or
                // negative counts as one line.
                val ellipsizeLineIndex = if (ellipsizeLine > 0) ellipsizeLine - 1 else 0

                this@setEllipsizeWithPostfix.layout?.let { layout ->
                    // Nothing overflows the allowed lines, so the text is left as it is.
                    if (layout.lineCount <= ellipsizeLineIndex + 1) return
                    // Worked example: with ellipsizeLine 2 and postfix "more", the postfix is
                    // "...more" (7 chars); if line index 1 ends at offset 40, text 0..32 is kept
                    // and the postfix appended, giving 39 chars, one fewer than the original end.
                    val end = layout.getLineEnd(ellipsizeLineIndex)
                    val postfix = "...$ellipsizePostfix"
                    // A cut point this small would leave a negative or empty prefix, so the text
                    // is kept unchanged.
                    if (end <= postfix.length) return
                    val ellipsizedText =
                        SpannableStringBuilder(this@setEllipsizeWithPostfix.text.subSequence(
                            0,
                            end - (postfix.length + 1)
                        )).apply {
                            append(SpannableString(postfix))
                            // Color and underline cover only the last ellipsizePostfix.length
                            // characters, leaving the three dots unstyled.
                            setSpan(
                                ForegroundColorSpan(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.gray3
                                    )
                                ),
                                this.length - ellipsizePostfix.length,
                                this.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            setSpan(
                                UnderlineSpan(),
                                this.length - ellipsizePostfix.length,
                                this.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }

                    this@setEllipsizeWithPostfix.text = ellipsizedText
                }
            }
        })
    }
}

@BindingAdapter("eventCategoryTabName")
fun TextView.setEventCategoryTabSelected(isSelected: Boolean) {
    // Selected tabs are white and bold, unselected ones black and normal weight.
    if (isSelected) {
        setTextColor(ContextCompat.getColor(context, R.color.white))
        setTypeface(null, Typeface.BOLD)
    } else {
        setTextColor(ContextCompat.getColor(context, R.color.black))
        setTypeface(null, Typeface.NORMAL)
    }
}

@BindingAdapter("eventCategoryTabCount")
fun TextView.setEventCategoryTabCountSelected(isSelected: Boolean) {
    // The count stays bold in both states; only its color follows the selection.
    setTypeface(null, Typeface.BOLD)

    if (isSelected) {
        setTextColor(ContextCompat.getColor(context, R.color.primary5))
    } else {
        setTextColor(ContextCompat.getColor(context, R.color.primary3))
    }
}

@BindingAdapter("filterTabTextStyle")
fun TextView.setFilterTabTextStyle(isSelected: Boolean) {
    // The color is black in both states, so only the weight shows selection.
    val textColorResId = R.color.black
    setTextColor(ContextCompat.getColor(context, textColorResId))
    val textStyle = if (isSelected) {
        Typeface.BOLD
    } else {
        Typeface.NORMAL
    }
    setTypeface(null, textStyle)
}

@BindingAdapter("tagHighlight")
fun TextView.setTagHighlight(text: String?) {
    // A null value clears the text.
    this.text = text?.let { HighlightUtil.highlightEmphasis(context, it) }
}

@BindingAdapter("htmlText")
fun TextView.setHtmlText(htmlString: String?) {
    this.text = htmlString?.let {
        // Only when a double space is present does every run of whitespace other than CR or LF
        // collapse to one space; newlines survive and become <br> so the HTML parser keeps them as
        // line breaks.
        val newLineRemovedHtml = if (htmlString.contains("  ")) {
            htmlString.replace("[^\\S\\r\\n]+".toRegex(), " ")
        } else {
            htmlString
        }
            .replace("\n", "<br>")
        // Flag 0 is the legacy HTML mode.
        HtmlCompat.fromHtml(newLineRemovedHtml, 0)
    }
}

@BindingAdapter("inputType")
fun TextView.setInputType(inputType: String?) {
    // Null or unknown keys leave the current inputType as it is.
    when (inputType) {
        "text" -> {
            this.inputType = EditorInfo.TYPE_CLASS_TEXT
        }
        "textPassword" -> {
            this.inputType =
                EditorInfo.TYPE_TEXT_VARIATION_PASSWORD or EditorInfo.TYPE_CLASS_TEXT
        }
        "textEmailAddress" -> {
            this.inputType =
                EditorInfo.TYPE_TEXT_VARIATION_EMAIL_ADDRESS or EditorInfo.TYPE_CLASS_TEXT
        }
        else -> {
            return
        }
    }

}

@BindingAdapter(value = ["android:text", "pointTextColor", "pointText"], requireAll = true)
fun TextView.setPointText(rawText: String?, pointTextColor: Int, pointText: String) {
    // A null rawText leaves the existing text untouched instead of clearing it.
    rawText?.let { text ->
        SpannableString(rawText).apply {
            // An empty pointText skips the loop, since indexOf of an empty string would return the
            // same index forever.
            var index = if (pointText.isEmpty()) -1 else text.indexOf(pointText, 0)

            while (index > -1) {
                setSpan(
                    ForegroundColorSpan(pointTextColor),
                    index,
                    index + pointText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // The search resumes after each match, so matches never overlap: "aaa" with "aa"
                // colors only the first two characters.
                index = text.indexOf(pointText, index + pointText.length)
            }
        }.also { spannableString ->
            this.text = spannableString
        }
    }

}

@BindingAdapter("tagPrimaryText")
fun TextView.setTagPrimaryText(text: String?) {
    this.text = text?.let { textBody ->
        val tagStartIndex = textBody.indexOf("<hh-primary>", 0)
        if (tagStartIndex != -1) {
            SpannableStringBuilder().apply {
                // Decided once from the first part: true when the text starts with the tag.
                var isNoAddEmptyStringCase = false
                // Splitting on both tags alternates plain and tagged parts, e.g.
                // "ab<hh-primary>cd</hh-primary>ef" gives ["ab","cd","ef"] with "cd" colored.
                textBody.split("<hh-primary>", "</hh-primary>").mapIndexed { index, text ->
                    if (index == 0) {
                        // The first part is empty exactly when the text begins with the opening
                        // tag.
                        isNoAddEmptyStringCase = (text == "")
                    }

                    if (isNoAddEmptyStringCase) {
                        // For "<hh-primary>cd</hh-primary>ef" the parts are ["","cd","ef"];
                        // tagStartIndex is 0, so odd index 1 ("cd") is colored.
                        if (tagStartIndex > 0 && (index % 2 == 0) ||
                            (tagStartIndex == 0 && index % 2 != 0)
                        )
                            SpannableString(text).apply {
                                setSpan(
                                    ForegroundColorSpan(
                                        ContextCompat.getColor(
                                            context,
                                            R.color.primary2
                                        )
                                    ),
                                    0,
                                    text.length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            } else {
                            text
                        }

                    } else {
                        // Here the first part is plain, e.g. tagStartIndex 2 with parts
                        // ["ab","cd","ef"], so odd indexes are the tagged ones.
                        if (tagStartIndex > 0 && (index % 2 != 0) ||
                            (tagStartIndex == 0 && index % 2 == 0)
                        )
                            SpannableString(text).apply {
                                setSpan(
                                    ForegroundColorSpan(
                                        ContextCompat.getColor(
                                            context,
                                            R.color.primary2
                                        )
                                    ),
                                    0,
                                    text.length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            } else {
                            text
                        }
                    }
                }.forEach { charSequence ->
                    append(charSequence)
                }
            }
        } else {
            textBody
        }
    }
}

@BindingAdapter("typeface")
fun TextView.setTypeface(typeface: String) {
    // Unknown names map to null, leaving the typeface unchanged.
    val style = when (typeface) {
        "normal" -> Typeface.NORMAL
        "bold" -> Typeface.BOLD
        "italic" -> Typeface.ITALIC
        else -> null
    }
    // A null family keeps the current font family and applies only the style.
    style?.let { setTypeface(null, it) }
}

@BindingAdapter("withoutNewLineText")
fun TextView.setTextWithoutNewLine(text: String?) {
    // Each newline becomes one space, "a\nb" gives "a b"; a null value clears the text.
    this.text = text?.replace("\n", " ")
}
