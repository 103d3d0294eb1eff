package unnamed;

/**
 * Returns a captured value, chosen by caseIndex: 6 gives the app's HTTP client (the image loader's call factory).
 */
public final class ProgressLambda implements Action {
    public final Object captured;
    public final int caseIndex;

    public ProgressLambda(Object captured, int caseIndex) {
        this.captured = captured;
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 6:
                return this.captured;
            default:
                throw new UnsupportedOperationException("case " + this.caseIndex);
        }
    }
}
