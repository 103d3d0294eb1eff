/*
 * Keyboard done-action for a TV listing filter. It reads the filter from the state holder, trims
 * the country and year, keeps only the year's digits and passes an updated copy of the filter to
 * the callback. Both branch values run identical steps.
 */
package unnamed;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.runtime.MutableState;

public final class DigitsOnlyKeyboardAction implements UnaryFunction {
    public final int branch;
    public final UnaryFunction onResult;
    public final MutableState stateHolder;

    public DigitsOnlyKeyboardAction(UnaryFunction unaryFunction, MutableState mutableState, int i) {
        this.branch = i;
        this.onResult = unaryFunction;
        this.stateHolder = mutableState;
    }

    @Override // unnamed.UnaryFunction
    public final Object invoke(Object obj) {
        // Any branch value other than 0 takes the default path.
        int i = this.branch;
        UnitValue unitValue = UnitValue.INSTANCE;
        int i2 = 0;
        MutableState state = this.stateHolder;
        UnaryFunction unaryFunction = this.onResult;
        KeyboardActionScope keyboardActionScope = (KeyboardActionScope) obj;
        switch (i) {
            case 0: {
                keyboardActionScope.getClass();
                TvListingFilter value = (TvListingFilter) state.getValue();
                // The state is read once for each field, so the three reads agree only if nothing
                // writes the state between them.
                String country = StringUtils.trim(((TvListingFilter) state.getValue()).country).toString();
                String year = StringUtils.trim(((TvListingFilter) state.getValue()).year).toString();
                // keep only the digits of the year
                StringBuilder builder = new StringBuilder();
                int length = year.length();
                for (; i2 < length; i2++) {
                    char thisChar = year.charAt(i2);
                    // Character.isDigit also accepts non-ASCII decimal digits, so those pass
                    // through. A year of " 19a9 " trims to "19a9" and filters to "199", and a year
                    // with no digits becomes empty.
                    if (Character.isDigit(thisChar)) {
                        builder.append(thisChar);
                    }
                }
                // Country and year are passed as the trimmed and filtered values built above; the
                // two null arguments go with the mask 3.
                unaryFunction.invoke(TvListingFilter.copy(value, null, null, country, builder.toString(), 3));
                return unitValue;
            }
            default: {
                keyboardActionScope.getClass();
                TvListingFilter value = (TvListingFilter) state.getValue();
                String country = StringUtils.trim(((TvListingFilter) state.getValue()).country).toString();
                String year = StringUtils.trim(((TvListingFilter) state.getValue()).year).toString();
                // keep only the digits of the year
                StringBuilder builder = new StringBuilder();
                int length = year.length();
                for (; i2 < length; i2++) {
                    char thisChar = year.charAt(i2);
                    if (Character.isDigit(thisChar)) {
                        builder.append(thisChar);
                    }
                }
                unaryFunction.invoke(TvListingFilter.copy(value, null, null, country, builder.toString(), 3));
                return unitValue;
            }
        }
    }
}
