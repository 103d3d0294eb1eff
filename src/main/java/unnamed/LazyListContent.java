/*
 * Supplies the content of a lazy list: it registers one item for each element of the captured list
 * and passes every captured setting to a composable renderer. The captured values are the
 * selection key, the editable and active flags, the click, long-click, edit and share callbacks,
 * the palette and the pending-delete state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

public final class LazyListContent implements Function1 {
   public final List items;
   public final String selectedKey;
   public final boolean isEditable;
   public final boolean isActive;
   public final Function0 onItemClick;
   public final Function1 onItemLongClick;
   public final ThemeColors palette;
   public final Function1 onEditClick;
   public final Function1 onShareClick;
   public final MutableState pendingDelete;

   public LazyListContent(List items, String selectedKey, boolean isEditable, boolean isActive, Function0 onItemClick, Function1 onItemLongClick, ThemeColors palette, Function1 onEditClick, Function1 onShareClick, MutableState pendingDelete) {
      this.items = items;
      this.selectedKey = selectedKey;
      this.isEditable = isEditable;
      this.isActive = isActive;
      this.onItemClick = onItemClick;
      this.onItemLongClick = onItemLongClick;
      this.palette = palette;
      this.onEditClick = onEditClick;
      this.onShareClick = onShareClick;
      this.pendingDelete = pendingDelete;
   }

   @Override
   public final Object invoke(Object value) {
      LazyListScope scope = (LazyListScope)value;
      // The key factory is captured by the key lambda rather than created per item.
      LambdaDispatcher keyFactory = new LambdaDispatcher(18);
      List items = this.items;
      // The arguments follow LazyListScope.items: count, key, content type, item content; the same
      // list instance feeds all three lambdas, so index i means the same element in each, and
      // wrapping the renderer in a composable lambda lets Compose track it.
      scope.items(items.size(), new IndexKeyLambda(keyFactory, items, 21), new KeyLambda(items, 14),
            (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true,
            new ContentItemRenderer(items, this.selectedKey, this.isEditable, this.isActive, this.onItemClick, this.onItemLongClick, this.palette, this.onEditClick, this.onShareClick, this.pendingDelete)));
      return Unit.INSTANCE;
   }
}
