/*
 * A List that is also a Collection2 and declares no members of its own.
 */
package unnamed;

import java.util.List;

public interface TypedList extends List, Collection2 {
}
