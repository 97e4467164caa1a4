// Stand-in for the device-id SDK's holder: the shared instance and its device info.
package tracker;

public final class AppLogHolder {
    public static AppLogHolder instance = new AppLogHolder();
    public DeviceInfoProvider deviceInfo = new DeviceInfoProvider();
}
