/*
 * Wraps an output stream so that every write and the close also consult a shared list of resources
 * around forwarding to the wrapped stream. Each write sends its bytes to out first; then, if the
 * list is non-empty, its first element must be non-null and StreamHooks.fire() runs once. close
 * scans the list for the first non-null entry, fires the hook at most once, and only then closes
 * the wrapped stream through the superclass. The constructor stores the caller's list itself, so
 * later changes its owner makes affect later calls.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;

public final class GuardedOutputStream extends ForwardingOutputStream {

    public static final int FLAGS = 0;

    /**
     * Shared with the caller; read on every write and on close, never modified by this class.
     */
    public final ArrayList resources;

    public GuardedOutputStream(OutputStream outputStream, ArrayList resources) {
        super(outputStream);
        this.resources = resources;
    }

    @Override // unnamed.ForwardingOutputStream, java.io.FilterOutputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        // Checked exceptions from super.close() pass through sneakyThrow unchanged, because this
        // override of close declares none.
        try {
            ArrayList list = this.resources;
            int size = list.size();
            int i = 0;
            // Example: with entries [null, a, b] the loop skips index 0, fires once at index 1 and
            // stops, so b is never examined; an empty or all-null list fires nothing.
            while (i < size) {
                Object resource = list.get(i);
                i++;
                if (resource != null) {
                    StreamHooks.fire();
                    break;
                }
                // null entries are skipped
            }
            // Runs after the scan whatever it found, so the wrapped stream is closed even when no
            // hook fired.
            super.close();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override // unnamed.ForwardingOutputStream, java.io.FilterOutputStream, java.io.OutputStream
    public final void write(int i) throws IOException {
        // Bytes reach the wrapped stream before the hook runs, so a failing hook cannot undo a
        // write that already happened.
        this.out.write(i);
        Iterator iterator = this.resources.iterator();
        // An empty list makes the write a plain pass-through.
        if (!iterator.hasNext()) {
            return;
        }
        // Only the first element is looked at; a null there raises NullPointerException after the
        // byte was already written.
        if (iterator.next() == null) {
            throw new NullPointerException();
        }
        StreamHooks.fire();
    }

    @Override // unnamed.ForwardingOutputStream, java.io.FilterOutputStream, java.io.OutputStream
    public final void write(byte[] value) {
        // The try lets the IOException from out.write escape a method that declares no checked
        // exceptions.
        try {
            this.out.write(value);
            Iterator iterator = this.resources.iterator();
            if (!iterator.hasNext()) {
                return;
            }
            if (iterator.next() == null) {
                throw new NullPointerException();
            }
            StreamHooks.fire();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override // unnamed.ForwardingOutputStream, java.io.FilterOutputStream, java.io.OutputStream
    public final void write(byte[] value, int offset, int length) throws IOException {
        this.out.write(value, offset, length);
        Iterator iterator = this.resources.iterator();
        if (!iterator.hasNext()) {
            return;
        }
        if (iterator.next() == null) {
            throw new NullPointerException();
        }
        StreamHooks.fire();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets any Throwable be thrown as if unchecked; the
        // RuntimeException return type only lets callers write throw sneakyThrow(th), since
        // nothing is ever returned.
        throw (T) thrown;
    }
}
