/*
 * Serializable account session record with value semantics over its six fields. The constructor
 * takes a presence mask from deserialization in which only id is required. Absent optional fields
 * become null, and an absent isCurrent becomes false. equals, hashCode and toString each cover all
 * six fields.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class AuthSession {
   public final String client;
   public final String clientLabel;
   public final String createdAt;
   public final String deviceName;
   public final String id;
   public final boolean isCurrent;
   public static final AuthSessionCompanion Companion = new AuthSessionCompanion();

   public AuthSession(int mask, String id, String deviceName, String client, String clientLabel, String createdAt, boolean isCurrent) {
      // Bit value 1 marks id as present; without it a missing-field exception is thrown with the
      // generated serializer's descriptor.
      if (1 != (mask & 1)) {
         PluginExceptionsKt.throwMissingFieldException(mask, 1, AuthSessionGeneratedSerializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.id = id;
      // The optional fields use bits 2, 4, 8, 16 and 32 in declaration order; mask 33 keeps only
      // id and isCurrent, and every other argument is ignored in favour of null.
      if ((mask & 2) == 0) {
         this.deviceName = null;
      } else {
         this.deviceName = deviceName;
      }

      if ((mask & 4) == 0) {
         this.client = null;
      } else {
         this.client = client;
      }

      if ((mask & 8) == 0) {
         this.clientLabel = null;
      } else {
         this.clientLabel = clientLabel;
      }

      if ((mask & 16) == 0) {
         this.createdAt = null;
      } else {
         this.createdAt = createdAt;
      }

      if ((mask & 32) == 0) {
         this.isCurrent = false;
         return;
      }

      this.isCurrent = isCurrent;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AuthSession)) {
         return false;
      } else {
         AuthSession session = (AuthSession)other;
         // Fields are compared in constructor order, and the first mismatch returns false.
         if (!ValueEquality.areEqual(this.id, session.id)) {
            return false;
         } else if (!ValueEquality.areEqual(this.deviceName, session.deviceName)) {
            return false;
         } else if (!ValueEquality.areEqual(this.client, session.client)) {
            return false;
         } else if (!ValueEquality.areEqual(this.clientLabel, session.clientLabel)) {
            return false;
         } else if (!ValueEquality.areEqual(this.createdAt, session.createdAt)) {
            return false;
         } else {
            return this.isCurrent == session.isCurrent;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Each nullable string adds 0 when null before the running total is multiplied by 31, and
      // the boolean's hash is added last without a multiplier.
      int result = this.id.hashCode() * 31;
      String deviceName = this.deviceName;
      result = (result + (deviceName == null ? 0 : deviceName.hashCode())) * 31;
      String client = this.client;
      result = (result + (client == null ? 0 : client.hashCode())) * 31;
      String clientLabel = this.clientLabel;
      result = (result + (clientLabel == null ? 0 : clientLabel.hashCode())) * 31;
      String createdAt = this.createdAt;
      result = (result + (createdAt != null ? createdAt.hashCode() : 0)) * 31;
      return Boolean.hashCode(this.isCurrent) + result;
   }

   @Override
   public final String toString() {
      // The labels and values are appended in field order, producing text of the form
      // AuthSession(id=…, …, isCurrent=…).
      StringBuilder builder = TextHelpers.builderOf("AuthSession(id=", this.id, ", deviceName=", this.deviceName, ", client=");
      CacheKeyExt.appendFields(builder, this.client, ", clientLabel=", this.clientLabel, ", createdAt=");
      return builder.append(this.createdAt).append(", isCurrent=").append(this.isCurrent).append(")").toString();
   }
}
