package app.age;

/** The app's version and this device's id, as sent to the server (DeviceInfo implements it). */
public interface ConfigurationProvider {

    int getVersionCode();

    String getDeviceId();

    String getVersionName();
}
