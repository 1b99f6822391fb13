package app.extension

/** "2024-01-31T23:59:59" -> "2024.01.31": the date part of an API date-time, as the screens show it. */
fun String.toDisplayDate(): String = take(10).replace('-', '.')
