/*
 * Holds an optional owner id and name, with equality and hashing over both fields.
 */
package unnamed;

@Serializable2
public final class PlaylistOwner {
   public static final PlaylistOwnerCompanion Companion = new PlaylistOwnerCompanion();
   public final String ownerId;
   public final String ownerName;

   // Bits of presentMask tell which fields were present; absent ones stay null.
   public PlaylistOwner(String ownerId, int presentMask, String ownerName) {
      // Example: mask 2 keeps only ownerName, mask 3 keeps both, and mask 0 leaves both null.
      if((presentMask & 1) == 0) {
         this.ownerId = null;
      } else {
         this.ownerId = ownerId;
      }

      if((presentMask & 2) == 0) {
         this.ownerName = null;
      } else {
         this.ownerName = ownerName;
      }

   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof PlaylistOwner)) {
         return false;
      } else {
         PlaylistOwner that = (PlaylistOwner)other;
         if(!ValueEquality.areEqual(this.ownerId, that.ownerId)) {
            return false;
         } else if(!ValueEquality.areEqual(this.ownerName, that.ownerName)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      String ownerId = this.ownerId;
      // Null fields count as 0, giving h(ownerId)*31 + h(ownerName).
      int result = (ownerId == null ? 0 : ownerId.hashCode()) * 31;
      String ownerName = this.ownerName;
      return result + (ownerName != null ? ownerName.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // Labels the fields as id and name rather than ownerId and ownerName.
      return StringConcat.concat("PlaylistOwner(id=", this.ownerId, ", name=", this.ownerName, ")");
   }
}
