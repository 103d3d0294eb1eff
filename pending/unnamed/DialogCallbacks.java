/*
 * Key object that carries a content function fixed at construction and four callback slots that
 * stay writable afterwards; the navigator is handed to BaseKey.
 */
package unnamed;

public final class DialogCallbacks extends BaseKey {

    public UnaryFunction primaryCallback;

    public UnaryFunction secondaryCallback;

    public UnaryFunction tertiaryCallback;

    public UnaryFunction quaternaryCallback;

    public final ContentFunction content;

    public DialogCallbacks(ComposableNavigator composableNavigator, ContentFunction content) {
        super(composableNavigator);
        this.content = content;
    }
}
