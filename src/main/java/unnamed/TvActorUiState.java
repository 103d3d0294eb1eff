/*
 * Immutable screen state holding a loading flag, an optional error text and an optional actor
 * profile; equals and hashCode both use all three values.
 */
package unnamed;

public final class TvActorUiState {
  static {
    // Reading the companion makes TvActorProfile initialize when this class does.
    TvActorProfileCompanion companion = TvActorProfile.Companion;
  }

  public final boolean loading;

  public final String error;

  public final TvActorProfile profile;

  // Each set bit in defaults replaces the matching argument with its default value.
  public TvActorUiState(
      boolean loading, String error, TvActorProfile profile, int defaults) {
     // E.g. defaults 7 gives loading true with a null error and a null profile whatever was
     // passed, while 0 keeps all three arguments.
     this.loading = (defaults & 1) != 0 ? true : loading;
     this.error = (defaults & 2) != 0 ? null : error;
     this.profile = (defaults & 4) != 0 ? null : profile;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof TvActorUiState)) {
      return false;
    } else {
      TvActorUiState state = (TvActorUiState) other;
      if (this.loading != state.loading) {
        return false;
      } else if (!ValueEquality.areEqual(this.error, state.error)) {
        return false;
      } else {
        return ValueEquality.areEqual(this.profile, state.profile);
      }
    }
  }

   @Override
   public final int hashCode() {
      // Combines the parts with multiplier 31 and 0 for null, in line with equals; loading false
      // with no error or profile gives 1237 * 31 * 31 = 1188757.
      int result = Boolean.hashCode(this.loading) * 31;
      int errorHash;
      if (this.error == null) {
         errorHash = 0;
      } else {
         errorHash = this.error.hashCode();
      }

      result = (result + errorHash) * 31;
      int profileHash;
      if (this.profile == null) {
         profileHash = 0;
      } else {
         profileHash = this.profile.hashCode();
      }

      return result + profileHash;
   }

   @Override
   public final String toString() {
      return "TvActorUiState(loading=" + this.loading + ", error=" + this.error + ", profile=" + this.profile + ")";
   }
}
