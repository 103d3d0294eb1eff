/*
 * Item-list builder for a LazyListScope: it registers list.size() items, each drawn by
 * TransactionListItemContent with the shared content callback. Variant 0 supplies a key factory
 * built from IndexKeyLambda and a content-type factory KeyLambda(list, 0). Every other variant
 * passes no key factory and uses KeyLambda(list, 3) for content types.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.ArrayList;
import kotlin.jvm.functions.Function4;

public final class LazyListItemsBuilder implements UnaryFunction {
    public final int variant;
    public final ArrayList list;
    public final UnaryFunction content;

    public LazyListItemsBuilder(ArrayList list, UnaryFunction content, int variant) {
        this.variant = variant;
        this.list = list;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        UnaryFunction content = this.content;
        ArrayList list = this.list;
        LazyListScope items = (LazyListScope) obj;
        switch (i) {
            case 0: {
                MultiActionFunction keyFun = new MultiActionFunction(3);
                IndexKeyLambda keyFactory = new IndexKeyLambda(keyFun, list, 0);
                KeyLambda typeFactory = new KeyLambda(list, 0);
                // The item count is read once, when the builder runs, so rows later added to list
                // appear only after the builder runs again.
                items.items(list.size(), keyFactory, typeFactory,
                        (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new TransactionListItemContent(list, content, 0)));
                return unit;
            }
            default: {
                // With a null key factory, lazy lists key each item by its position.
                items.items(list.size(), null, new KeyLambda(list, 3),
                        (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new TransactionListItemContent(list, content, 1)));
                return unit;
            }
        }
    }
}
