/*
 * Resumption state for the suspending writeBytes call on AtomicFileWriter. It keeps the resumed
 * result, a state label and two output streams across suspension, and re-enters writeBytes with
 * itself when resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.io.FileOutputStream;

public final class FileWriteContinuation extends ContinuationImpl {
    public final AtomicFileWriter owner;
    public Object result;
    public int label;
    public FileOutputStream firstStream;
    public FileOutputStream secondStream;

    public FileWriteContinuation(AtomicFileWriter atomicFileWriter, Continuation continuation) {
        super(continuation);
        this.owner = atomicFileWriter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label flags a resumption to writeBytes.
        this.label |= Integer.MIN_VALUE;
        return this.owner.writeBytes(null, this);
    }
}
