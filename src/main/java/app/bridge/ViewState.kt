package app.bridge

/** A state a screen renders. Marker shared by the screens' view models. */
interface ViewState
