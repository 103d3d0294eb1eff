package unnamed;

/**
 * The value that the app's callbacks return when they have nothing to return (the app's copy of kotlin.Unit).
 */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
