/*
 * Describes a serializable type: its kind, name, nullability and inline status, plus each
 * element's name, descriptor, annotations and optional flag, looked up by index.
 */
package unnamed;

import java.util.List;

public interface TypeDescriptor {
    TextNormalizer getKind();

    String getName();

    TypeDescriptor getElementDescriptor(int index);

    int getElementIndex(String s);

    String getElementName(int index);

    int getElementsCount();

    boolean isInline();

    boolean isNullable();

    List getElementAnnotations(int i);

    List getAnnotations();

    boolean isElementOptional(int i);
}
