package cloud.shoplive.sdk.extension

// Logging helpers; they produce no output.

fun Exception?.errorShopLiveLog() {
}

fun String?.errorShopLiveLog() {
}

fun String?.debugShopLiveLog() {
}

fun String?.infoShopLiveLog() {
}
