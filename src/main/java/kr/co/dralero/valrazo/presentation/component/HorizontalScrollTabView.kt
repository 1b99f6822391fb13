/*
 * A FrameLayout that hosts a horizontally scrolling RadioGroup of text tabs and rebuilds it from a
 * list of titles. setTabs empties the group, creates one tab view per title and adds it in list
 * order, then calls setChecked with the requested position. Each tab's click handler only forwards
 * the group, the tab and its index to the single listener given to setTabs. setChecked checks the
 * tab at that position and scrolls to it after the next layout pass.
 */
package kr.co.dralero.valrazo.presentation.component

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import app.databinding.HorizontalScrollTabBinding
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.util.dpToPx
import kr.co.dralero.valrazo.presentation.view.ClickableAppCompatView
import listener.ItemClickListener

class HorizontalScrollTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated without attaching, so init must add its root as the only child.
     */
    private val binding: HorizontalScrollTabBinding =
        HorizontalScrollTabBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)
        binding.categoryScrollView.isDisableLeftFadingEdge = true
    }

    fun setTabs(items: List<String>, selectedPosition: Int = 0, itemClickListener: ItemClickListener) {
        binding.tabGroup.run {
            removeAllViews()
            // Clearing the checked id keeps a selection from the removed tabs from carrying over
            // to the new ones.
            clearCheck()

            // The index is captured per tab, so the listener receives the tab's position in items.
            items.forEachIndexed { index: Int, title: String ->
                val tabView = ClickableAppCompatView(this@HorizontalScrollTabView.context).apply {
                    isClickable = true
                    gravity = Gravity.CENTER_VERTICAL
                    background = ContextCompat.getDrawable(context, R.drawable.component_tab_selector)
                    setTextColor(ContextCompat.getColorStateList(context, R.color.component_text_mint_selector))
                    text = title
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    layoutParams = RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.MATCH_PARENT).apply {
                        // Every tab, including the first, gets a 16dp start margin.
                        setMargins(context.dpToPx(16), 0, 0, 0)
                    }

                    setOnClickListener {
                        itemClickListener.onItemClick(binding.tabGroup, this, index)
                    }
                }

                addView(tabView)
            }
        }
        // selectedPosition must index an existing tab, because setChecked reads
        // getChildAt(position).id and getChildAt returns null when there is no child at that
        // index.
        setChecked(selectedPosition)
    }

    fun setChecked(position: Int) {
        binding.tabGroup.run {
            check(getChildAt(position).id)
            // 레이아웃이 끝난 뒤 선택된 탭이 보이도록 스크롤한다
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself first, so each setChecked call scrolls only
                    // once.
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // A child's left is only valid after layout, so for tab 3 the view scrolls to
                    // tab 3's left offset inside the group.
                    binding.categoryScrollView.smoothScrollTo(getChildAt(position).left, 0)
                }
            })
        }
    }

}
