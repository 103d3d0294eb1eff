/*
 * Annotation kept at runtime that carries one discriminator string for the type it marks.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface JsonClassDiscriminator {
   String discriminator();
}
