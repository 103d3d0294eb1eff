package unnamed;

/**
 * The body of the push device registration: the installation id, the app's device id and what the device is.
 */
@Serializable2
public final class PushDeviceRequest {
    public static final PushDeviceRequestCompanion Companion = new PushDeviceRequestCompanion();
    public final String fid;
    public final String deviceId;
    public final String osVersion;
    public final String formFactor;
    public final String manufacturer;
    public final String model;

    public PushDeviceRequest(String fid, String deviceId, String osVersion, String formFactor, String manufacturer, String model) {
        this.fid = fid;
        this.deviceId = deviceId;
        this.osVersion = osVersion;
        this.formFactor = formFactor;
        this.manufacturer = manufacturer;
        this.model = model;
    }
}
