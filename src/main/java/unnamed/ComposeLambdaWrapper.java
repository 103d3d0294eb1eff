/*
 * Holds screen arguments in final fields and, on invoke, passes them unchanged to the screen
 * function chosen by kind, using the first argument as the Composer. The second invoke argument is
 * never read, and every branch returns UnitValue.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restarts one of three screen composables with the captured arguments.
 */
public final class ComposeLambdaWrapper implements BinaryFunction {
  /**
   * kind picks the composable: 0 is TvActorScreen, 1 is TvCategoryScreen, and any other value is
   * TvCollectionDetailScreen.
   */
  public ComposeLambdaWrapper(AppContainer content, int callback, Action view, BinaryFunction callbacks, int flags, int kind) {
    // Fields are assigned in a different order than the parameters, but each parameter goes to the
    // field of the same name.
    this.kind = kind;
    this.content = content;
    this.callback = callback;
    this.view = view;
    this.callbacks = callbacks;
    this.flags = flags;
  }

  public final BinaryFunction callbacks;
  public final int callback;
  public final int flags;
  public final AppContainer content;
  public final Action view;
  public final int kind;

  @Override
  public final Object invoke(Object first, Object second) {
    UnitValue unit = UnitValue.INSTANCE;
    // flags is read once, and each branch ORs in 1 before updateChangedFlags, so stored flags of 6
    // are passed on as 7.
    final int changed = flags;
    switch (kind) {
      case 0: {
        // first is cast to Composer in every branch, so any other object fails with
        // ClassCastException.
        Composer composer = (Composer) first;
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ActorScreenComposablesKt.TvActorScreen(this.content, this.callback, this.view, this.callbacks, composer, updateChangedFlags);
        return unit;
      }
      case 1: {
        Composer composer = (Composer) first;
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        TvCategoryScreensKt.TvCategoryScreen(this.content, this.callback, this.view, this.callbacks, composer, updateChangedFlags);
        return unit;
      }
      default: {
        Composer composer = (Composer) first;
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        TvCategoryScreensKt.TvCollectionDetailScreen(this.content, this.callback, this.view, this.callbacks, composer, updateChangedFlags);
        return unit;
      }
    }
  }
}
