package unnamed;

import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Runs one of four screen bodies picked by variant. The five-argument constructor gives variants 0
 * to 2 (actor, category and collection screens); the four-argument one always gives 3 (search
 * overlay).
 */
public final class TvScreenComposable implements BinaryFunction {
    public final int variant;
    public final AppContainer $args;
    public final Action $content;
    public final BinaryFunction $innerContent;
    public final int $screenId;

    public TvScreenComposable(int screenId, AppContainer args, Action content, BinaryFunction innerContent, int variant) {
        this.variant = variant;
        this.$screenId = screenId;
        this.$args = args;
        this.$content = content;
        this.$innerContent = innerContent;
    }

    /**
     * Cases 0 to 2 differ only in key prefix, factory kind, ViewModel class and content lambda.
     * Keep those four in step within each case.
     */
    @Override // unnamed.BinaryFunction
    public final Object invoke(Object composerObj, Object changedObj) {
        UnitValue result = UnitValue.INSTANCE;
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                // Low two bits equal to 2 mean no input changed. The body is skipped only when the
                // composer also allows skipping; otherwise it runs in full.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-700999762, changed, -1, "com.elbevex.app.ui.tv.TvActorScreen.<anonymous> (TvActorScreen.kt:87)");
                    }
                    ThemeColors colors = (ThemeColors) composer.consume(AppTheme.LocalRadioColors);
                    // The prefix keeps ids from different screen kinds apart in the same store
                    // owner. For example, actor 5 and category 5 get "actor-" and "category-" keys
                    // and so separate ViewModels.
                    String key = SpacerHelper.prefixed(this.$screenId, "actor-");
                    // The last argument equals the case number, matching the ViewModel class
                    // requested and cast below.
                    TvViewModelFactory factory = new TvViewModelFactory(this.$args.repository, this.$screenId, 0);
                    // This group wraps only the ViewModel lookup and is closed right after it on
                    // the success path.
                    composer.startReplaceableGroup(1729797275);
                    ViewModelStoreOwner owner = ViewModelStoreOwnerLocal.getCurrent(composer, 6);
                    if (owner != null) {
                        // Owners that supply default creation extras pass them on; any other owner
                        // gets empty extras.
                        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
                        ViewModel viewModel = PluginExceptions.getViewModel(ClassLookup.kotlinClass(StateViewModel.class), owner, key, factory, extras, composer);
                        composer.endReplaceableGroup();
                        StateViewModel stateViewModel = (StateViewModel) viewModel;
                        // The screen recomposes whenever the ViewModel's state emits. Passing null
                        // with default mask 1 leaves the collection context at its default.
                        State state = SnapshotStateKt.collectAsState(stateViewModel.state, null, composer, 0, 1);
                        // The content lambda is remembered under a fixed key, so recomposition
                        // reuses it. The trailing 4 picks that lambda's variant; case 1 uses a
                        // different constructor with its arguments in another order.
                        ScaffoldKt.Scaffold_TvnljyQ(null, null, null, null, null, 0, colors.getBackground(), 0L, null, ComposableLambdaKt.rememberComposableLambda(199413565, true, new ComposeContentLambda3(colors, this.$content, stateViewModel, this.$innerContent, state, 4), composer, 54), composer, 805306368, 447);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        // With no owner in scope the lookup is reported through
                        // Preconditions.fail. This branch then returns null instead of the unit
                        // value.
                        Preconditions.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        result = null;
                    }
                }
                return result;
            }
            case 1: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1794756646, changed, -1, "com.elbevex.app.ui.tv.TvCategoryScreen.<anonymous> (TvCategoryScreen.kt:37)");
                    }
                    ThemeColors colors = (ThemeColors) composer.consume(AppTheme.LocalRadioColors);
                    String key = SpacerHelper.prefixed(this.$screenId, "category-");
                    TvViewModelFactory factory = new TvViewModelFactory(this.$args.repository, this.$screenId, 1);
                    composer.startReplaceableGroup(1729797275);
                    ViewModelStoreOwner owner = ViewModelStoreOwnerLocal.getCurrent(composer, 6);
                    if (owner != null) {
                        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
                        ViewModel viewModel = PluginExceptions.getViewModel(ClassLookup.kotlinClass(TvCategoryViewModel.class), owner, key, factory, extras, composer);
                        composer.endReplaceableGroup();
                        TvCategoryViewModel tvCategoryViewModel = (TvCategoryViewModel) viewModel;
                        State state = SnapshotStateKt.collectAsState(tvCategoryViewModel.state, null, composer, 0, 1);
                        ScaffoldKt.Scaffold_TvnljyQ(null, null, null, null, null, 0, colors.getBackground(), 0L, null, ComposableLambdaKt.rememberComposableLambda(2008735861, true, new ComposeContentLambda3(colors, this.$content, tvCategoryViewModel, state, this.$innerContent), composer, 54), composer, 805306368, 447);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        Preconditions.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        result = null;
                    }
                }
                return result;
            }
            case 2: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(944632686, changed, -1, "com.elbevex.app.ui.tv.TvCollectionDetailScreen.<anonymous> (TvCollectionsScreen.kt:123)");
                    }
                    ThemeColors colors = (ThemeColors) composer.consume(AppTheme.LocalRadioColors);
                    String key = SpacerHelper.prefixed(this.$screenId, "collection-");
                    TvViewModelFactory factory = new TvViewModelFactory(this.$args.repository, this.$screenId, 2);
                    composer.startReplaceableGroup(1729797275);
                    ViewModelStoreOwner owner = ViewModelStoreOwnerLocal.getCurrent(composer, 6);
                    if (owner != null) {
                        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
                        ViewModel viewModel = PluginExceptions.getViewModel(ClassLookup.kotlinClass(StatusViewModel.class), owner, key, factory, extras, composer);
                        composer.endReplaceableGroup();
                        StatusViewModel statusViewModel = (StatusViewModel) viewModel;
                        State state = SnapshotStateKt.collectAsState(statusViewModel.state, null, composer, 0, 1);
                        ScaffoldKt.Scaffold_TvnljyQ(null, null, null, null, null, 0, colors.getBackground(), 0L, null, ComposableLambdaKt.rememberComposableLambda(-753603649, true, new ComposeContentLambda3(colors, this.$content, statusViewModel, this.$innerContent, state, 6), composer, 54), composer, 805306368, 447);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        Preconditions.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        result = null;
                    }
                }
                return result;
            }
            // Variant 3 only. Here $screenId holds the caller's changed flags. Setting the low bit
            // forces the overlay body to run on this restart.
            default: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                TvScreensKt.TvSearchOverlay(this.$args, this.$content, this.$innerContent, composer, RecomposeScopeImplKt.updateChangedFlags(this.$screenId | 1));
                return result;
            }
        }
    }

    /**
     * Always variant 3. The last argument is stored as $screenId but is used as changed flags, not
     * as an id.
     */
    public TvScreenComposable(AppContainer args, Action content, BinaryFunction innerContent, int screenId) {
        this.variant = 3;
        this.$args = args;
        this.$content = content;
        this.$innerContent = innerContent;
        this.$screenId = screenId;
    }
}
