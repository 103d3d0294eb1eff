/*
 * Immutable pairing of a stored event, its transport context and a long id, with value equality
 * over all three fields and a hash built from the same three.
 */
package unnamed;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

public final class PersistedEvent {
    public final TransportContext transportContext;
    public final EventInternal event;
    public final long id;

    public PersistedEvent(long id, TransportContext transportContext, EventInternal event) {
        this.id = id;
        this.transportContext = transportContext;
        this.event = event;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PersistedEvent) {
            PersistedEvent other = (PersistedEvent) o;
            // transportContext and event must be non-null, since equals and hashCode call methods
            // on them.
            if (this.id == other.id && this.transportContext.equals(other.transportContext) && this.event.equals(other.event)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        long j = this.id;
        // The id is folded by xoring its high and low 32 bits, then mixed with multiplier 1000003;
        // id 0x100000002 folds to 3, and 3 ^ 1000003 gives 1000000 before the first multiply.
        return ((((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ this.transportContext.hashCode()) * 1000003) ^ this.event.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PersistedEvent{id=");
        sb.append(this.id);
        sb.append(", transportContext=");
        sb.append(this.transportContext);
        sb.append(", event=");
        sb.append(this.event);
        sb.append("}");
        return sb.toString();
    }
}
