package unnamed;

/** The nav graph's callbacks that capture nothing, by kind: 3 is radio home's drawer home, already the screen shown. */
public final class StaticActionFactory implements Action {
    public final int kind;

    public StaticActionFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return UnitValue.INSTANCE;
    }
}
