/*
 * Manages the device location for the app: it checks and requests the fine-location permission,
 * reads a fix through the fused location client, and turns typed addresses into coordinates with
 * the platform Geocoder. Each result becomes the app's own Location model, and the `location`
 * property keeps the chosen one stored as Gson JSON in Application storage, so it is reloaded at
 * startup. Permission requests are asynchronous. The pending action is held in `callback` until
 * the activity passes the grant result to `permissionCallback`. Geocoding blocks, so
 * `reverseGeocodeFromStrings` runs it on a worker thread and returns the result on the UI thread.
 */
package com.fenneto.app.data.providers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Geocoder
import android.net.Uri
import android.provider.Settings
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.GsonBuilder
import com.fenneto.app.Application
import com.fenneto.app.data.services.UWText
import com.fenneto.app.type.Country
import java.util.Date
import kotlin.concurrent.thread
import kotlin.math.roundToInt

/**
 * Location provider to handle permissions and the user's location.
 */
object LocationProvider {
    /**
     * Storage key for the JSON form of `location`. The setter writes and removes it, and init
     * reads it back.
     */
    private const val LOCATION_KEY = "location"

    /** Holds the provider's current location. */
    var location: Location? = null
        set(value) {
            // Storage is touched only when the value changes, compared with the data-class
            // equality of Location. Setting null removes the key, and any other value is written
            // as fresh JSON.
            if (field != value) {
                field = value
                if (value == null) {
                    Application.unset(LOCATION_KEY)
                } else {
                    Application.set(LOCATION_KEY, GsonBuilder().create().toJson(value))
                }
            }
        }
        // Load the current location if available
        get
        /**
         * Restores the saved location. Because the backing field is still null here, assigning the
         * parsed value goes through the setter and writes the same JSON back. If parsing fails,
         * null is assigned, which matches the field and leaves storage as it was.
         */
        init {
        val locationVal = Application.getString(LOCATION_KEY)
        if (locationVal != null) {
            try {
                location = GsonBuilder()
                    .create()
                    .fromJson(locationVal, Location::class.java)
            } catch (ex: Exception) {
                location = null
            }
        }
    }

    /**
     * The permission result comes back to the activity with this request code. That is how the
     * activity tells a location request apart before handing the grant result to
     * `permissionCallback`.
     */
    const val LOCATION_REQUEST_CODE = 52332

    /**
     * The action waiting for a grant. It is set only when a request is actually sent, a newer
     * request replaces it, and it is not cleared after `permissionCallback` runs it.
     */
    private var callback: (() -> Unit)? = null

