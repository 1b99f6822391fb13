/*
 * Gathers device build facts, the app version from ConfigurationProvider, and the value from the
 * injected use case into a string-keyed map. Values are Strings, an Int API level, and whatever
 * the version code and use case return.
 */
package app.diagnostics

import android.content.pm.PackageManager
import android.os.Build
import app.age.ConfigurationProvider
import javax.inject.Inject
import kr.co.dralero.valrazo.domain.user.usecase.GetUserNameUseCase

class UserInfoDetailCollectorImpl @Inject constructor(private val getUserIdUseCase: GetUserNameUseCase, private val configurationProvider: ConfigurationProvider) : UserInfoDetailCollector {

    companion object {
        const val KEY_MANUFACTURER: String = "manufacturer"
        const val KEY_MODEL: String = "model"
        const val KEY_DEVICE_CODE: String = "device_code"
        const val KEY_OS_VERSION: String = "os_version"
        const val KEY_OS_API_LEVEL: String = "os_api_level"
        const val KEY_APP_VERSION_NAME: String = "app_version_name"
        const val KEY_APP_VERSION_CODE: String = "app_version_code"
        const val KEY_USER_ID: String = "user_id"
        const val NOT_AVAILABLE: String = "N/A"
        const val UNKNOWN_VERSION_CODE: Long = -1L
    }

    /**
     * Every key is written on every call; the fallbacks replace version values that cannot be
     * read.
     */
    override fun getDetails(): Map<String, Any> {
        val details = mutableMapOf<String, Any>()

        details[KEY_MANUFACTURER] = Build.MANUFACTURER
        details[KEY_MODEL] = Build.MODEL
        details[KEY_DEVICE_CODE] = Build.DEVICE
        details[KEY_OS_VERSION] = Build.VERSION.RELEASE
        // Stored as an Int, unlike the other build fields, which are Strings.
        details[KEY_OS_API_LEVEL] = Build.VERSION.SDK_INT

        // If either call throws NameNotFoundException, both version keys get fallback values, even
        // a name already read. Other exceptions propagate to the caller.
        try {
            details[KEY_APP_VERSION_NAME] = configurationProvider.versionName
            details[KEY_APP_VERSION_CODE] = configurationProvider.getVersionCode()
        } catch (e: PackageManager.NameNotFoundException) {
            details[KEY_APP_VERSION_NAME] = NOT_AVAILABLE
            details[KEY_APP_VERSION_CODE] = UNKNOWN_VERSION_CODE
        }

        // The use case is invoked on each call, and its result is stored unchanged.
        details[KEY_USER_ID] = getUserIdUseCase()

        return details
    }
}
