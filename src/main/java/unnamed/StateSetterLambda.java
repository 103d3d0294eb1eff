/*
 * One function class serves many callbacks; each picks its behavior by the index fixed at
 * construction and acts on the MutableState it was given. Most indices store an incoming string or
 * boolean as is. Index 5 clears a string that is selected twice, 13 to 15 replace one field of a
 * MatchQuery, and 8 reads a boolean to scale a graphics layer instead of writing.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateSetterLambda implements Function1<Object, Unit> {
    public final int index;
    public final MutableState state;

    public StateSetterLambda(int index, MutableState state) {
        this.index = index;
        this.state = state;
    }

    @Override
    public final Unit invoke(Object update) {
        Unit unit = Unit.INSTANCE;
        MutableState st = this.state;
        switch (this.index) {
            case 1: {
                String text = (String) update;
                // Calling getClass on the cast value throws NullPointerException for a null
                // update, so the state is left untouched in that case.
                text.getClass();
                st.setValue(text);
                return unit;
            }
            case 2: {
                String text = (String) update;
                text.getClass();
                st.setValue(text);
                return unit;
            }
            case 3: {
                String text = (String) update;
                text.getClass();
                st.setValue(text);
                return unit;
            }
            case 4: {
                String text = (String) update;
                text.getClass();
                st.setValue(text);
                return unit;
            }
            case 5: {
                // For example, with the state at "A", an update of "A" stores null and an update
                // of "B" stores "B".
                String text = (String) update;
                text.getClass();
                // Selecting the current value again clears it.
                st.setValue(ValueEquality.areEqual((String) st.getValue(), text) ? null : text);
                return unit;
            }
            case 6: {
                String text = (String) update;
                text.getClass();
                st.setValue(text);
                return unit;
            }
            case 7: {
                Boolean flag = (Boolean) update;
                // Unboxing throws NullPointerException for a null update before the state is
                // written.
                flag.booleanValue();
                st.setValue(flag);
                return unit;
            }
            case 8: {
                GraphicsLayerScope layer = (GraphicsLayerScope) update;
                layer.getClass();
                // This case only reads the state, which must hold a non-null Boolean. When it is
                // true, both axes scale to 1.12; otherwise they stay at 1.
                float scale = (Boolean) st.getValue() ? 1.12f : 1f;
                layer.setScaleX(scale);
                layer.setScaleY(scale);
                return unit;
            }
            case 9: {
                String text = (String) update;
                text.getClass();
                st.setValue(text);
                return unit;
            }
            case 10: {
                Boolean flag = (Boolean) update;
                flag.booleanValue();
                st.setValue(flag);
                return unit;
            }
            case 11: {
                String text = (String) update;
                text.getClass();
                st.setValue(text);
                return unit;
            }
            case 12: {
                String text = (String) update;
                text.getClass();
                st.setValue(text);
                return unit;
            }
            case 13: {
                String text = (String) update;
                text.getClass();
                // Each copy call passes one new value, and its mask leaves clear only the bit of
                // that argument. Here 11 is 0b1011, with the third bit clear for the text.
                st.setValue(MatchQuery.copy((MatchQuery) st.getValue(), null, null, text, null, 11));
                return unit;
            }
            case 14: {
                String it = (String) update;
                it.getClass();
                MatchQuery current = (MatchQuery) st.getValue();
                // Keeps only the digits of the input.
                StringBuilder sb = new StringBuilder();
                int len = it.length();
                for (int i = 0; i < len; i++) {
                    char ch = it.charAt(i);
                    if (Character.isDigit(ch)) {
                        sb.append(ch);
                    }
                }
                // For example, "12a3 45" keeps the digits "12345", and take(4) stores "1234". Mask
                // 7 leaves only the fourth argument's bit clear.
                st.setValue(MatchQuery.copy(current, null, null, null, StringUtils.take(4, sb.toString()), 7));
                return unit;
            }
            case 15: {
                String text = (String) update;
                text.getClass();
                // Mask 14 is 0b1110, leaving only the first argument's bit clear.
                st.setValue(MatchQuery.copy((MatchQuery) st.getValue(), text, null, null, null, 14));
                return unit;
            }
            case 16: {
                String text = (String) update;
                text.getClass();
                st.setValue(text);
                return unit;
            }
            case 17: {
                String text = (String) update;
                text.getClass();
                st.setValue(text);
                return unit;
            }
            case 18: {
                String text = (String) update;
                text.getClass();
                st.setValue(text);
                return unit;
            }
            case 0: {
                String text = (String) update;
                text.getClass();
                st.setValue(text);
                return unit;
            }
            default: {
                // Any index outside the listed cases stores the string as is.
                String text = (String) update;
                text.getClass();
                st.setValue(text);
                return unit;
            }
        }
    }
}
