package unnamed;

/**
 * One image of a wallpaper: its address, its kind (mobile or desktop) and its name.
 */
@Serializable2
public final class NetworkAddress {
    public static final NetworkAddressCompanion Companion = new NetworkAddressCompanion();
    public final String imageUrl;
    public final String type;
    public final String name;

    /**
     * An image known only by its address and kind, as when a wallpaper gives a single mobile or desktop url.
     */
    public NetworkAddress(String imageUrl, String type) {
        this(3, imageUrl, type, null);
    }

    public NetworkAddress(int seenMask, String imageUrl, String type, String name) {
        this.imageUrl = imageUrl;
        this.type = type;
        this.name = name;
    }
}
