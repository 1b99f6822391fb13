package kr.co.dralero.valrazo.presentation.award.view.compose.component

/** How a category row of the award category sheet shows its children. */
enum class ExpandState {
    /** Children shown. */
    Expanded,

    /** Children hidden. */
    Collapsed,

    /** A leaf: nothing to show. */
    None,
}
