/*
 * Named function whose resolve ignores both its config and its argument list and answers by kind
 * alone: the function itself for 1 and 2, a number 0.0 for 3, and UNDEFINED for 0 or any other
 * kind.
 */
package unnamed;

import java.util.List;

public final class ResolverFunction extends NamedFunction {

    public final int kind;

    public ResolverFunction(String str, int kind) {
        super(str);
        this.kind = kind;
    }

    @Override // unnamed.NamedFunction
    public final ScriptValue resolve(NavConfig qSDataFontTable, List list) {
        ScriptValue result;
        int kind = this.kind;
        UndefinedValue undefined = ScriptValue.UNDEFINED;
        if (kind == 0) {
            return undefined;
        }
        if (kind != 1) {
            if (kind == 2) {
                // kinds 1 and 2 evaluate to the function itself
                return this;
            }
            if (kind == 3) {
                // A new NumberValue is made on each call.
                result = new NumberValue(Double.valueOf(0.0d));
            } else {
                return undefined;
            }
        } else {
            return this;
        }
        return result;
    }
}
