/*
 * Holds the five strings of a registration: first name, last name, email, mobile and password. One
 * constructor takes the values directly. The other also takes a bitmask of the fields that were
 * present, where each of the five low bits stands for one field, and it fails unless all five are
 * set. Equality compares the fields in declaration order and stops at the first difference, and
 * hashing and toString cover the same five fields.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable2
public final class RegisterRequest {
   public static final RegisterRequestCompanion Companion = new RegisterRequestCompanion();
   public final String firstName;
   public final String lastName;
   public final String email;
   public final String mobile;
   public final String password;

   public RegisterRequest(String firstName, String lastName, String email, String mobile, String password) {
      this.firstName = firstName;
      this.lastName = lastName;
      this.email = email;
      this.mobile = mobile;
      this.password = password;
   }

   public RegisterRequest(int seenMask, String firstName, String lastName, String email, String mobile, String password) {
      // all five fields must be present
      if (31 != (seenMask & 31)) {
         PluginExceptionsKt.throwMissingFieldException(seenMask, 31, RegisterRequestSerializer.INSTANCE.getDescriptor());
         // throwMissingFieldException does not return normally, so this statement is never
         // reached; it only ends the branch under Java's flow rules.
         throw null;
      } else {
         this.firstName = firstName;
         this.lastName = lastName;
         this.email = email;
         this.mobile = mobile;
         this.password = password;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RegisterRequest)) {
         return false;
      } else {
         RegisterRequest that = (RegisterRequest)other;
         if (!ValueEquality.areEqual(this.firstName, that.firstName)) {
            return false;
         } else if (!ValueEquality.areEqual(this.lastName, that.lastName)) {
            return false;
         } else if (!ValueEquality.areEqual(this.email, that.email)) {
            return false;
         } else if (!ValueEquality.areEqual(this.mobile, that.mobile)) {
            return false;
         } else {
            return ValueEquality.areEqual(this.password, that.password);
         }
      }
   }

   @Override
   public final int hashCode() {
      // hashStep is applied once for each of lastName, email and mobile, starting from firstName's
      // hash times 31; password's hash is then added last.
      int hash = TextHelpers.hashStep(TextHelpers.hashStep(TextHelpers.hashStep(this.firstName.hashCode() * 31, 31, this.lastName), 31, this.email), 31, this.mobile);
      return this.password.hashCode() + hash;
   }

   @Override
   public final String toString() {
      String firstName = this.firstName;
      String lastName = this.lastName;
      String email = this.email;
      String mobile = this.mobile;
      String password = this.password;
      // The text form lists all five fields in declaration order, built across three helper calls.
      StringBuilder builder = TextHelpers.builderOf("RegisterRequest(firstName=", firstName, ", lastName=", lastName, ", email=");
      CacheKeyExt.appendFields(builder, email, ", mobile=", mobile, ", password=");
      return ComposeNodeHelper.finish(builder, password, ")");
   }
}
