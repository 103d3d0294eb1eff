package unnamed;

/**
 * The common parent of the app's function interfaces (a copy of kotlin.Function): any value that can be invoked.
 */
public interface ContentSlot extends kotlin.Function {
}
