package app.location

import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.SettingsClient

/**
 * Device location for web pages that ask for it: a one-off request, a settings check, and live
 * updates whose result goes to the [LocationResultListener]. [FusedLocationProvider] implements it.
 */
interface LocationProvider {

    fun setFusedLocationClient(fusedLocationProviderClient: FusedLocationProviderClient)

    fun setSettingsClient(settingsClient: SettingsClient)

    fun setLocationResultListener(locationResultListener: LocationResultListener)

    fun requestLocation(getLocationListener: LocationListener)

    fun checkLocationSettings(requestLocationListener: LocationSettingsListener)

    fun startLocationUpdates()

    interface LocationListener {
        fun onCurrentLocation(location: Location?)
        fun onCurrentLocationFailure()
        fun onLastLocation(location: Location?)
        fun onLastLocationFailure()
        fun onLocationPermissionDenied()
        fun onFineLocationPermissionDenied()
    }

    interface LocationSettingsListener {
        fun onLocationSettingsSatisfied()
        fun onLocationSettingsFailure(exception: Exception)
    }

    interface LocationResultListener {
        fun onLocationResult(locationResult: LocationResult)
    }
}
