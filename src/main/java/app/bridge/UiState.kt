package app.bridge

/** A state or action a view model reduces. Marker shared by the screens' view models. */
interface UiState
