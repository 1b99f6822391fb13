/*
 * Summarizes a list of references as a compact badge: the view is hidden for an empty list and
 * visible otherwise. It shows up to two favicons taken from the references that have one, or a
 * fallback icon when none do. initBinding inflates the layout into this view.
 */
package io.channel.plugin.android.feature.chat.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.zoyi.channel.plugin.android.databinding.ChAlfReferenceBinding
import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.model.api.AlfReference

class AlfReferenceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseView<ChAlfReferenceBinding>(context, attrs, defStyleAttr) {

    fun setAlfReferences(alfReferences: List<AlfReference>) {
        if (alfReferences.isNotEmpty()) {
            visibility = VISIBLE
        } else {
            visibility = GONE
        }

        // Show up to two favicons; fall back to the default icon when none exist
        alfReferences
            .mapNotNull { it.faviconUrl }
            .take(2)
            .takeIf { it.isNotEmpty() }
            ?.forEachIndexed { i, faviconUrl ->
                when (i) {
                    // take(2) limits i to 0 or 1, so each favicon maps to the first or second
                    // avatar slot, and the null else branch is never reached.
                    0 -> binding.chAvatarAlfReferenceFirst
                    1 -> binding.chAvatarAlfReferenceSecond
                    else -> null
                }?.apply {
                    visibility = VISIBLE
                    set(faviconUrl)
                }
            } ?: run {
            // forEachIndexed returns Unit, so this branch runs only when takeIf gave null, meaning
            // no reference had a favicon; e.g. three references with favicons only on the last two
            // fill both avatars and skip the fallback.
            binding.chIconAlfReferenceFallback.visibility = VISIBLE
        }
    }

    override fun initBinding(): ChAlfReferenceBinding {
        return ChAlfReferenceBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
