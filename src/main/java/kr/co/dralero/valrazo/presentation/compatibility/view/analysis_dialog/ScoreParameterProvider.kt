package kr.co.dralero.valrazo.presentation.compatibility.view.analysis_dialog

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/** Scores for the score gauge preview: one in each of its four ranges and both ends. */
class ScoreParameterProvider : PreviewParameterProvider<Int> {
    override val values: Sequence<Int> = sequenceOf(0, 36, 63, 78, 89, 100)
}
