/*
 * A NavDestination whose equality also requires the other object to be a WrappedKey.
 */
package unnamed;

import androidx.navigation.NavDestination;
import androidx.navigation.Navigator;

public final class WrappedKey extends NavDestination {
    public WrappedKey(Navigator navigator) {
        super(navigator);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return object != null && object instanceof WrappedKey && super.equals(object);
    }

    @Override
    public final int hashCode() {
        // Multiplying by 961 keeps equal objects at equal hashes, because the result depends only
        // on the superclass hash.
        return super.hashCode() * 31 * 31;
    }
}
