/*
 * Lays out one button per contact in centered rows. Assigning appMessengers rebuilds the child
 * buttons. onMeasure derives a column count from the width, spreads the children evenly over the
 * needed rows, and stores each child's rectangle in positions. onLayout then places each child by
 * index from that list, so it depends on a measure pass having run with the current children.
 */
package io.channel.plugin.android.feature.lounge.screens.home.view.appmessenger

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.ViewGroup
import com.zoyi.channel.plugin.android.R
import com.zoyi.channel.plugin.android.activity.lounge.view.app_messenger.OnIntegrationClickListener
import com.zoyi.channel.plugin.android.model.entity.Contact
import com.zoyi.channel.plugin.android.util.ResUtils
import io.channel.plugin.android.extension.ifTrue
import kotlin.math.max

/**
 * LoungeIntegrationView is a composite view that displays a list of
 * [IntegrationAppButton] items.
 * The [IntegrationAppButton] are displayed in a flowing pattern,
 * with the number of columns calculated based on the layout width and button size.
 *
 */
internal class LoungeIntegrationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ViewGroup(context, attrs, defStyleAttr) {

    var itemClickListener: OnIntegrationClickListener? = null
    var appMessengers: List<Contact>? = null
        set(value) {
            field = value
            removeAllViews()
            value?.map {
                IntegrationAppButton(context = context).apply {
                    item = it
                    // Each button copies the listener at creation, so later changes to
                    // itemClickListener reach only buttons built by a later assignment.
                    listener = itemClickListener
                }
            }?.forEach { addView(it) }
        }

    private val buttonWidthSize: Int = ResUtils.getDimen(context, R.dimen.ch_app_messenger_button_width_size)
    private val horizontalSpace: Int = ResUtils.getDimen(context, R.dimen.ch_lounge_integration_button_horizontal_space)
    private val verticalSpace: Int = ResUtils.getDimen(context, R.dimen.ch_lounge_integration_button_vertical_space)

    private var positions: List<Rect> = emptyList()

    @SuppressLint("DrawAllocation")
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (childCount == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        val availableWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight

        // Adding one horizontalSpace counts n buttons with only n-1 gaps: width 300, button 60,
        // space 20 gives 320/80 = 4 columns. The floor of 1 keeps a column when the width is too
        // narrow.
        val computedColumnCount = max(1,
            (availableWidth + horizontalSpace) / (buttonWidthSize + horizontalSpace)
        )

        // Ceiling division: 7 children over 3 columns gives 2 + 1 = 3 rows.
        val computedRowCount = (childCount / computedColumnCount) + (childCount % computedColumnCount > 0).ifTrue(1, 0)

        val widthSpec = MeasureSpec.makeMeasureSpec(buttonWidthSize, MeasureSpec.EXACTLY)
        // Width is fixed to the button size while height is unconstrained, so each child reports
        // its natural height.
        val heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        val maxHeights = (0 until childCount).map { index ->
            getChildAt(index).measure(widthSpec, heightSpec)
            getChildAt(index).measuredHeight
        }

        // Rows share children evenly, with earlier rows taking the remainder: 7 children in 3 rows
        // give [3, 2, 2], not [3, 3, 1].
        val rowItemCounts = (1..computedRowCount).map { rowIndex ->
            (childCount / computedRowCount) + if (childCount % computedRowCount >= rowIndex) 1 else 0
        }

        val itemPositions = rowItemCounts.flatMapIndexed { rowIndex, rowItemCount ->
            (0 until rowItemCount).map { colIndex -> rowIndex to colIndex }
        }

        // Each row is as tall as its tallest child; sorting by row index lets heightsPerRow be
        // indexed by row.
        val heightsPerRow = itemPositions.mapIndexed { idx, (rowIndex, _) -> rowIndex to maxHeights[idx] }
            .groupBy({ it.first }, { it.second })
            .mapValues { (_, heights) -> heights.max() }
            .toList().sortedBy { it.first }.map { it.second }

        val itemRects = itemPositions.mapIndexed { index, (rowIndex, columnIndex) ->
            val rowItemCount = rowItemCounts[rowIndex]
            // Centers the row: width 300 with 2 buttons of 60 and space 20 gives (300 - 120 - 20)
            // / 2 = 80.
            val leftOffset = ((availableWidth - (buttonWidthSize * rowItemCount) - (horizontalSpace * (rowItemCount - 1))) / 2)

            val x = leftOffset + columnIndex * (buttonWidthSize + horizontalSpace) + paddingLeft
            // Top equals the heights of all earlier rows plus one verticalSpace per earlier row.
            val y = rowIndex * verticalSpace + heightsPerRow.take(rowIndex).sum() + paddingTop

            // Uses the child's own height, so shorter children sit at the top of their row.
            Rect(x, y, x + buttonWidthSize, y + maxHeights[index])
        }

        positions = itemRects

        val totalHeight: Int = heightsPerRow.sum() + ((computedRowCount - 1) * verticalSpace)

        // Reports the full spec width whatever the measure mode.
        val widthSize = availableWidth + paddingLeft + paddingRight
        val heightSize = totalHeight + paddingTop + paddingBottom

        setMeasuredDimension(widthSize, heightSize)
    }

    public override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (childCount > 0) {
            for (index in 0 until childCount) {
                // Relies on positions holding one rectangle per child, in child order, from the
                // last measure.
                val bounds = positions[index]
                val view = getChildAt(index)
                view.layout(bounds.left, bounds.top, bounds.right, bounds.bottom)
            }
        }
    }
}
