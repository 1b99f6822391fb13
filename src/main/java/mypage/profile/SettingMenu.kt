/*
 * Defines the fixed set of settings menu entries as singletons, each carrying a string resource id
 * for its title. The companion sorts them into two separate lists, main and debug.
 */
package mypage.profile

import androidx.annotation.StringRes
import kr.co.dralero.valrazo.presentation.R

sealed class SettingMenu(@StringRes val titleRes: Int) {
    data object VersionInfo : SettingMenu(R.string.setting_menu_version)

    data object PushSetting : SettingMenu(R.string.setting_menu_push)

    data object Terms : SettingMenu(R.string.setting_menu_terms)

    data object Contact : SettingMenu(R.string.setting_menu_contact)

    data object AccountSetting : SettingMenu(R.string.setting_menu_account)

    data object DebugInfo : SettingMenu(R.string.setting_menu_debug_info)

    data object DebugDevelopTool : SettingMenu(R.string.setting_menu_debug_dev_tool)

    data object DesignSystemSimulator : SettingMenu(R.string.setting_menu_design_system_simulator)

    companion object {
        /**
         * A getter, so every read builds a fresh list; entries appear in the order written here.
         */
        val mainMenus: List<SettingMenu>
            get() = listOf(
                VersionInfo,
                PushSetting,
                Terms,
                Contact,
                AccountSetting,
            )

        /**
         * Holds only the debug entries, none of which is also in mainMenus.
         */
        val debugMenus: List<SettingMenu>
            get() = listOf(
                DebugInfo,
                DebugDevelopTool,
                DesignSystemSimulator,
            )
    }
}
