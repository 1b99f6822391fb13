/*
 * Collects a snapshot of the device's connectivity as a string-keyed map. It records the active
 * network's transport type, the Wi-Fi SSID when on Wi-Fi, whether any network has a VPN transport,
 * and the private DNS status. The values are Strings plus one Boolean. Each call queries
 * ConnectivityManager again, and nothing is cached between calls.
 */
package app.diagnostics

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class NetworkDetailCollectorImpl @Inject constructor(@param:ApplicationContext private val context: Context) : NetworkCollector {

    /**
     * Map keys and the string values written under them.
     */
    companion object {
        const val KEY_TYPE: String = "type"
        const val KEY_WIFI_SSID: String = "wifi_ssid"
        const val KEY_VPN_ACTIVE: String = "vpn_active"
        const val KEY_PRIVATE_DNS_STATUS: String = "private_dns_status"
        const val TYPE_NO_INTERNET: String = "NO_INTERNET"
        const val TYPE_WIFI: String = "WIFI"
        const val TYPE_CELLULAR: String = "CELLULAR"
        const val TYPE_VPN: String = "VPN"
        const val TYPE_ETHERNET: String = "ETHERNET"
        const val TYPE_OTHER: String = "OTHER"
        const val DNS_DISABLED_OR_AUTOMATIC: String = "DISABLED_OR_AUTOMATIC"
        const val DNS_STRICT_MODE_PREFIX: String = "STRICT_MODE:"
        const val DNS_API_SUPPORTED_BUT_UNAVAILABLE: String = "API_SUPPORTED_BUT_UNAVAILABLE"
        const val DNS_NOT_SUPPORTED: String = "NOT_SUPPORTED"
        const val UNKNOWN_VALUE: String = "UNKNOWN"
    }

    override fun getAttributes(): Map<String, Any> {
        val attributes = mutableMapOf<String, Any>()
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        val activeNetworkCaps = connectivityManager.getNetworkCapabilities(activeNetwork)
        // Link properties are read only for a non-null network. Otherwise they stay null, which
        // selects the "unavailable" DNS branch below.
        val activeProperties = if (activeNetwork != null) {
            connectivityManager.getLinkProperties(activeNetwork)
        } else {
            null
        }

        // A missing capabilities object for the active network is reported as NO_INTERNET.
        if (activeNetworkCaps == null) {
            attributes[KEY_TYPE] = TYPE_NO_INTERNET
        } else {
            // The first match wins, so a network with both Wi-Fi and VPN transports is reported as
            // WIFI. VPN presence is recorded separately below.
            attributes[KEY_TYPE] = when {
                activeNetworkCaps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> TYPE_WIFI
                activeNetworkCaps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> TYPE_CELLULAR
                activeNetworkCaps.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> TYPE_VPN
                activeNetworkCaps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> TYPE_ETHERNET
                else -> TYPE_OTHER
            }
        }
        // The SSID key is present only when the type is WIFI.
        val netType = attributes[KEY_TYPE]
        if (netType == TYPE_WIFI) {
            // Stays UNKNOWN if no WifiInfo can be obtained.
            var ssid = UNKNOWN_VALUE
            // From Android Q the SSID comes from the capabilities' transportInfo. Older versions
            // use the deprecated WifiManager.connectionInfo.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val transportInfo = activeNetworkCaps?.transportInfo
                if (transportInfo is WifiInfo) {
                    // Strips the surrounding quotes Android adds, so "\"Home\"" becomes "Home".
                    // Without permission the system can return a placeholder SSID instead.
                    ssid = transportInfo.ssid.removePrefix("\"").removeSuffix("\"")
                }
            } else {
                @Suppress("DEPRECATION")
                val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                @Suppress("DEPRECATION")
                val wifiInfo = wifiManager.connectionInfo
                if (wifiInfo != null) {
                    @Suppress("DEPRECATION")
                    ssid = wifiInfo.ssid.removePrefix("\"").removeSuffix("\"")
                }
            }
            attributes[KEY_WIFI_SSID] = ssid
        }
        // Checks every known network, not only the active one, so a VPN is reported even when
        // another network is active.
        val isVPNActive = connectivityManager.allNetworks.any { network ->
            val caps = connectivityManager.getNetworkCapabilities(network)
            caps?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true
        }
        attributes[KEY_VPN_ACTIVE] = isVPNActive

        // Private DNS is readable only from Android P, giving one of three outcomes: a server
        // name, disabled or automatic, or unavailable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && activeProperties != null) {
            val dnsServer = activeProperties.privateDnsServerName

            // A null or empty server name means no strict-mode host. A host "dns.example" gives
            // "STRICT_MODE:dns.example".
            attributes[KEY_PRIVATE_DNS_STATUS] = if (dnsServer.isNullOrEmpty()) {
                DNS_DISABLED_OR_AUTOMATIC
            } else {
                "$DNS_STRICT_MODE_PREFIX$dnsServer"
            }

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            attributes[KEY_PRIVATE_DNS_STATUS] = DNS_API_SUPPORTED_BUT_UNAVAILABLE
        } else {
            attributes[KEY_PRIVATE_DNS_STATUS] = DNS_NOT_SUPPORTED
        }
        return attributes
    }
}
