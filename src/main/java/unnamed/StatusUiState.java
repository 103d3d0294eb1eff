/*
 * Immutable holder for a screen's loading flag, error text, loaded collection and message, with
 * value-based equality, hashing and a readable toString over all four fields.
 */
package unnamed;

/**
 * State of the TV collection detail screen: the loaded collection and its media type filter
 * (all, movie or series).
 */
public final class StatusUiState {
  public final boolean isLoading;

  public final String error;

  public final TvCollection collection;

  public final String message;

  public StatusUiState(boolean isLoading, String error, TvCollection collection, String message) {
    this.isLoading = isLoading;
    this.error = error;
    this.collection = collection;
    this.message = message;
  }

  // Each set bit in defaults replaces the matching argument with its default value.
  public StatusUiState(boolean isLoading, String error, TvCollection collection, String message, int defaults) {
    // Example: defaults = 9 (bits 1 and 8) gives isLoading true and message "all", while error and
    // collection keep the passed values; defaults = 0 keeps every argument.
    this((defaults & 1) != 0 ? true : isLoading, (defaults & 2) != 0 ? null : error,
        (defaults & 4) != 0 ? null : collection, (defaults & 8) != 0 ? "all" : message);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof StatusUiState)) {
      return false;
    }
    StatusUiState state = (StatusUiState) other;
    return this.isLoading == state.isLoading && ValueEquality.areEqual(this.error, state.error)
        && ValueEquality.areEqual(this.collection, state.collection) && ValueEquality.areEqual(this.message, state.message);
  }

  @Override
  public final int hashCode() {
    // Folds the fields with multiplier 31 in the same order equals compares them, and a null field
    // adds 0, so two equal states hash equal.
    int result = Boolean.hashCode(this.isLoading) * 31;
    result = (result + (this.error == null ? 0 : this.error.hashCode())) * 31;
    result = (result + (this.collection == null ? 0 : this.collection.hashCode())) * 31;
    return result + (this.message == null ? 0 : this.message.hashCode());
  }

  @Override
  public final String toString() {
    return "StatusUiState(isLoading=" + this.isLoading + ", error=" + this.error + ", collection=" + this.collection + ", message=" + this.message + ")";
  }
}
