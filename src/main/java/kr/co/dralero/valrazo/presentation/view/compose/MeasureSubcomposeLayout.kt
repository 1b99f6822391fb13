package kr.co.dralero.valrazo.presentation.view.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize

/**
 * 두 컴포저블 함수 measureContent와 content를 받아서 measureContent를 일단 측정하고
 * 그 결과를 바탕으로 content를 배치하는 함수
 * @param modifier 하위 컴포저블에 적용할 변경자
 * @param orientation 하위 컴포저블의 방향 (기본값은 Vertical)
 * @param measureContent 측정할 하위 컴포저블
 * @param content 배치할 하위 컴포저블
 */
@Composable
fun MeasureSubcomposeLayout(
    modifier: Modifier = Modifier,
    orientation: MeasureDirection = MeasureDirection.Vertical,
    measureContent: @Composable () -> Unit,
    content: @Composable (IntSize, Constraints) -> Unit
) {
    SubcomposeLayout(modifier = modifier) { constraints: Constraints ->
        measurePolicy(
            measureContent,
            orientation,
            content,
            this,
            constraints
        )
    }
}

/**
 * 서브컴포지션을 활용하여 measureContent와 content를 측정하고 배치하는 함수
 * @param measureContent 측정할 하위 컴포저블
 * @param orientation 하위 컴포저블의 방향
 * @param content 배치할 하위 컴포저블
 * @param subcomposeMeasureScope SubcomposeMeasureScope
 * @param constraints Constraints
 */
private fun measurePolicy(
    measureContent: @Composable () -> Unit,
    orientation: MeasureDirection,
    content: @Composable (IntSize, Constraints) -> Unit,
    subcomposeMeasureScope: SubcomposeMeasureScope,
    constraints: Constraints
): MeasureResult {
    // measureContent is subcomposed and measured first so that its total size can be handed to
    // content. Its placeables are never placed, so it only serves to supply that size.
    val measurables =
        subcomposeMeasureScope.subcompose(MeasureSlot.Measure, measureContent)
    val placeables = measurables.map { measurable ->
        measurable.measure(constraints)
    }

    // The sizes start at zero, so an empty measureContent passes IntSize(0, 0) to content.
    var width = 0
    var height = 0

    // 방향이 가로일 경우
    for (placeable in placeables) {
        // Horizontal adds up the widths and keeps the tallest height. Any other orientation adds
        // up the heights and keeps the widest width. For example, children of 40x10 and 30x20 give
        // 70x20 horizontally and 40x30 vertically.
        if (orientation == MeasureDirection.Horizontal) {
            width += placeable.width
            height = maxOf(height, placeable.height)
        } else { // 세로일 경우
            width = maxOf(width, placeable.width)
            height += placeable.height
        }
    }

    val intSize = IntSize(
        width,
        height
    )

    // 배치할 하위 컴포저블 측정
    val measurables2 =
        subcomposeMeasureScope.subcompose(MeasureSlot.Content) {
            // The measured size and the incoming constraints are both passed on, so content can
            // size itself against either one.
            content(
                intSize,
                constraints
            )
        }
    val placeables2 = measurables2.map { measurable ->
        measurable.measure(constraints)
    }

    // The layout always takes the maximum constraints, whatever size the children have.
    return subcomposeMeasureScope.layout(constraints.maxWidth, constraints.maxHeight) {
        placeChildren(
            placeables = placeables2,
            placementScope = this
        )
    }
}

/**
 * 배치할 컴포저블을 배치하는 함수
 * @param placeables 배치할 측정 결과
 * @param placementScope PlacementScope
 */
private fun placeChildren(
    placeables: List<Placeable>,
    placementScope: Placeable.PlacementScope
) {
    // Every child is placed at the origin, so later children draw over earlier ones.
    placeables.forEach { placeable ->
        with(placementScope) { placeable.place(0, 0) }
    }
}

/** Subcomposition slot ids of [MeasureSubcomposeLayout]. */
private enum class MeasureSlot { Measure, Content }
