/*
 * Serializable argument carrying a deal sub-tab index and anchor, exposed through renamed
 * read-only getters.
 */
package kr.co.dralero.valrazo.presentation.main.viewmodel

import app.serial.SerializableModel

data class DealEventArgument(
    private val tabId: Int,
    private val activeAnchor: String,
) : SerializableModel() {
    val anchor: String
        get() = activeAnchor

    val subTabIndex: Int
        get() = tabId
}
