/*
 * Places child views in rows that wrap at the available width, with an optional limit of
 * maxRowCount rows and an extra ellipsis view that marks truncated content. onMeasure walks the
 * children and sizes the group, and once the limit is reached it stops starting new rows. onLayout
 * places every row, tags each child with its zero-based row index under R.id.row_index_key, and
 * updates rowCount. When more rows exist than the limit, the ellipsis view is placed after a child
 * in the last allowed row, and the children from its position onward in that row are hidden with
 * alpha 0. The remove overrides keep the ellipsis view attached and count indices as if it were
 * absent, so only the ellipsisView setter replaces it.
 */
package kr.co.dralero.valrazo.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.children
import kotlin.math.min
import kr.co.dralero.valrazo.presentation.R

class MaxLineFlowLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    var lineSpacing = 0

    var itemSpacing = 0

    /**
     * Number of rows found by the last onLayout pass; it is 0 when there are no children besides
     * the ellipsis view.
     */
    var rowCount = 0
        private set

    /**
     * A new value first detaches the previous view through super.removeView, because the
     * overridden removeView ignores the current ellipsis view, and then appends the new view as a
     * child.
     */
    var ellipsisView: View? = null
        set(view) {
            if (field != null) {
                super.removeView(field)
            }
            field = view
            if (view != null) {
                addView(view)
            }
        }

    /**
     * Row limit used by onMeasure and by ellipsis placement; Int.MAX_VALUE means there is no
     * limit.
     */
    var maxRowCount = Int.MAX_VALUE

    /**
     * Reflects the last layout pass, e.g. rowCount 5 with maxRowCount 3 gives 3.
     */
    val visibleRowCount: Int
        get() = min(rowCount, maxRowCount)

    private val hasEllipsisView: Boolean
        get() = ellipsisView != null


    init {
        readAttributes(context, attrs)
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {

        val a = context.theme.obtainStyledAttributes(
            attrs, R.styleable.MaxLineFlowLayout, 0, 0
        )

        lineSpacing = a.getDimensionPixelSize(R.styleable.MaxLineFlowLayout_flowLineSpacing, 0)
        itemSpacing = a.getDimensionPixelSize(R.styleable.MaxLineFlowLayout_flowItemSpacing, 0)
        maxRowCount = a.getInt(R.styleable.MaxLineFlowLayout_flowMaxLine, Int.MAX_VALUE)

        // getResourceId yields -1 when the attribute is missing, and setEllipsisViewId treats -1
        // as no ellipsis view.
        setEllipsisViewId(
            a.getResourceId(R.styleable.MaxLineFlowLayout_flowEllipsisViewId, -1)
        )

        // The typed array must be recycled after the last read.
        a.recycle()
    }

    @Suppress("NestedBlockDepth")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        val requestedWidth: Int = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode: Int = MeasureSpec.getMode(widthMeasureSpec)
        val requestedHeight: Int = MeasureSpec.getSize(heightMeasureSpec)
        val heightMode: Int = MeasureSpec.getMode(heightMeasureSpec)

        var maxWidth = 0
        var maxHeight: Int //children 의 높이의 총합

        // Right edge for content; with an UNSPECIFIED width it is effectively unbounded, so
        // nothing wraps. Example: width 300 and paddingRight 16 give 284.
        val lineRight = when (widthMode) {
            MeasureSpec.EXACTLY, MeasureSpec.AT_MOST -> requestedWidth
            else -> Int.MAX_VALUE
        } - paddingRight

        var currentLineTop = paddingTop
        var currentLineBottom = paddingTop
        var currentLineRight = paddingLeft
        var currentRowCount = 0

        for (i in this.children.withIndex()) {
            val child = i.value
            if (child.visibility == GONE) continue

            // measureChild subtracts this layout's padding from the parent specs before measuring
            // the child.
            measureChild(child, widthMeasureSpec, heightMeasureSpec)

            if (child == ellipsisView) continue // ellipsis view 는 measure 만 해놓고 layout 이 마지막에 동작하도록 한다

            var leftMargin = 0
            var rightMargin = 0

            val layoutParams = child.layoutParams
            if (layoutParams is MarginLayoutParams) {
                leftMargin = layoutParams.leftMargin
                rightMargin = layoutParams.rightMargin
            }

            // Wraps when the child would cross lineRight, e.g. 200 + 8 + 100 = 308 > 284. Once the
            // row limit is reached, the child continues past the edge on the last row, so the
            // measured height covers at most maxRowCount rows.
            if (currentLineRight + leftMargin + child.measuredWidth > lineRight) {
                if (maxRowCount > currentRowCount + 1) {
                    // 현재 line 의 뷰들이 들어가지 않으면 새줄로
                    currentLineRight = paddingLeft
                    currentLineTop = currentLineBottom + lineSpacing
                    currentRowCount++
                }
            }

            val childRight = currentLineRight + leftMargin + child.measuredWidth
            val childBottom = currentLineTop + child.measuredHeight

            // maxWidth tracks the farthest child right edge across all rows, without that child's
            // right margin.
            if (childRight > maxWidth) {
                maxWidth = childRight
            }

            // The row bottom follows the most recently placed child, so the next row starts below
            // that child and not below the tallest one in the row.
            currentLineBottom = childBottom
            currentLineRight += leftMargin + rightMargin + child.measuredWidth + itemSpacing

            // Only the child at the final index adds its right margin; a GONE or ellipsis child
            // there was skipped above, so no margin is added.
            if (i.index == childCount - 1) {
                maxWidth += rightMargin // 마지막 child 는 오른쪽 margin 을 더한다
            }
        }


        maxWidth += paddingRight // 오른쪽 padding 은 항상 더한다
        maxHeight = currentLineBottom + paddingBottom

        setMeasuredDimension(
            resolveDimension(requestedWidth, widthMode, maxWidth),
            resolveDimension(requestedHeight, heightMode, maxHeight)
        )
    }

    override fun onLayout(change: Boolean, l: Int, t: Int, r: Int, b: Int) {

        // The ellipsis view is collapsed to an empty rect with row -1, so it stays invisible
        // unless placement below succeeds.
        if (ellipsisView != null) {
            ellipsisView!!.layout(0, 0, 0, 0)
            ellipsisView!!.setTag(R.id.row_index_key, -1)
        }

        val noChildren = childCount == 0
        val onlyEllipsisView = childCount == 1 && hasEllipsisView
        if (noChildren || onlyEllipsisView) {
            rowCount = 0
            return
        }

        rowCount = 1

        // In RTL, positions are computed from start to end and then mirrored against lineRight,
        // using start and end margins.
        val isRtl = ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL
        val lineLeft = if (isRtl) paddingRight else paddingLeft
        val lineRight = r - l - if(isRtl) paddingLeft else paddingRight

        var currentLineLeft = lineLeft
        var currentLineTop = paddingTop
        var currentLineBottom = paddingTop

        children.forEach {

            // 레이아웃 재시작으로 반드시 alpha 초기화
            it.alpha = 1.0f

            if (it.visibility == GONE) {
                it.setTag(R.id.row_index_key, -1)
                return@forEach
            }

            if (it == ellipsisView) {
                // ellipsis view 의 layout 은 아래에서 따로 동작시킨다
                it.setTag(R.id.row_index_key, -1)
                return@forEach
            }

            var leftMargin = 0
            var rightMargin = 0

            val layoutParams = it.layoutParams
            if (layoutParams is MarginLayoutParams) {
                leftMargin = layoutParams.marginStart
                rightMargin = layoutParams.marginEnd
            }

            // Unlike onMeasure, layout wraps regardless of maxRowCount, so rows past the limit are
            // still placed and counted in rowCount.
            if (currentLineLeft + leftMargin + it.measuredWidth > lineRight) {
                currentLineLeft = lineLeft
                currentLineTop = currentLineBottom + lineSpacing
                rowCount++
            }

            val childLeft = currentLineLeft + leftMargin
            val childRight = childLeft + it.measuredWidth
            val childBottom = currentLineTop + it.measuredHeight

            // The ellipsis and alpha passes below match children by this tag.
            it.setTag(R.id.row_index_key, rowCount - 1)

            currentLineBottom = childBottom

            // Mirroring example: lineRight 284, childLeft 20 and width 50 give left 214 and right
            // 264.
            if (isRtl) {
                it.layout(
                    lineRight - childRight,
                    currentLineTop,
                    lineRight - currentLineLeft - leftMargin,
                    childBottom
                )
            } else {
                it.layout(childLeft, currentLineTop, childRight, childBottom)
            }
            currentLineLeft += leftMargin + rightMargin + it.measuredWidth + itemSpacing
        }

        // Ellipsis View layout
        if (hasEllipsisView && rowCount > maxRowCount) {

            // 해당 마지막 줄의 view 들만
            children.filter {
                // getTag returns a boxed Int and == compares by value, so this selects the
                // children on the last allowed row.
                it.getTag(R.id.row_index_key) == maxRowCount - 1
            }.forEach {
                val layoutParam = it.layoutParams
                var rightMargin = 0
                if (layoutParam is MarginLayoutParams) {
                    rightMargin = layoutParam.marginEnd
                }

                // start margin measure
                var ellipsisStartMargin = 0
                val ellipsisParams = ellipsisView!!.layoutParams
                if (ellipsisParams is MarginLayoutParams) {
                    ellipsisStartMargin = ellipsisParams.marginStart
                }
                // Room needed after this child: its end margin, itemSpacing, the ellipsis start
                // margin and the ellipsis width.
                val buffer = rightMargin + itemSpacing + ellipsisStartMargin + ellipsisView!!.measuredWidth

                // return@forEach only moves on to the next child, so each child in the row that
                // leaves room re-places the ellipsis, and the last such child decides its final
                // position.
                if (it.right + buffer <= lineRight) {
                    val currentLeft = it.right + rightMargin + itemSpacing + ellipsisStartMargin
                    val currentTop = it.top
                    val currentRight = currentLeft + ellipsisView!!.measuredWidth
                    val currentBottom = currentTop + ellipsisView!!.measuredHeight
                    if (isRtl) {
                        ellipsisView!!.layout(
                            lineRight - currentRight, currentTop, lineRight - currentLeft,
                            currentBottom
                        )
                    } else {
                        ellipsisView!!.layout(currentLeft, currentTop, currentRight, currentBottom)
                    }
                    // The ellipsis takes the row tag so the pass below can find the children that
                    // share its row.
                    ellipsisView!!.setTag(R.id.row_index_key, maxRowCount - 1)
                    return@forEach
                }
            }
        }

        // ellipsis view 와 같은 줄에서 ellipsis view 위치 이후의 view 는 Alpha 값을 0으로 처리한다.
        children.filter {
            // An unplaced ellipsis keeps tag -1, which only GONE children share; with no ellipsis
            // view the tag is null and nothing matches.
            it != ellipsisView
                    && it.getTag(R.id.row_index_key) == ellipsisView?.getTag(R.id.row_index_key)
        }.forEach {
            // LTR example: in a row A, B, C where only A and B leave room, the ellipsis sits after
            // B, and C is hidden when its start margin is at least the ellipsis start margin.
            if (isRtl && it.right <= (ellipsisView?.right ?: 0)) {
                it.alpha = 0f
            } else if (!isRtl && it.left >= (ellipsisView?.left ?: Int.MAX_VALUE)) {
                it.alpha = 0f
            }
        }
    }

    override fun removeAllViews() {
        // Removes the children after the ellipsis first and then those before it, so the index
        // stays valid for the second call.
        val index = indexOfChild(ellipsisView)
        if (index < 0) {
            super.removeAllViews()
            return
        }
        super.removeViews(index + 1, childCount - index - 1)
        super.removeViews(0, index)
    }

    override fun removeAllViewsInLayout() {
        val index = indexOfChild(ellipsisView)
        if (index < 0) {
            super.removeAllViewsInLayout()
            return
        }
        super.removeViewsInLayout(index + 1, childCount - index - 1)
        super.removeViewsInLayout(0, index)
    }

    override fun removeView(view: View?) {
        // Requests to remove the ellipsis view are ignored; only the ellipsisView setter detaches
        // it.
        if (view != ellipsisView) {
            super.removeView(view)
        }
    }

    override fun removeViewAt(index: Int) {
        // Indices skip the ellipsis view: with it at index 1, removeViewAt(1) removes the child at
        // index 2.
        val viewIndex = indexOfChild(ellipsisView)
        if (viewIndex >= 0 && index >= viewIndex) {
            super.removeViewAt(index + 1)
        } else {
            super.removeViewAt(index)
        }
    }

    override fun removeViewInLayout(view: View?) {
        if (view != ellipsisView) {
            super.removeViewInLayout(view)
        }
    }

    override fun removeViews(start: Int, count: Int) {
        var viewCount = count
        // A count equal to childCount means all children, so one is dropped to keep the ellipsis
        // view.
        if (hasEllipsisView && count == childCount) {
            viewCount--
        }
        val viewIndex = indexOfChild(ellipsisView)
        when {
            // Splits the range around the ellipsis, e.g. start 0, count 3, ellipsis at 1 and five
            // children remove indices 2 and 3, then index 0: three views in total.
            viewIndex in start until (start + viewCount) -> {
                super.removeViews(viewIndex + 1, start + viewCount - viewIndex)
                super.removeViews(start, viewIndex - start)
            }
            // When the ellipsis lies before start, the range shifts one to the right.
            viewIndex in 0 until start -> {
                super.removeViews(start + 1, viewCount)
            }
            else -> {
                super.removeViews(start, viewCount)
            }
        }
    }

    /**
     * Same index handling as removeViews, but without requesting a new layout pass.
     */
    override fun removeViewsInLayout(start: Int, count: Int) {
        var viewCount = count
        if (hasEllipsisView && count == childCount) {
            viewCount--
        }
        val viewIndex = indexOfChild(ellipsisView)
        when {
            viewIndex in start until (start + viewCount) -> {
                super.removeViewsInLayout(viewIndex + 1, start + viewCount - viewIndex)
                super.removeViewsInLayout(start, viewIndex - start)
            }
            viewIndex in 0 until start -> {
                super.removeViewsInLayout(start + 1, viewCount)
            }
            else -> {
                super.removeViewsInLayout(start, viewCount)
            }
        }
    }

    fun setEllipsisViewId(layoutId: Int?) {
        // Null and -1 do nothing; any other id is inflated with this layout as parent, for its
        // layout params only, and the ellipsisView setter attaches it.
        layoutId ?: return
        (if (layoutId > -1) layoutId else null)?.let {
            val view =
                LayoutInflater.from(context).inflate(it, this, false)
            ellipsisView = view
        }
    }

    /**
     * @param resolvedSize resolved size, cannot be bigger than the spec size for at-most mode
     */
    @Suppress("EXPERIMENTAL_FEATURE_WARNING", "NestedBlockDepth")
    private fun resolveDimension(requestedSize: Int, mode: Int, resolvedSize: Int): Int {

        val size: Int
        // EXACTLY uses the spec size, AT_MOST caps the content size at it (content 400 with spec
        // 300 gives 300), and UNSPECIFIED keeps the content size.
        when (mode) {
            MeasureSpec.UNSPECIFIED -> size = resolvedSize
            MeasureSpec.AT_MOST -> size = min(resolvedSize, requestedSize)
            MeasureSpec.EXACTLY -> size = requestedSize
            else -> size = resolvedSize
        }

        return size
    }
}
