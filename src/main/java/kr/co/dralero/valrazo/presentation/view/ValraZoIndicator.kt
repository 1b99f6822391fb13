/*
 * Draws a row or column of page dots for a bound ViewPager, with one selected dot that either
 * slides with the scroll or jumps between pages. setViewPager must be called with a pager that has
 * an adapter before setCurrentItem or setCurrentItemAnimated, which throw otherwise. The view then
 * registers itself as the pager's page change listener. Scroll callbacks update currentPage,
 * positionOffset and targetPage and trigger a redraw, then forward to one optional outside
 * listener. onDraw reads the page count from the adapter into pageCount and hands off to drawDots,
 * and SavedState keeps the current page across recreation.
 */
package kr.co.dralero.valrazo.presentation.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import androidx.viewpager.widget.ViewPager.OnPageChangeListener
import kr.co.dralero.valrazo.presentation.R
import app.pager.InfiniteCountPagerAdapter as InfinitePagerAdapter

class ValraZoIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs), OnPageChangeListener {
    private var pagePaint: Paint
    private val selectedPaint: Paint
    private val strokePaint: Paint
    private var viewPager: ViewPager? = null
    private var pageChangeListener: OnPageChangeListener? = null
    /**
     * Page last reported by the pager or set directly; in non-snap mode the selected dot is drawn
     * from it.
     */
    private var currentPage = 0
    /**
     * Fraction of the way from currentPage to the next page, added to the selected dot's position
     * only when not snapping.
     */
    private var positionOffset = 0f
    private var snap = false
    /**
     * Last ViewPager scroll state, consulted by onPageScrolled and onPageSelected to decide
     * whether to move the dot.
     */
    private var scrollState = 0
    private var orientation = 0
    /**
     * Starts at 1 but is overwritten in onDraw before every drawDots call.
     */
    private var pageCount = 1
    private var centered = false
    /**
     * 0 means the adapter is an InfinitePagerAdapter whose pageCount gives the number of dots. Any
     * other value uses the adapter's count.
     */
    var cycle = 1
    private var radius = 0f
    private var distance = 0f

