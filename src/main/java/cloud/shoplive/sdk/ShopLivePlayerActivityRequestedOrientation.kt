package cloud.shoplive.sdk

import android.content.pm.ActivityInfo

/**
 * 화면 방향을 센서 기준(SENSOR)으로 설정한다.
 */
private suspend fun ShopLivePlayerActivity.applyRequestedOrientation() {
    // SENSOR lets the device's rotation pick the orientation.
    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
}
