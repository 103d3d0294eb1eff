/*
 * Writes a network connection record to an ObjectWriter as two named fields, networkType first and
 * then mobileSubtype. The single shared instance and both field descriptors are created once, when
 * the class loads.
 */
package unnamed;

import java.io.IOException;

public final class NetworkInfoEncoder implements Dismissable {
    public static final NetworkInfoEncoder INSTANCE;
    private static final FieldDescriptor MOBILE_SUBTYPE_DESCRIPTOR;
    private static final FieldDescriptor NETWORK_TYPE_DESCRIPTOR;

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        NetworkConnectionInfo networkConnectionInfo = (NetworkConnectionInfo) obj;
        ObjectWriter writer = (ObjectWriter) obj2;
        // The incoming record must be an AutoValueNetworkConnectionInfo, or this cast fails with
        // ClassCastException.
        NetworkType networkType = ((AutoValueNetworkConnectionInfo) networkConnectionInfo).networkType;
        writer.add(NETWORK_TYPE_DESCRIPTOR, networkType);
        MobileSubtype mobileSubtype = ((AutoValueNetworkConnectionInfo) networkConnectionInfo).mobileSubtype;
        writer.add(MOBILE_SUBTYPE_DESCRIPTOR, mobileSubtype);
    }

    static {
        NetworkInfoEncoder networkInfoEncoder = new NetworkInfoEncoder();
        INSTANCE = networkInfoEncoder;
        NETWORK_TYPE_DESCRIPTOR = FieldDescriptor.of("networkType");
        MOBILE_SUBTYPE_DESCRIPTOR = FieldDescriptor.of("mobileSubtype");
    }
}
