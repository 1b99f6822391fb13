/*
 * An update check result: unavailable with status and version codes, or available with a new
 * version code.
 */
package app.model4

sealed class UpdateAvailability {
    data class NotAvailable(val updateAvailability: Int, val versionCode: Int) : UpdateAvailability()
    data class Available(val newVersionCode: Int) : UpdateAvailability()
}
