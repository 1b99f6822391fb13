package cloud.ixmerio.sdk.extension

// Logging helpers; they produce no output.

fun Exception?.errorIxmeRioLog() {
}

fun String?.errorIxmeRioLog() {
}

fun String?.debugIxmeRioLog() {
}

fun String?.infoIxmeRioLog() {
}
