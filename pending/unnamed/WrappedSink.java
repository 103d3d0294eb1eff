/*
 * Routes sink operations to one of two back ends chosen by kind. Kind 0 forwards each call to
 * another Sink inside a TimeoutGuard's enter/exit window and turns a late finish into a timeout
 * exception. Any other kind copies bytes straight into an OutputStream, checking a TimeoutControl
 * between chunk copies. The meaning of target and delegate depends on kind: for 0 target is the
 * TimeoutGuard and delegate the Sink, otherwise target is the OutputStream and delegate the
 * TimeoutControl. Every operation lets checked exceptions escape through sneakyThrow without
 * declaring them.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class WrappedSink implements Sink {
    public final int kind;
    public final Object target;
    public final Object delegate;

    public WrappedSink(Object target, Object delegate, int kind) {
        this.kind = kind;
        this.target = target;
        this.delegate = delegate;
    }

    @Override
    public void close() {
        try {
            switch (kind) {
                case 0: {
                    // close, flush and each write slice follow the same pattern: enter the guard,
                    // call the delegate, then ask exit whether the deadline passed.
                    TimeoutGuard wrapper = (TimeoutGuard) target;
                    Sink sink = (Sink) delegate;
                    wrapper.enter();
                    try {
                        try {
                            // lets the IOException handler compile even if the call does not declare it
                            if (false) {
                                throw (IOException) null;
                            }
                            sink.close();
                        } catch (IOException e) {
                            // If exit reports that the timeout fired, the IOException becomes the
                            // cause of a new timeout exception; otherwise it is rethrown
                            // unchanged.
                            throw wrapper.exit() ? wrapper.newTimeoutException(e) : e;
                        }
                    } catch (Throwable e) {
                        // Runs exit when the delegate call throws, so the guard does not stay
                        // entered, then rethrows the same throwable.
                        wrapper.exit();
                        throw e;
                    }
                    // A delegate call that returned normally but finished after the deadline is
                    // still reported as a timeout, with no cause.
                    if (wrapper.exit()) throw wrapper.newTimeoutException(null);
                    return;
                }
                default: {
                    ((OutputStream) target).close();
                    return;
                }
            }
        } catch (Throwable undeclared) {
            // sneakyThrow never returns; the throw statement here only satisfies the compiler.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void flush() {
        try {
            switch (kind) {
                case 0: {
                    TimeoutGuard wrapper = (TimeoutGuard) target;
                    Sink sink = (Sink) delegate;
                    wrapper.enter();
                    try {
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            sink.flush();
                        } catch (IOException e) {
                            throw wrapper.exit() ? wrapper.newTimeoutException(e) : e;
                        }
                    } catch (Throwable e) {
                        wrapper.exit();
                        throw e;
                    }
                    if (wrapper.exit()) throw wrapper.newTimeoutException(null);
                    return;
                }
                default: {
                    ((OutputStream) target).flush();
                    return;
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public TimeoutControl timeout() {
        // Kind 0 exposes the guard as its timeout, any other kind the TimeoutControl it was given.
        switch (kind) {
            case 0: {
                return (TimeoutGuard) target;
            }
            default: {
                return (TimeoutControl) delegate;
            }
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0: {
                return "AsyncTimeout.sink(" + ((Sink) delegate) + ")";
            }
            default: {
                return "sink(" + ((OutputStream) target) + ")";
            }
        }
    }

    @Override
    public void write(ByteQueue source, long byteCount) {
        try {
            switch (kind) {
                case 0: {
                    WrappedSink self = this;
                    // Validates byteCount against the queued size before any bytes move.
                    TextNormalizer.checkOffsetAndCount(source.size, 0L, byteCount);
                    while (byteCount > 0L) {
                        Chunk chunk = source.head;
                        long toWrite = 0L;
                        // Sums whole chunk lengths from the head until 65536 bytes or the full
                        // byteCount are covered, so each guarded delegate write gets a bounded
                        // slice. Example: 8192-byte chunks and byteCount 100000 give 8 chunks,
                        // 65536 bytes, on the first pass, then 34464 on the second, where the
                        // fifth chunk overshoots and toWrite is clamped to byteCount.
                        while (toWrite < 65536L) {
                            toWrite += chunk.limit - chunk.pos;
                            if (toWrite >= byteCount) {
                                toWrite = byteCount;
                                break;
                            }
                            chunk = chunk.next;
                        }

                        // Each slice gets its own enter/exit window, so the deadline applies per
                        // slice rather than to the whole write.
                        TimeoutGuard wrapper = (TimeoutGuard) self.target;
                        Sink sink = (Sink) self.delegate;

                        wrapper.enter();
                        try {
                            try {
                                if (false) {
                                    throw (IOException) null;
                                }
                                sink.write(source, toWrite);
                            } catch (IOException e) {
                                throw wrapper.exit() ? wrapper.newTimeoutException(e) : e;
                            }
                        } catch (Throwable e) {
                            wrapper.exit();
                            throw e;
                        }
                        if (wrapper.exit()) throw wrapper.newTimeoutException(null);
                        // Reached only when neither the delegate nor the deadline check threw, so
                        // only completed slices are subtracted.
                        byteCount -= toWrite;
                    }

                    return;
                }
                default: {
                    TextNormalizer.checkOffsetAndCount(source.size, 0L, byteCount);
                    while (byteCount > 0L) {
                        ((TimeoutControl) delegate).throwIfReached();

                        Chunk head = source.head;
                        // Takes the smaller of the remaining count and the head chunk's unread
                        // bytes; for example byteCount 10 with 4 unread bytes copies 4 and loops
                        // again.
                        int toCopy = (int) Math.min(byteCount, head.limit - head.pos);

                        byte[] data = head.data;
                        int pos = head.pos;
                        OutputStream output = (OutputStream) target;
                        output.write(data, pos, toCopy);

                        // Advances the chunk and reduces both the request and the queue's size by
                        // the bytes copied, keeping them in step.
                        head.pos += toCopy;
                        long startByteCount = toCopy;
                        byteCount -= startByteCount;
                        source.size -= startByteCount;

                        // A fully read head chunk is unlinked and handed to ChunkPool; the next
                        // pass reads the new head.
                        if (head.pos == head.limit) {
                            source.head = head.removeHead();
                            ChunkPool.recycle(head);
                        }
                    }
                    return;
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
