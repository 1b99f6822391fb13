/*
 * Stores and reads app-wide values in one private preferences file named by PREF_NAME: a version
 * code and name, and an application id that is created on first request and saved for later calls.
 * Every getter reaches the file through getPreferences.
 */
package app.keystore

import android.content.Context
import android.content.SharedPreferences
import java.util.UUID

@Deprecated(
    message = "presentation 모듈의 ApplicationUtil 를 di 로 주입 받아서 사용하세요",
    replaceWith = ReplaceWith("ApplicationUtil")
)
object DeprecatedApplicationUtil {

    const val APPLICATION_ID_KEY = "applicationId"
    const val VERSION_NAME_KEY = "version-name"
    const val VERSION_CODE_KEY = "version-code"

    private const val PREF_NAME = "pref"


    /**
     * Returns 0 when no version code has been stored.
     */
    @JvmStatic
    fun getVersionCode(context: Context): Int = getPreferences(context).getInt(VERSION_CODE_KEY, 0)

    @JvmStatic
    fun getVersionName(context: Context): String {
        return getPreferences(context).getString(VERSION_NAME_KEY, "") ?: error("Error. version name not found.")
    }

    @JvmStatic
    fun getApplicationId(context: Context): String {
        // A missing or empty stored id triggers creation: a random UUID string is generated, with
        // the loop capped at five attempts. It is then saved with apply(), so later calls return
        // the same id.
        var applicationId = getPreferences(context).getString(APPLICATION_ID_KEY, "") ?: ""
        if (applicationId.isEmpty()) {
            // application id 값을 최대 5회까지 만들어본다.
            var i = 0
            while (applicationId.isEmpty()) {
                applicationId = UUID.randomUUID().toString()
                if (i++ == 4) break
            }
            saveApplicationId(context, applicationId)
        }
        return applicationId
    }

    @Deprecated(
        message = "DataModule 에서 sharedPreferences 를 주입받아서 사용해야 합니다."
    )
    /**
     * A null context throws NullPointerException at the !!.
     */
    fun getPreferences(context: Context?): SharedPreferences {
        return context?.applicationContext!!.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    }

    private fun saveApplicationId(context: Context, applicationId: String) {
        val pref = getPreferences(context).edit()
        pref.putString(APPLICATION_ID_KEY, applicationId)
        pref.apply()
    }
}