    /** Ensure if we have the proper permissions. */
    fun ensurePermissions(activity: Activity, callback: (() -> Unit)?) {
        // If permission is already granted, the callback runs at once on the caller's thread.
        // Otherwise it runs later, and only if the user grants access.
        if (!hasPermissions(activity)) {
            this.callback = callback
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION),
                LOCATION_REQUEST_CODE
            )
        } else {
            callback?.invoke()
        }
    }

    fun hasPermissions(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            android.Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    /** Pass the current location to the specified callback. */
    fun getCurrentLocation(activity: Activity, callback: (Location) -> Unit) {
        // Ensure permissions first
        ensurePermissions(activity) {
            // We have permissions, get our location
            val fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity)
            // A null last location means the client has no cached fix. In that case one update
            // request is started and a short "waiting" toast is shown.
            fusedLocationClient.lastLocation
                .addOnSuccessListener { location ->
                    // Is the data available yet?
                    if (location == null) {
                        // No, we'll get an update
                        fusedLocationClient.requestLocationUpdates(
                            LocationRequest(),
                            object : LocationCallback() {
                                override fun onLocationResult(result: LocationResult) {
                                    // Results without a location are ignored and the listener
                                    // stays registered. After the first real location the caller
                                    // is called once, and then the updates are removed.
                                    val lastLocation = result.lastLocation ?: return
                                    callback(toUWLocation(lastLocation))
                                    // Stop listening
                                    fusedLocationClient.removeLocationUpdates(this)
                                }
                            },
                            null
                        )

                        // Wait for it
                        Toast.makeText(activity, UWText.get("locations_error_title"), Toast.LENGTH_SHORT)
                            .show()
                    } else {
                        // Call the callback with current location data
                        callback(toUWLocation(location))
                    }
                }
            // Failures are reported from a second lastLocation task, and the exception message is
            // shown in a toast. The success path was attached to the task above.
            fusedLocationClient.lastLocation
                .addOnFailureListener {
                    Toast.makeText(activity, it.message, Toast.LENGTH_SHORT).show()
                }
        }
    }

    /**
     * Accuracy in metres is rounded to an Int (12.6 becomes 13). The timestamp is the time of the
     * fix, and the label is the translated "current location" text.
     */
    private fun toUWLocation(location: android.location.Location) = Location(
        longitude = location.longitude,
        latitude = location.latitude,
        accuracy = location.accuracy.roundToInt(),
        timestamp = location.time,
        isCurrentLocation = true,
        label = UWText.get("products_current_location")
    )

    /** Handle the permission callback. */
    fun permissionCallback(context: Context, grantResult: Int) {
        // Only this single result is checked, which matches the one permission requested. A denial
        // opens a dialog whose positive button leads to system settings.
        if (grantResult == PackageManager.PERMISSION_GRANTED) {
            // Pass the permissions callback
            callback?.invoke()
        } else {
            // Show error
            MaterialDialog(context)
                .message(text = UWText.get("products_location_no_permission_err"))
                .negativeButton(text = UWText.get("gen_cancel"))
                .positiveButton(text = UWText.get("gen_to_settings")) {
                    // Open the settings
                    val intent = Intent().apply {
                        // Opens this app's details page in system settings, where the user can
                        // grant location access by hand.
                        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        data = Uri.parse("package:${context.packageName}")
                    }
                    context.startActivity(intent)
                }
                .show()
        }
    }

    /** Complete the geocoding in the current thread, return the first resulting address. */
    fun performGeoCode(activity: Activity, addressQuery: String) = try {
        // Blocks the calling thread and asks for at most one match. Any Throwable, including no
        // geocoder backend, is recorded to Crashlytics and gives null.
        Geocoder(activity, UWText.getLocale())
            .getFromLocationName(addressQuery, 1)
            .firstOrNull()
    } catch (e: Throwable) {
        // report exception
        FirebaseCrashlytics.getInstance().recordException(e)
        // No results
        null
    }

    /**
     * Unpacks the address model into its string fields and hands them to
     * `reverseGeocodeFromStrings`, which does the work.
     */
    fun reverseGeocode(
        activity: Activity,
        address: com.fenneto.app.fragment.address.Address,
        callback: (Location?) -> Unit
    ) {
        reverseGeocodeFromStrings(
            activity,
            address.line1,
            address.line2,
            address.city,
            address.postalCode,
            callback
        )
    }

    fun reverseGeocodeFromStrings(
        activity: Activity,
        line1: String?,
        line2: String?,
        city: String?,
        postalCode: String?,
        callback: (Location?) -> Unit
    ) {
        // The query leaves out the city and always adds the CA country value. For example, "12
        // Main St" with a null line2 and "A1B 2C3" becomes "12 Main St A1B 2C3 " followed by the
        // country string.
        val addressQuery = addressQueryFromStrings(line1, line2, postalCode, Country.CA.rawValue())

        // Request the geocoding off the main thread...
        thread {
            // The blocking geocode runs here, off the main thread.
            val result = performGeoCode(activity, addressQuery)

            // Back to the main thread...
            activity.runOnUiThread {
                // The callback always runs on the UI thread. It gets null when nothing matched,
                // and otherwise a non-current location with accuracy 0 and the current time.
                if (result == null) {
                    // Failed, pass to the callback as is
                    callback(null)
                } else {
                    // Pass the result
                    callback(
                        Location(
                            longitude = result.longitude,
                            latitude = result.latitude,
                            accuracy = 0,
                            // This shiet's from now!
                            timestamp = Date().time,
                            isCurrentLocation = false,
                            label = createLocationLabelFromStrings(line1, line2, city)
                        )
                    )
                }
            }
        }
    }

    /** Build the address query from a list of strings. */
    fun addressQueryFromStrings(
        line1: String?,
        line2: String?,
        postalCode: String?,
        country: String
    ): String {
        // Only nulls are dropped. Empty strings remain and leave doubled spaces in the query.
        return arrayOf(line1, line2, postalCode, country)
            .filterNotNull()
            .joinToString(" ")
    }

    /** Build the label for a location based on a list of strings. */
    fun createLocationLabelFromStrings(
        line1: String?,
        line2: String?,
        city: String?
    ): String {
        // Unlike the query, the label contains the city but not the postal code or country.
        return arrayOf(line1, line2, city)
            .filterNotNull()
            .joinToString(" ")
    }
}
