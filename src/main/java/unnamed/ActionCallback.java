package unnamed;

/**
 * Callbacks without arguments, chosen by caseIndex: 0 clears the repositories' memory cache (owner is the
 * RequestCache) when the signed-in user changes.
 */
public final class ActionCallback implements Action {
    public final Object owner;
    public final int caseIndex;

    public ActionCallback(Object owner, int caseIndex) {
        this.owner = owner;
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                ((RequestCache) this.owner).clear();
                return UnitValue.INSTANCE;
            default:
                throw new UnsupportedOperationException("case " + this.caseIndex);
        }
    }
}
