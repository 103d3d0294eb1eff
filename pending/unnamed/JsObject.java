/*
 * Defines variable access for a script object and a shared method-call path: invokeMember first
 * calls a stored function by name, then handles hasOwnProperty, and otherwise fails.
 */
package unnamed;

import java.util.ArrayList;

public interface JsObject {
    static JsValue invokeMember(JsObject jsObject, JsIdentifier identifier, NavConfig navConfig, ArrayList arrayList) {
        String name = identifier.name;
        if (jsObject.hasVariable(name)) {
            JsValue variable = jsObject.getVariable(name);
            if (variable instanceof JsFunction) {
                return ((JsFunction) variable).call(navConfig, arrayList);
            }
            // A variable that exists but is not a JsFunction fails; null follows only if
            // Checks.fail returns.
            Checks.fail(StringHelper.concat(name, " is not a function"));
            return null;
        }
        // Checked after stored variables, so a variable named hasOwnProperty shadows it.
        if ("hasOwnProperty".equals(name)) {
            LazyFactory.checkArgCount("hasOwnProperty", 1, arrayList);
            // Evaluates the single argument and tests its string value as a variable name.
            if (jsObject.hasVariable(((Evaluator) navConfig.evaluator).evaluate(navConfig, (JsValue) arrayList.get(0)).stringValue())) {
                return JsValue.TRUE;
            }
            return JsValue.FALSE;
        }
        Checks.fail(ComposeNodeHelper.concat("Object has no function ", name));
        return null;
    }

    boolean hasVariable(String str);

    JsValue getVariable(String str);

    void setVariable(String str, JsValue value);
}
