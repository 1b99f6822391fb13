package kr.co.dralero.valrazo.presentation.startermission

import androidx.compose.runtime.Composable

/**
 * The starter-mission page of [activity]: its web page reports titles to the activity's listener,
 * and the screen shares the activity's view model.
 */
@Composable
fun StarterMissionContent(activity: StarterMissionHomeWebActivity) {
    StarterMissionHomeWebScreen(listener = activity.shareListener)
}
