package kr.co.dralero.valrazo.presentation.view.compose

/** How [MeasureSubcomposeLayout] adds up the measured children: side by side or stacked. */
enum class MeasureDirection { Vertical, Horizontal }
