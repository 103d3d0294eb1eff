/*
 * Serializable pair of a reset token and a new password, compared by value. The two-string
 * constructor is for direct use and rejects nulls. The constructor that takes seen1 is for
 * deserialization and checks that both fields were read.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable2
public final class ForgotPasswordResetRequest {

   public final String resetToken;

   public final String newPassword;

   public static final ForgotPasswordResetRequestCompanion Companion = new ForgotPasswordResetRequestCompanion();

   public ForgotPasswordResetRequest(String resetToken, String newPassword) {
      super();
      // The getClass() calls are null checks on both arguments.
      resetToken.getClass();
      newPassword.getClass();
      this.resetToken = resetToken;
      this.newPassword = newPassword;
   }

   public ForgotPasswordResetRequest(String resetToken, int seen1, String newPassword) {
      super();
      // Bit 0 marks resetToken and bit 1 marks newPassword. For example, seen1 = 1 gives 1 & 3 =
      // 1, which is not 3, so the missing-field exception is raised.
      if (3 != (seen1 & 3)) {
         PluginExceptionsKt.throwMissingFieldException(seen1, 3, ForgotPasswordResetRequestSerializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.resetToken = resetToken;
      this.newPassword = newPassword;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ForgotPasswordResetRequest)) {
         return false;
      } else {
         ForgotPasswordResetRequest that = (ForgotPasswordResetRequest)other;
         if (!ValueEquality.areEqual(this.resetToken, that.resetToken)) {
            return false;
         } else {
            return ValueEquality.areEqual(this.newPassword, that.newPassword);
         }
      }
   }

   @Override
   public int hashCode() {
      // Combines both field hashes in the usual 31-based way.
      return this.resetToken.hashCode() * 31 + this.newPassword.hashCode();
   }

   @Override
   public String toString() {
      // Both fields appear in the output text.
      return StringConcat.concat("ForgotPasswordResetRequest(resetToken=", this.resetToken, ", newPassword=", this.newPassword, ")");
   }
}
