/*
 * Pads its content by window insets, minus whatever padding the provider already supplies, and
 * passes the insets consumed so far down to descendant modifiers. When the modifier locals update,
 * it reads the insets that ancestors published, keeps only the part they have not yet covered, and
 * publishes the union of both to children. Measuring then shrinks the constraints by the remaining
 * per-side amounts, measures the child and offsets it by the left and top amounts. Equality and
 * hashing depend on the insets alone, not on the provider.
 */
package kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.exclude
import androidx.compose.foundation.layout.union
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.modifier.ModifierLocalConsumer
import androidx.compose.ui.modifier.ModifierLocalProvider
import androidx.compose.ui.modifier.ModifierLocalReadScope
import androidx.compose.ui.modifier.ProvidableModifierLocal
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.InspectorValueInfo
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.offset

internal class CustomInsetsPaddingModifier(
    private val insets: WindowInsets,
    private val provider: InsetsProvider,
    inspectorInfo: InspectorInfo.() -> Unit = debugInspectorInfo {
        properties["insets"] = insets
    },
) : InspectorValueInfo(inspectorInfo), LayoutModifier, ModifierLocalConsumer,
    ModifierLocalProvider<WindowInsets> {

    // Kept in snapshot state, so when onModifierLocalsUpdated assigns new values, the measure pass
    // that reads them runs again.
    private var excludedInsets by mutableStateOf(insets)
    private var combinedInsets by mutableStateOf(insets)

    override fun onModifierLocalsUpdated(scope: ModifierLocalReadScope) {
        // These are the insets that ancestor modifiers have already applied, read from the same
        // key this class provides below.
        val caution = with(scope) { ModifierLocalWindowInsets.current }
        excludedInsets = insets.exclude(caution)
        combinedInsets = caution.union(insets)
    }

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult {
        val paddingValues = provider.values

        // Only the part of the insets not already covered by the provider's padding is applied
        val leftDelta =
            excludedInsets.getLeft(this, layoutDirection) - paddingValues.calculateLeftPadding(
                layoutDirection
            ).roundToPx()
        val topDelta =
            excludedInsets.getTop(this) - paddingValues.calculateTopPadding().roundToPx()
        val rightDelta = excludedInsets.getRight(this, layoutDirection) -
                paddingValues.calculateRightPadding(layoutDirection).roundToPx()
        val bottomDelta =
            excludedInsets.getBottom(this) - paddingValues.calculateBottomPadding().roundToPx()

        // For example, 24px of remaining left inset less 16px of provider padding gives a
        // leftDelta of 8. With a rightDelta of 8, horizontal is 16.
        val horizontal = leftDelta + rightDelta
        val vertical = topDelta + bottomDelta

        // Subtracting the deltas leaves room for the padding, so the child plus the padding fits
        // within the incoming constraints.
        val placeable =
            measurable.measure(constraints.offset(-horizontal, -vertical))
        return layout(
            constraints.constrainWidth(placeable.width + horizontal),
            constraints.constrainHeight(placeable.height + vertical)
        ) {
            placeable.placeRelative(leftDelta, topDelta)
        }
    }

    // Descendants that read ModifierLocalWindowInsets get combinedInsets, so they can exclude
    // everything already consumed at this level or above.
    override val key: ProvidableModifierLocal<WindowInsets>
        get() = ModifierLocalWindowInsets
    override val value: WindowInsets
        get() = combinedInsets

    override fun hashCode(): Int {
        return insets.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomInsetsPaddingModifier) return false

        return other.insets == insets
    }

}
