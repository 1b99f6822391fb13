package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/** Gauge states for GageBar's preview: empty, part filled, full with segments of two. */
class GagePreviewParameterProvider : PreviewParameterProvider<Gage> {
    override val values = sequenceOf(Gage(5, 0, 1), Gage(5, 3, 1), Gage(10, 10, 2))
}
