/*
 * Holds an assembly id, a maddah id and its EntryInfo as nullable values. Equality, hashing and
 * the text form are built from all three fields.
 */
package unnamed;

@Serializable2
public final class AssemblyParticipant {
   public static final AssemblyParticipantCompanion Companion = new AssemblyParticipantCompanion();
   public final String assemblyId;
   public final String maddahId;
   public final EntryInfo maddah;

   // Bits of presentMask tell which fields were present; absent ones stay null.
   public AssemblyParticipant(int presentMask, String assemblyId, String maddahId, EntryInfo maddah) {
      // Example: mask 5 (bits 1 and 4) keeps assemblyId and maddah, while maddahId becomes null
      // whatever value was passed for it; mask 0 leaves all three null.
      if((presentMask & 1) == 0) {
         this.assemblyId = null;
      } else {
         this.assemblyId = assemblyId;
      }

      if((presentMask & 2) == 0) {
         this.maddahId = null;
      } else {
         this.maddahId = maddahId;
      }

      if((presentMask & 4) == 0) {
         this.maddah = null;
      } else {
         this.maddah = maddah;
      }

   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof AssemblyParticipant)) {
         return false;
      } else {
         AssemblyParticipant that = (AssemblyParticipant)other;
         if(!ValueEquality.areEqual(this.assemblyId, that.assemblyId)) {
            return false;
         } else if(!ValueEquality.areEqual(this.maddahId, that.maddahId)) {
            return false;
         } else if(!ValueEquality.areEqual(this.maddah, that.maddah)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      String assemblyId = this.assemblyId;
      // Null fields count as 0, giving (h(assemblyId)*31 + h(maddahId))*31 + h(maddah). An
      // all-null instance hashes to 0, and equal instances hash alike.
      int result = (assemblyId == null ? 0 : assemblyId.hashCode()) * 31;
      String maddahId = this.maddahId;
      result = (result + (maddahId == null ? 0 : maddahId.hashCode())) * 31;
      EntryInfo maddah = this.maddah;
      return result + (maddah != null ? maddah.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return TextHelpers.builderOf("AssemblyParticipant(assemblyId=", this.assemblyId, ", maddahId=", this.maddahId, ", maddah=").append(this.maddah).append(")").toString();
   }
}
