package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;

/** The radio home's "see all" shortcuts: each opens the list of one kind, with its filter chip. */
public class SearchShortcutActionTest {
    private static List<Object> open(int opcode) {
        List<Object> opened = new ArrayList<>();
        Object result = new SearchShortcutAction((kind, filter) -> {
            opened.add(kind);
            opened.add(filter);
            return Unit.INSTANCE;
        }, opcode).invoke();
        assertEquals(Unit.INSTANCE, result);
        return opened;
    }

    @Test
    public void shortcutOpensItsKindWithItsFilter() {
        assertEquals(Arrays.asList("people", "SOKHANRAN"), open(16));
    }

    @Test
    public void unknownShortcutFallsBackToPeople() {
        assertEquals(Arrays.asList("people", null), open(99));
    }
}