    init {
        pagePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        strokePaint.style = Paint.Style.STROKE
        // Layout previews skip the attributes, so radius and distance stay 0 and the paints keep
        // their defaults.
        if (!isInEditMode) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.ValraZoIndicator)
            // Throws if the XML orientation is anything other than 0 or 1.
            setOrientation(array.getInt(R.styleable.ValraZoIndicator_android_orientation, HORIZONTAL))
            setSnap(array.getBoolean(R.styleable.ValraZoIndicator_snap, true))
            setCentered(array.getBoolean(R.styleable.ValraZoIndicator_centered, true))
            setSelectedColor(array.getColor(R.styleable.ValraZoIndicator_fillColor, ContextCompat.getColor(context,
                R.color.gray3)))
            setRadius(array.getDimension(R.styleable.ValraZoIndicator_radius, resources
                .getDimension(R.dimen.circle_indicator_size)))
            setDistance(array.getDimension(R.styleable.ValraZoIndicator_distance, resources
                .getDimension(R.dimen.circle_indicator_distance)))
            setPageColor(array.getColor(R.styleable.ValraZoIndicator_pageColor, ContextCompat.getColor(context,
                R.color.gray8)))
            setStrokeColor(array.getColor(R.styleable.ValraZoIndicator_strokeColor, ContextCompat.getColor(context,
                R.color.white)))
            setStrokeWidth(array.getDimension(R.styleable.ValraZoIndicator_strokeWidth, 0f))
            cycle = array.getInt(R.styleable.ValraZoIndicator_cycle, 1)
            val background = array.getDrawable(R.styleable.ValraZoIndicator_android_background)
            if (background != null) {
                setBackground(background)
            }
            array.recycle()
        }
    }

    /**
     * Page the selected dot is drawn at in snap mode; it changes only once a scroll passes the
     * halfway mark.
     */
    private var targetPage = 0

    fun setPageColor(pageColor: Int) {
        pagePaint.color = pageColor
        invalidate()
    }

    fun setSelectedColor(selectedColor: Int) {
        selectedPaint.color = selectedColor
        invalidate()
    }

    fun setStrokeColor(strokeColor: Int) {
        strokePaint.color = strokeColor
        invalidate()
    }

    fun getStrokeWidth(): Float {
        return strokePaint.strokeWidth
    }

    fun setStrokeWidth(strokeWidth: Float) {
        strokePaint.strokeWidth = strokeWidth
        invalidate()
    }

    fun getRadius(): Float {
        return radius
    }

    fun setRadius(radius: Float) {
        this.radius = radius
        invalidate()
    }

    fun getDistance(): Float {
        return distance
    }

    fun setDistance(distance: Float) {
        this.distance = distance
        invalidate()
    }

    /**
     * Whether indicators snap to pages instead of following ViewPager's scroll.
     *
     *
     * True to make indicators jump from one to another as soon as
     * ViewPager's scroll passes the halfway mark.
     * False to make indicators move in sync with ViewPager's scroll.
     */
    fun setSnap(snap: Boolean) {
        this.snap = snap
        invalidate()
    }

    fun isSnap(): Boolean {
        return snap
    }

    fun getPageColor(): Int {
        return pagePaint.color
    }

    fun getSelectedColor(): Int {
        return selectedPaint.color
    }

    fun getStrokeColor(): Int {
        return strokePaint.color
    }

    private fun setCentered(centered: Boolean) {
        this.centered = centered
        invalidate()
    }

    fun getOrientation(): Int {
        return orientation
    }

    /**
     * requestLayout rather than invalidate, because swapping axes swaps the measured width and
     * height.
     */
    fun setOrientation(orientation: Int) {
        when (orientation) {
            HORIZONTAL, VERTICAL -> {
                this.orientation = orientation
                requestLayout()
                return
            }
            else -> throw IllegalArgumentException("Orientation must be either HORIZONTAL or VERTICAL.")
        }
    }

    /**
     * Lays out dots along the main axis, where width is the axis length minus 1 and size is the
     * trailing padding. Example: width 101, no padding, radius 5, distance 10 and 3 pages give
     * pageDistance 20. When centered, parting = 5 + (100 - 40 - 10) / 2 = 30, so the dots sit at
     * 30, 50 and 70.
     */
    fun drawDots(canvas: Canvas) {
        val width = (if (orientation == HORIZONTAL) width else height) - 1
        val leading = if (orientation == HORIZONTAL) paddingLeft else paddingTop
        val size = if (orientation == HORIZONTAL) paddingRight else paddingBottom
        val shift = if (orientation == HORIZONTAL) paddingTop else paddingLeft
        var radius = getRadius()
        val radiusSize = 2 * radius
        val pageDistance = distance + radiusSize
        val dY = shift + radius
        var parting = leading + radius
        if (this.centered) {
            // Shifts the first centre by half the space left over after the dots fill the axis.
            parting += (width - leading - size - (pageCount - 1) * pageDistance - radiusSize) / 2.0f
        }
        if (strokePaint.strokeWidth > 0) {
            // The fill circle shrinks by half the stroke width so it meets the inner edge of the
            // stroke, which is drawn on the full radius.
            radius -= strokePaint.strokeWidth / 2.0f
        }
        for (i in 0 until pageCount) {
            val x = parting + i * pageDistance
            val t = if (orientation == HORIZONTAL) x else dY
            val u = if (orientation == HORIZONTAL) dY else x
            // A fully transparent page colour skips the unselected fills entirely.
            if (pagePaint.alpha > 0) {
                canvas.drawCircle(t, u, radius, pagePaint)
            }
            // True only when a positive stroke width shrank the local radius, so outlines are
            // drawn only then.
            if (radius != this.radius) {
                canvas.drawCircle(t, u, this.radius, strokePaint)
            }
        }
        val pages = pageCount
        var offset = 0f
        // Guards the modulo below against a zero page count.
        if (pages != 0) {
            val page = when {
                snap -> targetPage
                else -> currentPage
            }
            // The modulo wraps large positions from an infinite adapter. Example: page 7 with 3
            // dots gives 1, so the offset is 20.
            offset = page % pageCount * pageDistance
        }
        if (!snap) {
            // Example: currentPage 1 with positionOffset 0.4 gives 20 + 8 = 28, so the dot sits at
            // x = 58 between the second and third dots.
            offset += pageDistance * positionOffset
        }
        val x = parting + offset
        val t = if (orientation == HORIZONTAL) x else dY
        val u = if (orientation == HORIZONTAL) dY else x
        canvas.drawCircle(t, u, this.radius, selectedPaint)
    }

    /**
     * Computes the length along the dot axis. EXACTLY and an unbound pager both return the spec
     * size unchanged. Otherwise 3 dots with radius 5, distance 10 and no padding need 30 + 20 + 1
     * = 51, clamped by AT_MOST and used as is when UNSPECIFIED.
     */
    fun measureWidth(measureSpec: Int): Int {
        val mode = MeasureSpec.getMode(measureSpec)
        var size = MeasureSpec.getSize(measureSpec)
        if (mode == MeasureSpec.EXACTLY) {
            return size
        }
        if (viewPager == null) {
            return size
        }
        val count = if (cycle == 0) {
            (viewPager!!.adapter as InfinitePagerAdapter).pageCount
        } else {
            viewPager!!.adapter!!.count
        }
        val result =
            (paddingLeft + paddingRight + count * 2 * radius + (count - 1) * distance + 1).toInt()
        size = if (mode == MeasureSpec.AT_MOST) Math.min(result, size) else result
        return size
    }

    /**
     * Determines the height of this view
     *
     * @param measureSpec A measureSpec packed into an int
     * @return The height of the view, honoring constraints from measureSpec
     */
    fun measureHeight(measureSpec: Int): Int {
        val mode = MeasureSpec.getMode(measureSpec)
        var size = MeasureSpec.getSize(measureSpec)
        if (mode == MeasureSpec.EXACTLY) {
            return size
        }
        // The cross-axis thickness is one dot diameter plus padding and 1, for example 11 for
        // radius 5.
        val result = (2 * radius + paddingTop + paddingBottom + 1).toInt()
        size = if (mode == MeasureSpec.AT_MOST) Math.min(result, size) else result
        return size
    }

    fun setCurrentItemAnimated(item: Int, animate: Boolean) {
        if (viewPager == null) {
            throw IllegalStateException("ViewPager has not been bound.")
        }
        viewPager?.setCurrentItem(item, animate)
        // Recorded right away so the dot moves without waiting for pager callbacks.
        currentPage = item
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (viewPager == null) {
            return
        }
        var count = viewPager!!.adapter!!.count
        // With fewer than two pages, no dots are drawn.
        if (count < 2) {
            return
        }
        // Moves the pager back to the last page and skips this pass; setCurrentItem invalidates,
        // so the next pass draws.
        if (currentPage >= count) {
            setCurrentItem(count - 1)
            return
        }
        if (cycle == 0) {
            // The cast fails with an exception if the adapter is not an InfinitePagerAdapter.
            count = (viewPager!!.adapter as InfinitePagerAdapter).pageCount
        }
        pageCount = count
        drawDots(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (orientation == HORIZONTAL) {
            setMeasuredDimension(measureWidth(widthMeasureSpec),
                measureHeight(heightMeasureSpec))
        } else {
            // Vertical orientation passes the height spec to measureWidth, so the dot count sets
            // the height.
            setMeasuredDimension(measureHeight(widthMeasureSpec),
                measureWidth(heightMeasureSpec))
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        scrollState = state
        if (pageChangeListener != null) {
            pageChangeListener?.onPageScrollStateChanged(state)
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        currentPage = position
        this.positionOffset = positionOffset
        // Rounds to the nearer page, so position 2 with offset 0.6 sets targetPage 3. Outside snap
        // mode this happens only while the user drags.
        if (snap || scrollState == ViewPager.SCROLL_STATE_DRAGGING) {
            targetPage = if (positionOffset > .5) {
                position + 1
            } else {
                position
            }
        }
        invalidate()
        if (pageChangeListener != null) {
            pageChangeListener!!.onPageScrolled(position, positionOffset,
                positionOffsetPixels)
        }
    }

    override fun onPageSelected(position: Int) {
        // In non-snap mode during a drag or settle, the dot already follows onPageScrolled, so the
        // selection is applied only when snapping or idle.
        if (snap || scrollState == ViewPager.SCROLL_STATE_IDLE) {
            currentPage = position
            targetPage = position
            invalidate()
        }
        if (pageChangeListener != null) {
            pageChangeListener!!.onPageSelected(position)
        }
    }

    public override fun onRestoreInstanceState(state: Parcelable) {
        // The cast assumes the state came from this view's onSaveInstanceState.
        val savedState = state as SavedState
        super.onRestoreInstanceState(savedState.superState)
        currentPage = savedState.position
        // Both fields are set, so the saved page shows in either snap mode.
        targetPage = savedState.position
        requestLayout()
    }

    public override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        val savedState = SavedState(superState)
        // Only currentPage is saved; targetPage is rebuilt from it on restore.
        savedState.position = currentPage
        return savedState
    }

    fun setCurrentItem(item: Int) {
        if (viewPager == null) {
            throw IllegalStateException("ViewPager has not been bound.")
        }
        viewPager?.currentItem = item
        currentPage = item
        invalidate()
    }

    fun setOnPageChangeListener(listener: OnPageChangeListener) {
        // A single slot, so a new listener replaces the previous one. It receives every callback
        // after the indicator has updated itself.
        pageChangeListener = listener
    }

    fun setViewPager(view: ViewPager) {
        if (viewPager != null) {
            // This removes only this view from the previous pager's listeners.
            viewPager?.removeOnPageChangeListener(this)
        }
        if (view.adapter == null) {
            throw IllegalStateException("ViewPager does not have adapter instance.")
        }
        viewPager = view
        viewPager?.addOnPageChangeListener(this)
        invalidate()
    }

    /**
     * Adds the page position to the View's saved state.
     */
    internal class SavedState : BaseSavedState {
        var position = 0
        constructor(superState: Parcelable?) : super(superState)
        private constructor(`in`: Parcel) : super(`in`) {
            // The read follows the superclass read, matching the write order in writeToParcel.
            position = `in`.readInt()
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            dest.writeInt(position)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(`in`: Parcel): SavedState {
                    return SavedState(`in`)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object {
        /**
         * These values match the orientation attribute read in init, where HORIZONTAL is the
         * default.
         */
        const val HORIZONTAL = 0
        const val VERTICAL = 1
    }
}
