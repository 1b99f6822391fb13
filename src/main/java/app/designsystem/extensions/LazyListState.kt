/*
 * Scrolls a lazy list so that a given item sits at the middle of the viewport, along the
 * horizontal or vertical axis. If the item is already laid out, its exact offset and size give the
 * distance to scroll. If it is not, the list jumps to the item and uses the average size of the
 * visible items as a guess at its size.
 */
package app.designsystem.extensions

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState

suspend fun LazyListState.scrollToItemCentered(index: Int) {
    val viewportSize = this.layoutInfo.viewportSize
    val center = if (this.layoutInfo.orientation == Orientation.Horizontal) {
        viewportSize.width / 2
    } else {
        viewportSize.height / 2
    }
    // Only laid-out items are searched, so an item off screen takes the estimate branch.
    val targetItemInfo = this.layoutInfo.visibleItemsInfo.firstOrNull { it.index == index }

    if (targetItemInfo != null) {
        // The distance runs from the item's middle to the viewport's middle: with offset 300, size
        // 200, a start offset of 0 and a centre of 500, it is -200, so the list scrolls back
        // 200px.
        this.scrollBy(
            (-this.layoutInfo.viewportStartOffset +
                    targetItemInfo.offset + targetItemInfo.size / 2 - center).toFloat()
        )
    } else {
        // Target not visible: estimate its size from the visible items
        val averageItemSize = this.layoutInfo.visibleItemsInfo.map { it.size }.average().toInt()
        // A negative offset places the item's start past the viewport start: with a centre of 500
        // and an average size of 100, the item starts 450px in. With no visible items, average()
        // is NaN and toInt() gives 0.
        this.scrollToItem(index, -(center - averageItemSize / 2))
    }
}

/**
 * Uses the same arithmetic, but the exact case animates over 250ms with FastOutSlowInEasing.
 */
suspend fun LazyListState.animateToItemCentered(index: Int) {
    val viewportSize = this.layoutInfo.viewportSize
    val center = if (this.layoutInfo.orientation == Orientation.Horizontal) {
        viewportSize.width / 2
    } else {
        viewportSize.height / 2
    }
    val targetItemInfo = this.layoutInfo.visibleItemsInfo.firstOrNull { it.index == index }

    if (targetItemInfo != null) {
        this.animateScrollBy(
            (-this.layoutInfo.viewportStartOffset +
                    targetItemInfo.offset + targetItemInfo.size / 2 - center).toFloat(),
            tween(250, easing = FastOutSlowInEasing)
        )
    } else {
        // Target not visible: estimate its size from the visible items
        val averageItemSize = this.layoutInfo.visibleItemsInfo.map { it.size }.average().toInt()
        // The tween is not passed here, so this jump uses animateScrollToItem's own animation.
        this.animateScrollToItem(index, -(center - averageItemSize / 2))
    }
}
