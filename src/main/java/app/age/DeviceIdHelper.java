/*
 * Produces device identifiers: a name-based UUID derived from the ANDROID_ID setting, which
 * initDeviceId caches in the static deviceId, and the Play services advertising ID, which is
 * fetched off the main thread and handed to a callback. deviceId stays null until initDeviceId has
 * run.
 */
package app.age;

import android.content.Context;
import android.os.AsyncTask;
import android.provider.Settings;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.io.UnsupportedEncodingException;
import java.util.UUID;

import timber.log.Timber;

public class DeviceIdHelper {

    public static String deviceId;

    public static String nameUuid(String androidId) {
        if (androidId == null) return null;

        UUID uuid;
        try {
            // nameUUIDFromBytes hashes the bytes into a version 3 UUID, so the same ID always
            // gives the same string.
            uuid = UUID.nameUUIDFromBytes(androidId.getBytes("utf8"));
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
        return uuid.toString();
    }

    public interface Callback {
        void onIdReady(String id, boolean isLat);
    }

    public static void fetchAdvertisingId(Context context, Callback callback) {
        new AsyncTask<Void, Void, AdvertisingIdClient.Info>() {
            @Override
            public AdvertisingIdClient.Info doInBackground(Void... params) {
                AdvertisingIdClient.Info idInfo = null;

                try {
                    // Runs on AsyncTask's background thread because this lookup blocks; any
                    // exception is logged and leaves null.
                    idInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);

                } catch (Exception e) {
                    Timber.i(e);
                }
                return idInfo;
            }

            @Override
            public void onPostExecute(AdvertisingIdClient.Info advertId) {
                // A missing result, such as after a failed lookup, is reported as a null ID with
                // limited tracking set to true.
                if (advertId == null) {
                    callback.onIdReady(null, true);
                    return;
                }

                callback.onIdReady(advertId.getId(), advertId.isLimitAdTrackingEnabled());
            }
        }.execute();
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getHashedAndroidId(Context context) {
        String androidId = getAndroidId(context);

        // One fixed ANDROID_ID value is rejected: it is logged and yields null instead of a UUID.
        if ("9774d56d682e549c".equals(androidId)) {
            Timber.i(new Exception("ANDROID_ID_BUG_9774d56d682e549c"));
            return null;
        }

        return nameUuid(androidId);
    }

    public static void initDeviceId(Context context) {
        deviceId = getHashedAndroidId(context);
    }
}
