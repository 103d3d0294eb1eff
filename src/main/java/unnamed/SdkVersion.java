/*
 * Holds one fixed version code in the shared CURRENT instance, with equality, hashing and ordering
 * all based on that code.
 */
package unnamed;

public final class SdkVersion implements Comparable {
    public static final SdkVersion CURRENT = new SdkVersion();
    public final int versionCode;

    public SdkVersion() {
        versionCode = 132106;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        SdkVersion sdkVersion = other instanceof SdkVersion ? (SdkVersion) other : null;
        if (sdkVersion == null) {
            return false;
        }
        if (this.versionCode == sdkVersion.versionCode) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.versionCode;
    }

    /**
     * The text form is a fixed string that does not follow versionCode, so changing the code alone
     * leaves toString unchanged.
     */
    public final String toString() {
        return "2.4.10";
    }
    @Override
    public final int compareTo(Object other) {
        // The subtraction gives the sign of the difference; comparing against anything that is not
        // an SdkVersion throws ClassCastException from the cast.
        return versionCode - ((SdkVersion) other).versionCode;
    }

}
