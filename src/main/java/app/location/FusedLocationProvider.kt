/*
 * Wraps Google Play services location so callers get either a one-shot fix or a single result from
 * an update stream. The fused client, settings client and result listener are handed in through
 * setters and must be set first, because every call on them uses a null-safe call that silently
 * does nothing while they are missing. startLocationUpdates registers one shared callback and arms
 * a timeout. Whichever comes first, a real update or the timeout's empty result, goes through that
 * callback, which cancels the timeout, unregisters the updates and forwards the result to the
 * listener.
 */
package app.location

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Build.VERSION_CODES
import android.os.Handler
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.OnTokenCanceledListener
import androidx.core.content.ContextCompat
import javax.inject.Inject

class FusedLocationProvider @Inject constructor(
    @dagger.hilt.android.qualifiers.ApplicationContext private val context: Context,
) : LocationProvider {

    private var fusedLocationClient: FusedLocationProviderClient? = null
    private var settingsClient: SettingsClient? = null
    private var resultListener: LocationProvider.LocationResultListener? = null
    /**
     * Lazy so the same instance is registered here and later removed by the callback, which passes
     * itself to removeLocationUpdates.
     */
    private val locationCallback: LocationCallback by lazy { createCallback() }
    private val locationRequest: LocationRequest by lazy { createLocationRequest() }
    private val mainHandler: Handler by lazy { createMainHandler() }

    override fun setFusedLocationClient(fusedLocationProviderClient: FusedLocationProviderClient) {
        fusedLocationClient = fusedLocationProviderClient
    }

    /**
     * With fine permission it asks for a fresh high-accuracy fix. Otherwise, on Android 12 or
     * later with coarse permission, it falls back to the last known location. Below Android 12
     * without fine permission it reports onFineLocationPermissionDenied.
     */
    override fun requestLocation(getLocationListener: LocationProvider.LocationListener) {
        val fineLocationPermission = ContextCompat.checkSelfPermission(
            context, Manifest.permission.ACCESS_FINE_LOCATION
        )
        when {
            fineLocationPermission == PackageManager.PERMISSION_GRANTED -> {
                fusedLocationClient?.getCurrentLocation(
                    Priority.PRIORITY_HIGH_ACCURACY, NeverCancelToken()
                )?.addOnSuccessListener(getLocationListener::onCurrentLocation)
                    ?.addOnFailureListener { getLocationListener.onCurrentLocationFailure() }
            }

            Build.VERSION.SDK_INT >= VERSION_CODES.S -> {
                val coarseLocationPermission = ContextCompat.checkSelfPermission(
                    context, Manifest.permission.ACCESS_COARSE_LOCATION
                )
                if (coarseLocationPermission == PackageManager.PERMISSION_GRANTED) {
                    fusedLocationClient?.lastLocation
                        ?.addOnSuccessListener(getLocationListener::onLastLocation)
                        ?.addOnFailureListener { getLocationListener.onLastLocationFailure() }
                } else {
                    getLocationListener.onLocationPermissionDenied()
                }
            }

            else -> getLocationListener.onFineLocationPermissionDenied()
        }
    }

    override fun setLocationResultListener(locationResultListener: LocationProvider.LocationResultListener) {
        resultListener = locationResultListener
    }

    override fun setSettingsClient(settingsClient: SettingsClient) {
        this.settingsClient = settingsClient
    }

    @SuppressLint("MissingPermission")
    override fun startLocationUpdates() {
        locationCallback?.let { locationCallback ->
            fusedLocationClient?.run {
                requestLocationUpdates(locationRequest, locationCallback, null)
            }
            // Deliver an empty result if no location arrives before the timeout.
            mainHandler.postDelayed({
                locationCallback.onLocationResult(LocationResult.create(emptyList()))
            }, LOCATION_TIMEOUT_MS)
        }
    }

    /**
     * Uses the same request as the updates, so the settings being checked match what
     * startLocationUpdates will ask for. On failure the exception is passed on for the caller to
     * inspect.
     */
    override fun checkLocationSettings(requestLocationListener: LocationProvider.LocationSettingsListener) {
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        settingsClient?.checkLocationSettings(builder.build())
            ?.addOnSuccessListener { requestLocationListener.onLocationSettingsSatisfied() }
            ?.addOnFailureListener { requestLocationListener.onLocationSettingsFailure(it) }
    }

    /**
     * Asks for updates every 1000 ms, accepts them as often as every 500 ms, at high accuracy.
     */
    private fun createLocationRequest() =
        LocationRequest.create()
            .setInterval(1000)
            .setFastestInterval(500)
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)

    /**
     * This is GMS based callback.
     */
    private fun createCallback(): LocationCallback = LocationUpdateCallback(this)

    private fun createMainHandler(): Handler = Handler(Looper.getMainLooper())

    companion object {
        const val LOCATION_TIMEOUT_MS = 4000L
    }

    /**
     * Cancellation token that never reports a cancellation request.
     */
    private class NeverCancelToken : CancellationToken() {
        /**
         * The request made with this token can never be cancelled through it.
         */
        override fun isCancellationRequested() = false

        /**
         * The listener is not stored and is never invoked; the token itself is returned.
         */
        override fun onCanceledRequested(listener: OnTokenCanceledListener) = this
    }

    /**
     * [FusedLocationProvider] callback.
     */
    private class LocationUpdateCallback(
        private val provider: FusedLocationProvider,
    ) : LocationCallback() {
        /**
         * Cancelling the timeout and unregistering before forwarding means each result, whether
         * from the service or the timeout, also ends the update session.
         */
        override fun onLocationResult(locationResult: LocationResult) {
            super.onLocationResult(locationResult)
            // Clears every pending message on this provider's own main handler, which here is only
            // the timeout.
            provider.mainHandler.removeCallbacksAndMessages(null)
            provider.fusedLocationClient?.removeLocationUpdates(this)
            provider.resultListener?.onLocationResult(locationResult)
        }
    }
}
