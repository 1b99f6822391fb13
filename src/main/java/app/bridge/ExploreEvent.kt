package app.bridge

/** A one-off event a view model hands to its screen. Marker shared by the screens' view models. */
interface ExploreEvent
