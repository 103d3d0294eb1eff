/*
 * Action that clears one of four text fields of a TvListingFilter and hands the result to
 * callback. field selects which copy argument is "". Each mask has the low four bits set except
 * the bit for that field: 14, 13, 11 and 7.
 */
package unnamed;

public final class StateFieldClearer implements Action {
    public final int field;
    public final UnaryFunction callback;
    public final TvListingFilter state;

    public StateFieldClearer(UnaryFunction callback, TvListingFilter tvListingFilter, int i) {
        this.field = i;
        this.callback = callback;
        this.state = tvListingFilter;
    }

    @Override
    public final Object invoke() {
        int i = this.field;
        UnitValue unitValue = UnitValue.INSTANCE;
        UnaryFunction callback = this.callback;
        TvListingFilter tvListingFilter = this.state;
        switch (i) {
            case 0:
                callback.invoke(TvListingFilter.copy(tvListingFilter, "", null, null, null, 14));
                return unitValue;
            case 1:
                callback.invoke(TvListingFilter.copy(tvListingFilter, null, "", null, null, 13));
                return unitValue;
            case 2:
                callback.invoke(TvListingFilter.copy(tvListingFilter, null, null, "", null, 11));
                return unitValue;
            // Any field value other than 0, 1 or 2 clears the fourth argument, using mask 7.
            default:
                callback.invoke(TvListingFilter.copy(tvListingFilter, null, null, null, "", 7));
                return unitValue;
        }
    }
}
