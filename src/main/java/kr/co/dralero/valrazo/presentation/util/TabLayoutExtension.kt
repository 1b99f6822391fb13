/*
 * Styles TabLayout tab titles by rewriting their text as spannables, bold for the selected tab and
 * normal for the others. applySelectedTabStyle styles the current tab once, then registers a
 * listener that restyles tabs on each selection change, and applyTabTextStyle does the rewriting.
 */
package kr.co.dralero.valrazo.presentation.util

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.google.android.material.tabs.TabLayout

fun TabLayout.applySelectedTabStyle() {
    applyTabTextStyle(getTabAt(selectedTabPosition), true)

    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            applyTabTextStyle(tab, true)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            applyTabTextStyle(tab, false)
        }

        // Reselecting leaves the style as it is.
        override fun onTabReselected(tab: TabLayout.Tab?) {}
    })
}

/**
 * Every existing span is removed first, so repeated calls do not stack bold and normal spans. A
 * null tab or null text does nothing, and the colour span is applied whenever selectedColor is
 * given, whether or not the tab is selected.
 */
fun applyTabTextStyle(tab: TabLayout.Tab?, isSelected: Boolean, selectedColor: Int? = null) {
    tab?.text?.apply {
        val spannable = SpannableString.valueOf(this)
        spannable.getSpans(0, spannable.length, Any::class.java).forEach {
            spannable.removeSpan(it)
        }

        spannable.setSpan(
            if (isSelected) StyleSpan(Typeface.BOLD) else StyleSpan(Typeface.NORMAL),
            0,
            spannable.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        if (selectedColor != null) {
            spannable.setSpan(
                ForegroundColorSpan(selectedColor),
                0,
                spannable.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        tab.text = spannable
    }
}
