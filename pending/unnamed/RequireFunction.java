/*
 * Implements a script-level require(name): it evaluates its single argument to a string, returns a
 * cached module for that name if there is one, and otherwise builds one from a factory registered
 * in the ApiRegistry. Only results that are ScriptFunctions are cached, so any other module value
 * is rebuilt on every call.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

public final class RequireFunction extends ScriptFunction {
    public final HashMap loadedModules;
    public final ApiRegistry environment;

    public RequireFunction(ApiRegistry environment) {
        super("require");
        this.loadedModules = new HashMap();
        this.environment = environment;
    }

    @Override // unnamed.ScriptFunction
    public final ScriptValue call(FontTable fontTable, List list) {
        ScriptValue module;
        // Validates the argument list against a count of 1 before index 0 is read.
        LazyFactory.requireArgCount("require", 1, list);
        ScriptValue argument = (ScriptValue) list.get(0);
        // The argument is evaluated first, so any expression, not only a literal, can name the
        // module.
        String name = ((Evaluator) fontTable.evaluator).evaluate(fontTable, argument).stringValue();
        HashMap map = this.loadedModules;
        if (map.containsKey(name)) {
            return (ScriptValue) map.get(name);
        }
        HashMap factories = (HashMap) this.environment.factories;
        if (factories.containsKey(name)) {
            Callable callable = (Callable) factories.get(name);
            try {
                module = (ScriptValue) callable.call();
            } catch (Exception e) {
                Preconditions.reportError("Failed to create API implementation: ".concat(String.valueOf(name)));
                return null;
            }
        } else {
            // An unregistered name yields ScriptValue.EMPTY rather than an error.
            module = ScriptValue.EMPTY;
        }
        if (module instanceof ScriptFunction) {
            map.put(name, (ScriptFunction) module);
        }
        return module;
    }
}
