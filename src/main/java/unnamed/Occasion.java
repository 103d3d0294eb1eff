package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;

/**
 * An occasion of the calendar. Only id is required; each bit of mask (1 id, 2 displayId, 4 name, 8 dateLunar,
 * 16 dateType, 32 dateMonthDay, 64 types) marks a field that was present. Missing types become an empty list.
 */
@Serializable2
public final class Occasion {
    public static final OccasionCompanion Companion = new OccasionCompanion();
    /**
     * Slot 6 (types) is built on first use.
     */
    public static final Lazy[] childSerializers = {null, null, null, null, null, null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazySerializerFactory(19))};
    public final String id;
    public final Integer displayId;
    public final String name;
    public final String dateLunar;
    public final String dateType;
    public final String dateMonthDay;
    public final List<String> types;

    public Occasion(int mask, String id, Integer displayId, String name, String dateLunar, String dateType, String dateMonthDay, List types) {
        if ((mask & 1) == 0) {
            SerializationErrors.throwMissingFieldException(mask, 1, OccasionItemSerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.displayId = displayId;
        this.name = name;
        this.dateLunar = dateLunar;
        this.dateType = dateType;
        this.dateMonthDay = dateMonthDay;
        this.types = (mask & 64) == 0 ? EmptyList.INSTANCE : types;
    }
}
