/*
 * Holds an avatar's bytes, file name and MIME type, with equality, hashing and text output.
 */
package unnamed;

import java.util.Arrays;

public final class PreparedAvatar {
   public final byte[] bytes;
   public final String fileName;
   public final String mimeType;

   public PreparedAvatar(byte[] bytes, String fileName, String mimeType) {
      this.bytes = bytes;
      this.fileName = fileName;
      this.mimeType = mimeType;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof PreparedAvatar) {
            PreparedAvatar avatar = (PreparedAvatar)other;
            if (this.bytes.equals(avatar.bytes) && this.fileName.equals(avatar.fileName) && this.mimeType.equals(avatar.mimeType)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // The content hash of the bytes is multiplied by 31 and combined with the file name, and the
      // MIME type's hash is added last.
      int result = HashCombiner.combineString(Arrays.hashCode(this.bytes) * 31, 31, this.fileName);
      return this.mimeType.hashCode() + result;
   }

   @Override
   public final String toString() {
      // Arrays.toString prints every byte, as in [1, 2, 3], so a large image gives a very long
      // string.
      StringBuilder builder = new StringBuilder("PreparedAvatar(bytes=").append(Arrays.toString(this.bytes)).append(", fileName=").append(this.fileName).append(", mimeType=");
      return ComposeNodeHelper.finish(builder, this.mimeType, ")");
   }
}
