/*
 * A SpanNode subtype built from source, destination UUID, node type and span, whose search
 * strategy is always SearchStrategies.DEFAULT.
 */
package unnamed;

import java.util.UUID;

public final class SearchResultItem extends SpanNode {
    public static final IndexedFactory FACTORY = new IndexedFactory(4);

    public SearchResultItem(String source, UUID destination, String nodeType, Span span) {
        super(source, destination, nodeType, span);
    }

    @Override
    public final SearchStrategy getStrategy() {
        return SearchStrategies.DEFAULT;
    }
}
