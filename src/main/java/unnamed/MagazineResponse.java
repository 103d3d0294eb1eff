/*
 * Holds the list of articles from a response, with equality, hashing and text form all based on
 * that list alone. The serializer for the list elements is built lazily on first use in
 * publication mode, so concurrent first uses may each build one, but only one result is kept.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;

import java.util.List;

@Serializable2
public final class MagazineResponse {
    public static final MagazineResponseCompanion Companion = new MagazineResponseCompanion();
   public static final Lazy[] childSerializers;
   public final List<Article> articles;

   static {
      LazySerializerFactory initializer = new LazySerializerFactory(37);
      childSerializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer)};
   }

   /**
    * Example: a seenMask of 0 replaces the passed list with an empty one, while a seenMask of 1
    * keeps the passed list.
    */
   public MagazineResponse(int seenMask, List articles) {
      // articles missing from the input default to an empty list
      if ((seenMask & 1) == 0) {
         articles = EmptyList.INSTANCE;
      }

      this.articles = articles;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MagazineResponse)) {
         return false;
      } else {
         MagazineResponse that = (MagazineResponse)other;
         return ValueEquality.areEqual(this.articles, that.articles);
      }
   }

   @Override
   public final int hashCode() {
      // Both this and equals depend only on articles, so equal objects get equal hashes.
      return this.articles.hashCode();
   }

   @Override
   public final String toString() {
      return "MagazineResponse(articles=" + this.articles + ")";
   }
}
