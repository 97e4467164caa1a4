// Stand-in for the device-id SDK's device info: the id it obtained, null until one is obtained.
package tracker;

public final class DeviceInfoProvider {
    public String deviceId;

    public String getDeviceId() {
        return deviceId;
    }
}
