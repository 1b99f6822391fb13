package app.bridge

/** An intent a screen sends to its view model. Marker shared by the screens' view models. */
interface ViewIntent
