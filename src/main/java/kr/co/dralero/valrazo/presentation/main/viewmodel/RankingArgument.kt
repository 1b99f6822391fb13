/*
 * Carries a ranking id and a ranking detail id, either of which may be null, as a serializable
 * argument.
 */
package kr.co.dralero.valrazo.presentation.main.viewmodel

import app.serial.SerializableModel

data class RankingArgument(
    val rankingId: Int?,
    val rankingDetailId: Int?,
) : SerializableModel()
