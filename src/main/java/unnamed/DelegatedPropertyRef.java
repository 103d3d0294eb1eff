package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty1;

/**
 * Property reference with no bound receiver, built from an owner class, a name and a signature.
 */
public final class DelegatedPropertyRef extends PropertyReference1 implements KProperty1, Function1 {
    public DelegatedPropertyRef(Class ownerClass, String name, String signature) {
        super(CallableReference.NO_RECEIVER, ownerClass, name, signature, 1);
    }

    /**
     * Returns this instance itself as the reflected form.
     */
    @Override
    public final KCallable computeReflected() {
        Reflection.property1(this);
        return this;
    }

    @Override
    public final Object getDelegate(Object obj) {
        return ((DelegatedPropertyRef) getReflected()).getDelegate(obj);
    }

    @Override
    public final KProperty1.Getter getGetter() {
        ((DelegatedPropertyRef) getReflected()).getGetter();
        return null;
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
