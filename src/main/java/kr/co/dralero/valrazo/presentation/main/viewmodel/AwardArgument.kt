/*
 * Nullable award fields that ArgumentViewModel can store and return by this class.
 */
package kr.co.dralero.valrazo.presentation.main.viewmodel

import app.serial.SerializableModel

data class AwardArgument(
    val id: Int?,
    val year: Int?,
    val awardId: Int?,
    val leafAwardId: Int?,
    val categoryName: String?
) : SerializableModel()
