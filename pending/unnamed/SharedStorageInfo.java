/*
 * Immutable value holding the settings for shared configuration storage: whether to use it, which
 * backings are enabled, a secret, two directory paths, package include and exclude lists, three
 * behaviour switches and client flags. The constructor rejects null references up front. equals,
 * hashCode and toString all work field by field, so two instances built from the same values
 * compare and print alike.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class SharedStorageInfo {
    public final boolean shouldUseSharedStorage;
    public final List enabledBackings;
    public final StorageSecret secret;
    public final String dirPath;
    public final String gmsCoreDirPath;
    public final List includeStaticConfigPackages;
    public final List excludeStaticConfigPackages;
    public final boolean hasStorageInfoFromGms;
    public final boolean allowEmptySnapshotToken;
    public final boolean enableCommitV2Api;
    public final ClientFlags clientFlags;

    /**
     * The seven reference arguments are checked before any field is set, so a null one throws
     * NullPointerException and no partly built instance escapes. The four boolean arguments need
     * no check. Lists arrive as ImmutableList but are stored behind the plain List type.
     */
    public SharedStorageInfo(boolean shouldUseSharedStorage, ImmutableList enabledBackings, StorageSecret secret, String dirPath, String gmsCoreDirPath, ImmutableList includeStaticConfigPackages, ImmutableList excludeStaticConfigPackages, boolean hasStorageInfoFromGms, boolean allowEmptySnapshotToken, boolean enableCommitV2Api, ClientFlags clientFlags) {
        Objects.requireNonNull(enabledBackings);
        Objects.requireNonNull(secret);
        Objects.requireNonNull(dirPath);
        Objects.requireNonNull(gmsCoreDirPath);
        Objects.requireNonNull(includeStaticConfigPackages);
        Objects.requireNonNull(excludeStaticConfigPackages);
        Objects.requireNonNull(clientFlags);
        this.shouldUseSharedStorage = shouldUseSharedStorage;
        this.enabledBackings = enabledBackings;
        this.secret = secret;
        this.dirPath = dirPath;
        this.gmsCoreDirPath = gmsCoreDirPath;
        this.includeStaticConfigPackages = includeStaticConfigPackages;
        this.excludeStaticConfigPackages = excludeStaticConfigPackages;
        this.hasStorageInfoFromGms = hasStorageInfoFromGms;
        this.allowEmptySnapshotToken = allowEmptySnapshotToken;
        this.enableCommitV2Api = enableCommitV2Api;
        this.clientFlags = clientFlags;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SharedStorageInfo)) {
            return false;
        }
        SharedStorageInfo info = (SharedStorageInfo) other;
        // Lists are compared with their own equals, which cannot meet a null because the
        // constructor rejects null lists. Secret, paths and client flags go through
        // ValueEquality.areEqual, and booleans are compared directly. Any single differing field
        // returns false.
        if (this.shouldUseSharedStorage != info.shouldUseSharedStorage || !this.enabledBackings.equals(info.enabledBackings) || !ValueEquality.areEqual(this.secret, info.secret) || !ValueEquality.areEqual(this.dirPath, info.dirPath) || !ValueEquality.areEqual(this.gmsCoreDirPath, info.gmsCoreDirPath) || !this.includeStaticConfigPackages.equals(info.includeStaticConfigPackages) || !this.excludeStaticConfigPackages.equals(info.excludeStaticConfigPackages) || this.hasStorageInfoFromGms != info.hasStorageInfoFromGms || this.allowEmptySnapshotToken != info.allowEmptySnapshotToken || this.enableCommitV2Api != info.enableCommitV2Api || !ValueEquality.areEqual(this.clientFlags, info.clientFlags)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes ten of the eleven fields and leaves out clientFlags. Equal instances still get
        // equal hashes because equals checks every field, but instances that differ only in client
        // flags share a hash. The booleans are boxed for Objects.hash.
        return Objects.hash(Boolean.valueOf(this.shouldUseSharedStorage), this.enabledBackings, this.secret, this.dirPath, this.gmsCoreDirPath, this.includeStaticConfigPackages, this.excludeStaticConfigPackages, Boolean.valueOf(this.hasStorageInfoFromGms), Boolean.valueOf(this.allowEmptySnapshotToken), Boolean.valueOf(this.enableCommitV2Api));
    }

    @Override
    public final String toString() {
        boolean shouldUse = this.shouldUseSharedStorage;
        int length = String.valueOf(shouldUse).length();
        List backings = this.enabledBackings;
        int length2 = String.valueOf(backings).length();
        StorageSecret storageSecret = this.secret;
        int length3 = String.valueOf(storageSecret).length();
        String dir = this.dirPath;
        int length4 = String.valueOf(dir).length();
        String gmsCoreDir = this.gmsCoreDirPath;
        int length5 = String.valueOf(gmsCoreDir).length();
        List includePackages = this.includeStaticConfigPackages;
        int length6 = String.valueOf(includePackages).length();
        List excludePackages = this.excludeStaticConfigPackages;
        int length7 = String.valueOf(excludePackages).length();
        boolean fromGms = this.hasStorageInfoFromGms;
        int length8 = String.valueOf(fromGms).length();
        boolean allowEmpty = this.allowEmptySnapshotToken;
        int length9 = String.valueOf(allowEmpty).length();
        boolean commitV2 = this.enableCommitV2Api;
        int length10 = String.valueOf(commitV2).length();
        ClientFlags flags = this.clientFlags;
        // The capacity is the summed string lengths of all values plus fixed amounts for the
        // labels. It only presizes the builder, so a mismatch costs a resize and never changes the
        // text.
        int capacity = length + 59 + length2 + 9 + length3 + 10 + length4 + 17 + length5 + 30 + length6 + 30 + length7 + 24 + length8 + 26 + length9 + 20 + length10 + 14 + String.valueOf(flags).length();
        StringBuilder sb = new StringBuilder(capacity + 1);
        // Values are appended in constructor order, each after its label, and closed by a
        // parenthesis.
        sb.append("SharedStorageInfo(shouldUseSharedStorage=");
        sb.append(shouldUse);
        sb.append(", enabledBackings=");
        sb.append(backings);
        sb.append(", secret=");
        sb.append(storageSecret);
        sb.append(", dirPath=");
        sb.append(dir);
        sb.append(", gmsCoreDirPath=");
        sb.append(gmsCoreDir);
        sb.append(", includeStaticConfigPackages=");
        sb.append(includePackages);
        sb.append(", excludeStaticConfigPackages=");
        sb.append(excludePackages);
        sb.append(", hasStorageInfoFromGms=");
        sb.append(fromGms);
        sb.append(", allowEmptySnapshotToken=");
        sb.append(allowEmpty);
        sb.append(", enableCommitV2Api=");
        sb.append(commitV2);
        sb.append(", clientFlags=");
        sb.append(flags);
        sb.append(")");
        return sb.toString();
    }
}
