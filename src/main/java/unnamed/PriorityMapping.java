/*
 * Two-way mapping between Priority values and integer codes. VALUE_BY_PRIORITY is filled in the
 * static block, and PRIORITY_BY_VALUE is built from it so the two agree. getValue reports an
 * unmapped priority through Failures, and getPriority logs an unknown code and returns null.
 */
package unnamed;

import android.util.SparseArray;
import com.google.android.datatransport.Priority;

import java.util.HashMap;
import java.util.Set;

public abstract class PriorityMapping {
    public static final SparseArray PRIORITY_BY_VALUE;
    public static final HashMap VALUE_BY_PRIORITY;

    public static int getValue(Priority priority) {
        Integer num = (Integer) VALUE_BY_PRIORITY.get(priority);
        if (num != null) {
            return num.intValue();
        }
        Failures.throwMissingPriority(priority, "PriorityMapping is missing known Priority value ");
        // This return is reached only if Failures.throwMissingPriority returns normally.
        return 0;
    }

    public static Priority getPriority(int i) {
        Priority priority = (Priority) PRIORITY_BY_VALUE.get(i);
        if (priority != null) {
            return priority;
        }
        // Any code outside 0 to 2 lands here; for example getPriority(7) logs and returns null, so
        // callers must handle null.
        Logger.logInvalidArgument(SpacerHelper.prefixedId(i, "Unknown Priority for value "));
        return null;
    }

    static {
        SparseArray sparseArray = new SparseArray();
        PRIORITY_BY_VALUE = sparseArray;
        HashMap hashMap = new HashMap();
        VALUE_BY_PRIORITY = hashMap;
        hashMap.put(Priority.DEFAULT, 0);
        hashMap.put(Priority.VERY_LOW, 1);
        hashMap.put(Priority.HIGHEST, 2);
        // The reverse array is derived from the forward map rather than listed again, so adding a
        // pair to the map also adds it here.
        for (Priority priority : (Set<Priority>) hashMap.keySet()) {
            sparseArray.append(((Integer) VALUE_BY_PRIORITY.get(priority)).intValue(), priority);
        }
    }
}
