package app.bridge

/** An event a view raises for its view model. Marker shared by the screens' view models. */
interface ViewEvent
