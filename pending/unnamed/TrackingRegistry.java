/*
 * Holds two sets that start empty, one for added and one for removed keys, together with the owner
 * passed to the constructor.
 */
package unnamed;

import java.util.HashSet;

public final class TrackingRegistry {

    public final HashSet addedKeys =
            new HashSet();
    public final HashSet removedKeys =
            new HashSet();
    public final RegistryOwner owner;

    public TrackingRegistry(RegistryOwner owner) {
        this.owner = owner;
    }
}
