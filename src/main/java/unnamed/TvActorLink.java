/*
 * Serializable pair of an optional actor id and an optional TvPerson, with value-based equality,
 * hashing and text form.
 */
package unnamed;

@Serializable2
public final class TvActorLink {
    public static final TvActorLinkCompanion Companion = new TvActorLinkCompanion();
    public final String actorId;
    public final TvPerson actor;

    /**
     * Bit 1 of presenceMask marks actorId as present and bit 2 marks actor. A field whose bit is
     * clear is set to null even if a value was passed, so a mask of 2 keeps only actor.
     */
    public TvActorLink(int presenceMask, String actorId, TvPerson actor) {
        if ((presenceMask & 1) == 0) {
            this.actorId = null;
        } else {
            this.actorId = actorId;
        }
        if ((presenceMask & 2) == 0) {
            this.actor = null;
        } else {
            this.actor = actor;
        }
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TvActorLink)) {
            return false;
        }
        TvActorLink other = (TvActorLink)object;
        if (!ValueEquality.areEqual(this.actorId, other.actorId)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.actor, other.actor)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String string = this.actorId;
        // Null fields hash as 0, so a link with both fields null hashes to 0, and equal links hash
        // alike, matching the null-safe equals.
        int n = (string == null ? 0 : string.hashCode()) * 31;
        TvPerson director = this.actor;
        return n + (director != null ? director.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "TvActorLink(actorId=" + this.actorId + ", actor=" + this.actor + ")";
    }
}
