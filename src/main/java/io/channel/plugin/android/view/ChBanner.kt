/*
 * Wraps an inflated banner layout in a view that exposes the banner's description text and
 * forwards button clicks to a caller's listener.
 */
package io.channel.plugin.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.zoyi.channel.plugin.android.databinding.ChLayoutBannerBinding

import io.channel.plugin.android.base.view.BaseView

class ChBanner
    @JvmOverloads
    constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : BaseView<ChLayoutBannerBinding>(context, attributeSet, defStyleAttr) {
        // attachToRoot is true, so the inflated layout is added as a child of this view
        // immediately.
        override fun initBinding(): ChLayoutBannerBinding {
            return ChLayoutBannerBinding.inflate(LayoutInflater.from(context), this, true)
        }

        fun setDescription(value: CharSequence) {
            binding.chTextBannerDescription.text = value
        }

        fun getDescription(): CharSequence {
            return binding.chTextBannerDescription.text
        }

        // Only the button receives this listener; clicks elsewhere on the banner do not reach it.
        fun setOnButtonClickListener(listener: View.OnClickListener) {
            binding.chButtonBanner.setOnClickListener(listener)
        }
    }
