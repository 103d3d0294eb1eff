package unnamed;

/**
 * One image of a wallpaper: its address, its kind (mobile or desktop), its name and the label shown for it.
 */
@Serializable2
public final class NetworkAddress {
    public static final NetworkAddressCompanion Companion = new NetworkAddressCompanion();
    public final String imageUrl;
    public final String type;
    public final String name;
    public final String label;

    /**
     * An image known only by its address and kind, as when a wallpaper gives a single mobile or desktop url.
     */
    public NetworkAddress(String imageUrl, String type) {
        this(3, imageUrl, type, null, null);
    }

    public NetworkAddress(int seenMask, String imageUrl, String type, String name, String label) {
        this.imageUrl = imageUrl;
        this.type = type;
        this.name = name;
        this.label = label;
    }
}
