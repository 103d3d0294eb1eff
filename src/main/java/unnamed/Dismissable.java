/*
 * Gives the Firebase ObjectEncoder type another name and adds no members.
 */
package unnamed;

public interface Dismissable extends com.google.firebase.encoders.ObjectEncoder {
}
