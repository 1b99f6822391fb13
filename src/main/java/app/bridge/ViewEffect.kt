package app.bridge

/** A one-off effect a screen carries out. Marker shared by the screens' view models. */
interface ViewEffect
