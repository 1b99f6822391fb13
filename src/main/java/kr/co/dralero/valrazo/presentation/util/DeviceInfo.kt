/*
 * Supplies ConfigurationProvider with the injected PrefsScope device id, and forwards version code
 * and name queries to ApplicationUtil.
 */
package kr.co.dralero.valrazo.presentation.util

import app.age.ConfigurationProvider
import javax.inject.Inject
import app.storage2.PrefsScope

class DeviceInfo @Inject constructor(
    @param:PrefsScope private val deviceId: String,
    private val applicationUtil: ApplicationUtil
) : ConfigurationProvider {

    override fun getVersionCode() = applicationUtil.getVersionCode()

    override fun getDeviceId() = deviceId

    override fun getVersionName() = applicationUtil.getVersionName()
}
