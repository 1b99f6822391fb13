package kr.co.dralero.valrazo.presentation.util;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.keystore.DeprecatedApplicationUtil;
import dagger.hilt.android.qualifiers.ApplicationContext;

/**
 * The app's id, version name and version code, which the Application sets at start and the rest
 * of the app reads; kept in the same preferences, under the same keys, as DeprecatedApplicationUtil.
 */
@Singleton
public class ApplicationUtil {

    private static final String PREF_NAME = "pref";
    private static final String APP_ID_KEY = "app-id";
    private static final String APP_NAME_KEY = "app-name";

    private final Context context;

    @Inject
    public ApplicationUtil(@ApplicationContext Context context) {
        this.context = context;
    }

    private SharedPreferences preferences() {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public void setAppId(String appId) {
        preferences().edit().putString(APP_ID_KEY, appId).apply();
    }

    public void setAppVersion(String versionName) {
        preferences().edit().putString(DeprecatedApplicationUtil.VERSION_NAME_KEY, versionName).apply();
    }

    public void setAppVersionCode(int versionCode) {
        preferences().edit().putInt(DeprecatedApplicationUtil.VERSION_CODE_KEY, versionCode).apply();
    }

    public int getVersionCode() {
        return DeprecatedApplicationUtil.getVersionCode(context);
    }

    public String getVersionName() {
        return DeprecatedApplicationUtil.getVersionName(context);
    }

    /** This install's id, made once at random. */
    public String getApplicationId() {
        return DeprecatedApplicationUtil.getApplicationId(context);
    }

    /** At the first run, makes and stores this install's id, whose absence marks the first run. */
    public void initFirstRun() {
        getApplicationId();
    }

    /** Puts back an install id read before the preferences were cleared. */
    public void setApplicationId(String applicationId) {
        preferences().edit().putString(DeprecatedApplicationUtil.APPLICATION_ID_KEY, applicationId).apply();
    }

    public String getAppName() {
        return preferences().getString(APP_NAME_KEY, "");
    }

    public void setAppName(String appName) {
        preferences().edit().putString(APP_NAME_KEY, appName).apply();
    }

    /** The screen's density: pixels per dp. */
    public float getDeviceScale() {
        return context.getResources().getDisplayMetrics().density;
    }

    /** The app's package id, as the Application set it at start. */
    public String getAppId() {
        return preferences().getString(APP_ID_KEY, context.getPackageName());
    }

    /** The authority of the app's FileProvider: its package id with ".provider". */
    public String getFileProviderAuthority() {
        return getAppId() + ".provider";
    }

    /** The device and app a support question is sent from: OS version, model and app version. */
    public String deviceInfo() {
        return "Android " + android.os.Build.VERSION.RELEASE + " / " + android.os.Build.MODEL + " / " + getVersionName();
    }
}
