/*
 * A TabLayout that, once linked to a ViewPager, gives each tab view equal left and right margins
 * based on the page count. Two pages get 24dp, three get 16dp, and other counts keep their
 * margins. applyTabMargins reaches the tab views through the layout's first child, which must be a
 * ViewGroup holding them.
 */
package kr.co.dralero.valrazo.presentation.sign.signin.view.component

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import kr.co.dralero.valrazo.presentation.util.dpToPx

class SubTab @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr) {

    fun applyTabMargins(tabLayout: TabLayout, marginOffset: Int) {
        // Nothing happens if this child is not a ViewGroup. Tabs without MarginLayoutParams are
        // skipped, and requestLayout applies the new margins.
        val childAt = tabLayout.getChildAt(0)
        if (childAt is ViewGroup) {
            for (i in 0 until childAt.childCount) {
                val tabView = childAt.getChildAt(i)
                if (tabView.layoutParams is ViewGroup.MarginLayoutParams) {
                    val margin = (tabView.layoutParams as ViewGroup.MarginLayoutParams)
                    margin.leftMargin = marginOffset
                    margin.rightMargin = marginOffset
                }
            }
            tabLayout.requestLayout()
        }
    }

    override fun setupWithViewPager(viewPager: ViewPager?) {
        super.setupWithViewPager(viewPager)
        // Runs after super, which creates the tabs from the adapter. With no pager or adapter, the
        // default margins stay.
        val adapter = viewPager?.adapter ?: return
        // For example, with two pages each tab gets 24dp per side, leaving 48dp between
        // neighbouring tabs.
        when (adapter.count) {
            2 -> applyTabMargins(this, context.dpToPx(24))
            3 -> applyTabMargins(this, context.dpToPx(16))
            else -> return
        }
    }
}
