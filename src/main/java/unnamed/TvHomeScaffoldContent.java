/*
 * Composable content lambda for the TV home screen. It renders a scaffold with the theme
 * background and wraps the screen body in a remembered ScreenContentLambda2. Every captured field
 * is forwarded unchanged to that inner lambda, so adding a value means extending both constructors
 * in matching argument order.
 */
package unnamed;

import androidx.compose.material3.DrawerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function3;

public final class TvHomeScaffoldContent implements BinaryFunction {

   /**
    * The captured values are only stored and passed on; the only thing this class reads from them
    * is uiState's background.
    */
   public final TvExpiryViewModel viewModel;

   public final ThemeColors uiState;

   public final AppContainer actions;

   public final State contentOffset;

   public final State selectedTab;

   public final MutableState pendingAction;

   public final DrawerState drawerState;

   public final CoroutineScope coroutineScope;

   public final UnaryFunction onTabChange;

   public final Action onRadioClick;

   public final Action onTvClick;

   public final Action onOpenDrawer;

   public final BinaryFunction content;

   public final UnaryFunction onSearch;

   public final MutableState searchVisible;

   
   /**
    * The parameter order differs from the field declaration order and matches the
    * ScreenContentLambda2 argument order used in invoke.
    */
   public TvHomeScaffoldContent(ThemeColors uiState, TvExpiryViewModel viewModel, AppContainer actions, CoroutineScope coroutineScope, DrawerState drawerState, Action onOpenDrawer, State contentOffset, Action onRadioClick, Action onTvClick, BinaryFunction content, State selectedTab, MutableState pendingAction, UnaryFunction onTabChange, UnaryFunction onSearch, MutableState searchVisible) {
      this.uiState = uiState;
      this.viewModel = viewModel;
      this.actions = actions;
      this.coroutineScope = coroutineScope;
      this.drawerState = drawerState;
      this.onOpenDrawer = onOpenDrawer;
      this.contentOffset = contentOffset;
      this.onRadioClick = onRadioClick;
      this.onTvClick = onTvClick;
      this.content = content;
      this.selectedTab = selectedTab;
      this.pendingAction = pendingAction;
      this.onTabChange = onTabChange;
      this.onSearch = onSearch;
      this.searchVisible = searchVisible;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer $composer = (Composer) composerArg;
      int $changed = (Integer) changedArg;
      // The whole group is skipped only when the composer allows skipping and the low two bits of
      // $changed equal 2. So $changed = 2 can skip, while $changed = 3 always recomposes.
      if (($changed & 3) == 2 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         // Trace start and trace end are each guarded by isTraceInProgress, which keeps them
         // paired.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1343082607, $changed, -1, "com.elbevex.app.ui.tv.TvHomeScreen.<anonymous>.<anonymous> (TvScreens.kt:192)");
         }

         ThemeColors uiState = this.uiState;
         // The inner lambda is remembered under a fixed key and passed to scaffold together with
         // the background colour.
         ComposeInterop.scaffold(uiState.getBackground(), (Function3) ComposableLambdaKt.rememberComposableLambda(2005085502, true, new ScreenContentLambda2(uiState, this.viewModel, this.actions, this.coroutineScope, this.drawerState, this.onOpenDrawer, this.contentOffset, this.onRadioClick, this.onTvClick, this.content, this.selectedTab, this.pendingAction, this.onTabChange, this.onSearch, this.searchVisible), $composer, 54), $composer, 48);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      }
      // Returns the unit value on both the skip path and the compose path.
      return UnitValue.INSTANCE;
   }
}
