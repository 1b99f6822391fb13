package kr.co.dralero.valrazo.presentation.compatibility.view.analysis_dialog

/** How the compatibility analysis dialog's content comes in and goes out. */
object DialogTransitions {
    enum class EnterDirection {
        FADE_IN,
        SLIDE_FROM_RIGHT,
    }

    enum class ExitDirection {
        FADE_OUT,
        SLIDE_TO_RIGHT,
    }
}
