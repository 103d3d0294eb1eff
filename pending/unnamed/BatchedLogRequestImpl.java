/*
 * Value type holding a list of log requests, with equality, hashing and text all derived from that
 * list.
 */
package unnamed;

import java.util.ArrayList;

public final class BatchedLogRequestImpl extends LogRequestBatch {

   public final ArrayList logRequests;

   public BatchedLogRequestImpl(ArrayList logRequests) {
      super();
      this.logRequests = logRequests;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (other instanceof LogRequestBatch) {
         // Any LogRequestBatch is read through this class's list field, and equality is the lists'
         // element-by-element equals.
         ArrayList otherLogRequests = ((BatchedLogRequestImpl) (LogRequestBatch) other).logRequests;
         return this.logRequests.equals(otherLogRequests);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      ArrayList logRequests = this.logRequests;
      // The list hash is XORed with 1000003, so an empty list, whose hash is 1, gives 1000002.
      return logRequests.hashCode() ^ 1000003;
   }

   @Override
   public final String toString() {
      ArrayList logRequests = this.logRequests;
      return "BatchedLogRequest{logRequests=" + logRequests + "}";
   }
}
