package kr.co.dralero.valrazo.presentation.main.model

import android.os.Parcelable

/** A tab of the main screen or of one of its tabs, known by its position (MainTab, HomeSubTab). */
interface ValraZoTab : Parcelable {
    val position: Int
}
