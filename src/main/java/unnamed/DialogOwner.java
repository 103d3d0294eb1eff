package unnamed;

/**
 * The owner of a DialogCancelListener.
 */
public interface DialogOwner {
}
