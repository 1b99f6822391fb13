package kr.co.dralero.valrazo.presentation.view

/** Size of the icon beside a component title; the bindings give Medium its own (smaller) size. */
enum class IconDecoration {
    Medium,
}
