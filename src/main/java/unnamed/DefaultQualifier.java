package unnamed;

/**
 * The qualifier of a ClassPair made without one.
 */
public @interface DefaultQualifier {
}
