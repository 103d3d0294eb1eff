/*
 * ValueWriter that writes the value to a ValueOutput as a String when type is 0, and as a Boolean
 * for any other type. A value of the wrong class throws ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class PrimitiveWriter implements ValueWriter {

   public final int type;

   public PrimitiveWriter(int type) {
      super();
      this.type = type;
   }

   @Override
   public final void write(Object value, Object output) throws IOException {
      switch(this.type) {
      case 0: {
         String text = (String) value;
         ((ValueOutput) output).writeString(text);
         return;
      }
      default: {
         Boolean flag = (Boolean) value;
         ((ValueOutput) output).writeBoolean(flag);
         return;
      }
      }
   }
}
