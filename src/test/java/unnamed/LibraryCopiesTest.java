package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

/** Rules of the copied library helpers that the app carries. */
public class LibraryCopiesTest {
    @Test
    public void ushortComparesUnsigned() {
        assertTrue(new UShort((short) -1).compareTo(new UShort((short) 1)) > 0);
    }

    @Test
    public void memoizingSupplierComputesOnce() {
        AtomicInteger calls = new AtomicInteger();
        MemoizingSupplier supplier = new MemoizingSupplier(calls::incrementAndGet);
        assertEquals(1, supplier.get());
        assertEquals(1, supplier.get());
        assertEquals("Suppliers.memoize(<supplier that returned 1>)", supplier.toString());
    }

    @Test
    public void arrayIteratorWalksBothWays() {
        ObjectArrayList it = new ObjectArrayList(new Object[] {"a", "b"});
        assertEquals("a", it.next());
        assertEquals("b", it.next());
        assertFalse(it.hasNext());
        assertEquals("b", it.previous());
    }

    @Test(expected = IllegalArgumentException.class)
    public void rangeEndingBeforeItsStartIsRefused() {
        new RangeNode(3, 2);
    }
}
