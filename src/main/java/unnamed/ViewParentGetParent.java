/*
 * Function object that takes a ViewParent and returns its getParent(), stepping one level up a
 * view hierarchy. The single INSTANCE records arity 1 and the getParent method name and signature.
 */
package unnamed;

import android.view.ViewParent;

public final class ViewParentGetParent extends FunctionReferenceBase implements UnaryFunction {
    public static final ViewParentGetParent INSTANCE = new ViewParentGetParent(1, ViewParent.class, "getParent", "getParent()Landroid/view/ViewParent;", 0);

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a ViewParent throws ClassCastException.
        return ((ViewParent) obj).getParent();
    }

    public ViewParentGetParent(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
