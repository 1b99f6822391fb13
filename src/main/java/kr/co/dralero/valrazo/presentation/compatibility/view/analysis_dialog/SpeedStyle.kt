package kr.co.dralero.valrazo.presentation.compatibility.view.analysis_dialog

/**
 * How the analysis progress bar paces its steps: Faster grows each step's delay and increment,
 * Random varies both either way.
 */
internal enum class SpeedStyle {
    Faster,
    Random,
}
