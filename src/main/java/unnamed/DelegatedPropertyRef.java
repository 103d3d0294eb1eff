/*
 * Kotlin property reference taking one argument, with no bound receiver. Delegate and getter
 * lookups forward to the KProperty1 that getReflected returns, which computeReflected obtains from
 * the reflection factory.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty1;

public final class DelegatedPropertyRef extends PropertyReference1 implements KProperty1, Function1 {
    public DelegatedPropertyRef(Class ownerClass, String name, String signature) {
        // The owner class, name and signature identify the property that Reflection.property1
        // later resolves.
        super(CallableReference.NO_RECEIVER, ownerClass, name, signature, 1);
    }

    /**
     * Returns the reflected property obtained from the reflection factory.
     */
    @Override
    public final KCallable computeReflected() {
        return Reflection.property1(this);
    }

    @Override
    public final Object getDelegate(Object obj) {
        // Every call goes through getReflected, so the reflected property has to be resolvable at
        // that point.
        return ((KProperty1) getReflected()).getDelegate(obj);
    }

    @Override
    public final KProperty1.Getter getGetter() {
        return ((KProperty1) getReflected()).getGetter();
    }

    @Override
    public final Object invoke(Object obj) {
        getGetter();
        throw null;
    }

    @Override
    public final Object get(Object obj) {
        throw null;
    }
}
