/*
 * Base for function references; the first constructor takes an explicit bound receiver, while the
 * second passes CallableReference.NO_RECEIVER.
 */
package unnamed;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.FunctionReference;

public abstract class FunctionReferenceBase extends FunctionReference {
    public FunctionReferenceBase(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    public FunctionReferenceBase(int i, Class cls, String str, String str2, int i2) {
        super(i, CallableReference.NO_RECEIVER, cls, str, str2, i2);
    }
}
