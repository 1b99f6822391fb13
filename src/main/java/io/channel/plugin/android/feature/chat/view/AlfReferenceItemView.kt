/*
 * Fills one reference row from an AlfReference: a title row, a description line and a URL row,
 * each shown or hidden by whether title, description, publishedUrl and faviconUrl are null. The
 * open-in icon sits on the title row when both a title and a URL exist, and on the URL row when
 * only the URL exists. initBinding inflates the layout, and setAlfReference then sets each row's
 * visibility from the given reference.
 */
package io.channel.plugin.android.feature.chat.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.zoyi.channel.plugin.android.databinding.ChAlfReferenceItemBinding
import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.model.api.AlfReference

class AlfReferenceItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseView<ChAlfReferenceItemBinding>(context, attrs, defStyleAttr) {

    fun setAlfReference(alfReference: AlfReference) {
        with(binding.chLayoutAlfReferenceItemTitle) {
            if (alfReference.title == null) {
                visibility = GONE
            } else {
                visibility = VISIBLE
                binding.chTextAlfReferenceItemTitle.text = alfReference.title

                // The open-in icon beside the title shows only when a URL also exists; a reference
                // with a title but no URL gets no open-in icon.
                with(binding.chIconAlfReferenceItemOpenInText) {
                    if (alfReference.publishedUrl != null) {
                        visibility = VISIBLE
                    } else {
                        visibility = GONE
                    }
                }
            }
        }

        with(binding.chTextAlfReferenceItemDescription) {
            // The description also needs a title, so a reference with a description but no title
            // shows only its URL row, if it has one.
            if (alfReference.title != null && alfReference.description != null) {
                visibility = VISIBLE
                text = alfReference.description ?: ""
            } else {
                visibility = GONE
            }
        }

        with(binding.chLayoutAlfReferenceItemUrl) {
            if (alfReference.publishedUrl == null) {
                visibility = GONE
            } else {
                visibility = VISIBLE
                binding.chTextAlfReferenceItemUrl.text = alfReference.publishedUrl

                // The favicon and the fallback icon are exclusive: a null faviconUrl hides the
                // favicon and shows the fallback instead.
                with(binding.chIconAlfReferenceItemFavicon) {
                    if (alfReference.faviconUrl == null) {
                        visibility = GONE
                    } else {
                        visibility = VISIBLE
                        set(alfReference.faviconUrl)
                    }
                }

                with(binding.chIconAlfReferenceItemFallback) {
                    if (alfReference.faviconUrl == null) {
                        visibility = VISIBLE
                    } else {
                        visibility = GONE
                    }
                }

                // A title puts the open-in icon on the title row, so here it shows only without
                // one; e.g. title null and publishedUrl set shows the icon beside the URL.
                with(binding.chIconAlfReferenceItemOpenInUrl) {
                    if (alfReference.title == null) {
                        visibility = VISIBLE
                    } else {
                        visibility = GONE
                    }
                }
            }
        }
    }

    override fun initBinding(): ChAlfReferenceItemBinding {
        // Passing attachToParent true adds the inflated layout as a child of this view.
        return ChAlfReferenceItemBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
