/*
 * Renders a chat log row about message language conversion as styled, clickable text in
 * binding.root. bind chooses between a plain completion message for confirmed items and a
 * suggestion followed by a bold confirm action; each is built from a localized template fetched
 * through ResUtils. replaceTokenWithSpan swaps the suggestion's {from} and {to} placeholders and
 * attaches click and icon spans to the inserted text. Taps reach the optional listener through
 * ClickableSpan, which depends on init installing LinkMovementMethod.
 */
package io.channel.plugin.android.feature.chat.viewholder

import android.graphics.Typeface.BOLD
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.zoyi.channel.plugin.android.R
import com.zoyi.channel.plugin.android.activity.chat.listener.viewholder.OnMessageLanguageChangeActionListener
import com.zoyi.channel.plugin.android.activity.chat.model.ChatLanguageChangeLogItem
import com.zoyi.channel.plugin.android.databinding.ChPluginItemMessageLanguageChangeBinding
import com.zoyi.channel.plugin.android.util.ResUtils
import com.zoyi.channel.plugin.android.util.Utils

import io.channel.plugin.android.base.view.BaseViewHolder

internal class ChatLanguageChangeLogHolder(
    binding: ChPluginItemMessageLanguageChangeBinding,
    private val onMessageLanguageChangeActionListener: OnMessageLanguageChangeActionListener?,
) : BaseViewHolder<ChPluginItemMessageLanguageChangeBinding>(binding) {

    /**
     * Builds a span that forwards taps to onClick. updateDrawState runs whenever the text is
     * drawn, so it resolves the color from colorResId at draw time and sets underlining from
     * showUnderline rather than the link default.
     */
    private fun createClickableSpan(
        showUnderline: Boolean,
        @ColorRes colorResId: Int,
        onClick: () -> Unit,
    ): ClickableSpan =
        object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClick.invoke()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(context, colorResId)
                ds.isUnderlineText = showUnderline
            }
        }

    private fun createLanguageChangeCompleteText(
        item: ChatLanguageChangeLogItem,
    ): CharSequence {
        return ResUtils.getString(context, "ch.language_conversion.complete")
            .replace("{to}", item.expectedChangeLanguageName)
    }

    private fun createLanguageConfirmText(
    ): CharSequence {
        val string = ResUtils.getString(context, "ch.language_conversion.action")
        // Both spans run from 0 to length, so the whole action text is bold and a tap anywhere on
        // it calls onLanguageChangeClick(true).
        return SpannableStringBuilder(string).apply {
            setSpan(
                StyleSpan(BOLD),
                0,
                length,
                SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            setSpan(
                createClickableSpan(
                    showUnderline = false,
                    colorResId = R.color.ch_txt_black_darker,
                ) {
                    onMessageLanguageChangeActionListener?.onLanguageChangeClick(true)
                },
                0,
                length,
                SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
    }

    private fun createLanguageSuggestionText(
        item: ChatLanguageChangeLogItem,
    ): CharSequence {
        val spannableStringBuilder = SpannableStringBuilder(
            ResUtils.getString(context, "ch.language_conversion.suggestion")
        )
        // {from} is replaced first, with no spans. The current language name goes through
        // ResUtils.getString as a key, while {to} below inserts the expected name directly.
        replaceTokenWithSpan(
            spannableStringBuilder = spannableStringBuilder,
            token = "{from}",
            replace = ResUtils.getString(context, item.actualCurrentLanguageName),
        )
        // The replacement starts with a space because the ImageSpan is drawn over its first
        // character. For a name "Korean", " Korean" is inserted, the icon takes the space's place,
        // and the underlined click span covers all seven characters.
        replaceTokenWithSpan(
            spannableStringBuilder = spannableStringBuilder,
            token = "{to}",
            replace = " ${item.expectedChangeLanguageName}",
            spans = listOfNotNull(
                createClickableSpan(
                    showUnderline = true,
                    colorResId = R.color.ch_txt_black_dark,
                ) {
                    onMessageLanguageChangeActionListener?.onLanguageChangeClick(false)
                },
                ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.ch_icon_translate,
                    null
                )?.let { drawable ->
                    val size = Utils.dpToPx(16f).toInt()
                    // The icon is tinted with the TextView's text colors and sized to a 16dp
                    // square, since ImageSpan lays out by the drawable's bounds. If loading fails,
                    // listOfNotNull drops the icon.
                    drawable.apply {
                        setTintList(binding.root.textColors)
                        setBounds(0, 0, size, size)
                    }
                }?.let { drawable ->
                    ImageSpan(drawable)
                }
            ),
        )
        return spannableStringBuilder
    }

    private fun replaceTokenWithSpan(
        spannableStringBuilder: SpannableStringBuilder,
        token: String,
        replace: String,
        spans: List<Any> = listOf(),
    ) {
        // Ranges come from the token's first occurrence. replaceEnd uses the replacement's length,
        // not the token's, so the spans fit the new text.
        val start = spannableStringBuilder.indexOf(token)
        val tokenLength = token.length
        val replaceLength = replace.length
        val replaceEnd = start + replaceLength
        val end = start + tokenLength

        spannableStringBuilder.replace(start, end, replace)

        spans.forEach {
            // An ImageSpan covers one character at start and draws in its place. Every other span
            // covers the whole inserted text.
            if (it is ImageSpan) {
                spannableStringBuilder.setSpan(it, start, start + 1, SPAN_EXCLUSIVE_EXCLUSIVE)
            } else
                spannableStringBuilder.setSpan(it, start, replaceEnd, SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    fun bind(item: ChatLanguageChangeLogItem) {
        val spannableStringBuilder = SpannableStringBuilder()
        // Otherwise the suggestion, a separating space and the confirm action are concatenated,
        // and each part keeps its own spans.
        if (item.isConfirm) {
            spannableStringBuilder.append(createLanguageChangeCompleteText(item))
        } else {
            spannableStringBuilder.append(createLanguageSuggestionText(item))
            spannableStringBuilder.append(" ")
            spannableStringBuilder.append(createLanguageConfirmText())
        }

        binding.root.text = spannableStringBuilder
    }

    companion object {
        @JvmStatic
        fun newInstance(
            parent: ViewGroup,
            onMessageLanguageChangeActionListener: OnMessageLanguageChangeActionListener?,
        ): ChatLanguageChangeLogHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ChPluginItemMessageLanguageChangeBinding.inflate(
                inflater,
                parent,
                false,
            )

            return ChatLanguageChangeLogHolder(
                binding = binding,
                onMessageLanguageChangeActionListener = onMessageLanguageChangeActionListener,
            )
        }
    }

    init {
        // Without LinkMovementMethod the TextView sends no taps to ClickableSpan, so neither the
        // {to} link nor the confirm action would respond.
        binding.root.movementMethod = LinkMovementMethod.getInstance()
    }
}
