package app.bridge

/** An action a view model handles. Marker shared by the screens' view models. */
interface ViewAction
