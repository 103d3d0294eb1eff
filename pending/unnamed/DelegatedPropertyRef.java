package unnamed;

/**
 * Property reference with no bound receiver, built from an owner class, a name and a signature.
 */
public final class DelegatedPropertyRef extends PropertyRefBase implements PropertyType, InvocableProperty {
    public DelegatedPropertyRef(Class ownerClass, String name, String signature) {
        super(CallableRef.NO_RECEIVER, ownerClass, name, signature, 1);
    }

    /**
     * Returns this instance itself as the reflected form.
     */
    @Override
    public final ReflectedCallable computeReflected() {
        KClassFactory.INSTANCE.getClass();
        return this;
    }

    @Override
    public final Object getDelegate(Object obj) {
        return ((DelegatedPropertyRef) getReflected()).getDelegate(obj);
    }

    @Override
    public final PropertyGetter getGetter() {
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
