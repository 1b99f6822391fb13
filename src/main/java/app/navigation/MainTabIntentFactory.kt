package app.navigation

import android.content.Context
import android.content.Intent
import app.serial.SerializableModel
import kr.co.dralero.valrazo.presentation.main.model.ValraZoTab

/**
 * Three entry points to the main tabs. Only nullable and boolean arguments get defaults. Kotlin,
 * so that its callers' default arguments reach it.
 */
interface MainTabIntentFactory {
    fun openTabWithIds(context: Context, mainTabPosition: Int? = null, subTabPosition: Int? = null, tabId: Int = NO_TAB_ID, categoryId: Int? = null): Intent

    fun openTabWithExtra(
        context: Context, mainTabPosition: Int? = null, subTabPosition: Int? = null, argument: SerializableModel? = null,
        loggedIn: Boolean = false, activeAnchor: String? = null
    ): Intent

    fun openTab(context: Context, mainTab: ValraZoTab, tab: ValraZoTab? = null, argument: SerializableModel? = null, loggedIn: Boolean = false): Intent
}

/** MainActivity.NO_POSITION: a tab id MainActivity drops. */
private const val NO_TAB_ID = -1
