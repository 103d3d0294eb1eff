/*
 * Composable content lambda shared by four TV screens, selected by variant. Variants 0, 1 and 2
 * build the actor, category and collection detail screens. Each reads the theme colors, gets or
 * creates a view model keyed by screen id from the current ViewModelStoreOwner, collects its state
 * and renders a scaffold whose body is another remembered lambda. Variant 3, made by the second
 * constructor, only replays the search overlay call with saved arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function3;

public final class TvScreenComposable implements BinaryFunction {
    /**
     * Selects the branch of invoke. Values 0 to 2 come from the first constructor and 3 from the
     * second.
     */
    public final int variant;
    public final AppContainer $args;
    public final Action $content;
    public final BinaryFunction $innerContent;
    /**
     * In variants 0 to 2 this is the id built into the view model key and factory. In variant 3 it
     * holds the changed flags saved from the caller.
     */
    public final int $screenId;

    /**
     * The branch number comes last here, and each branch passes the same number as the factory's
     * third argument.
     */
    public TvScreenComposable(int screenId, AppContainer args, Action content, BinaryFunction innerContent, int variant) {
        this.variant = variant;
        this.$screenId = screenId;
        this.$args = args;
        this.$content = content;
        this.$innerContent = innerContent;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object composerObj, Object changedObj) {
        UnitValue result = UnitValue.INSTANCE;
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                // Follows the Compose runtime convention: when the low two bits equal 2 and the
                // composer allows skipping, the group is skipped and the earlier output kept.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Trace events are emitted only while a composition trace is recording. Each
                    // start is paired with the end call after the scaffold.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-700999762, changed, -1, "com.elbevex.app.ui.tv.TvActorScreen.<anonymous> (TvActorScreen.kt:87)");
                    }
                    // Colors come from a composition local, so the screen follows whatever theme
                    // an ancestor provides.
                    ThemeColors colors = (ThemeColors) composer.consume(AppTheme.LocalRadioColors);
                    // The key gives each id its own view model: id 42 yields actor-42, so
                    // reopening actor 42 returns the stored instance while actor 7 gets a new one.
                    String key = "actor-" + this.$screenId;
                    TvViewModelFactory factory = new TvViewModelFactory(this.$args.animeRepository, this.$screenId, 0);
                    // The replaceable group wraps the view model lookup. Its end call is made only
                    // where an owner exists, since the other path throws.
                    composer.startReplaceableGroup(1729797275);
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
                    if (owner != null) {
                        // Owners that supply default creation extras pass them on, and any other
                        // owner gets the empty extras.
                        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                        ViewModel viewModel = ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(StateViewModel.class), owner, key, factory, extras, composer, 0, 0);
                        composer.endReplaceableGroup();
                        StateViewModel stateViewModel = (StateViewModel) viewModel;
                        // collectAsState returns a State backed by the view model's state, so
                        // reads of it recompose this scope when the value changes.
                        State state = SnapshotStateKt.collectAsState(stateViewModel.state, null, composer, 0, 1);
                        // The scaffold gets the theme background and a lambda remembered under a
                        // fixed key. That lambda holds the colors, content action, view model,
                        // inner content and collected state, so the same instance survives
                        // recompositions.
                        ComposeInterop.scaffold(colors.getBackground(), (Function3) ComposableLambdaKt.rememberComposableLambda(199413565, true, new ComposeContentLambda3(colors, this.$content, stateViewModel, this.$innerContent, state, 4), composer, 54), composer, 48);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        // With no owner in scope the lookup fails with IllegalStateException.
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                }
                return result;
            }
            // Same steps as the actor branch, with a category key, factory argument 1 and
            // TvCategoryViewModel. The content lambda here takes its arguments in a different
            // order and has no trailing number.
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
                    String key = "category-" + this.$screenId;
                    TvViewModelFactory factory = new TvViewModelFactory(this.$args.animeRepository, this.$screenId, 1);
                    composer.startReplaceableGroup(1729797275);
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
                    if (owner != null) {
                        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                        ViewModel viewModel = ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(TvCategoryViewModel.class), owner, key, factory, extras, composer, 0, 0);
                        composer.endReplaceableGroup();
                        TvCategoryViewModel tvCategoryViewModel = (TvCategoryViewModel) viewModel;
                        State state = SnapshotStateKt.collectAsState(tvCategoryViewModel.state, null, composer, 0, 1);
                        ComposeInterop.scaffold(colors.getBackground(), (Function3) ComposableLambdaKt.rememberComposableLambda(2008735861, true, new ComposeContentLambda3(colors, this.$content, tvCategoryViewModel, state, this.$innerContent), composer, 54), composer, 48);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                }
                return result;
            }
            // Same steps again, with a collection key, factory argument 2 and StatusViewModel.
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
                    String key = "collection-" + this.$screenId;
                    TvViewModelFactory factory = new TvViewModelFactory(this.$args.animeRepository, this.$screenId, 2);
                    composer.startReplaceableGroup(1729797275);
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
                    if (owner != null) {
                        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                        ViewModel viewModel = ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(StatusViewModel.class), owner, key, factory, extras, composer, 0, 0);
                        composer.endReplaceableGroup();
                        StatusViewModel statusViewModel = (StatusViewModel) viewModel;
                        State state = SnapshotStateKt.collectAsState(statusViewModel.state, null, composer, 0, 1);
                        ComposeInterop.scaffold(colors.getBackground(), (Function3) ComposableLambdaKt.rememberComposableLambda(-753603649, true, new ComposeContentLambda3(colors, this.$content, statusViewModel, this.$innerContent, state, 6), composer, 54), composer, 48);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                }
                return result;
            }
            // Variant 3 only unboxes the incoming flags and does not use them.
            default: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                // The saved flags get their lowest bit set before updateChangedFlags, and
                // TvSearchOverlay is called again with the stored arguments.
                TvScreensKt.TvSearchOverlay(this.$args, this.$content, this.$innerContent, composer, RecomposeScopeImplKt.updateChangedFlags(this.$screenId | 1));
                return result;
            }
        }
    }

    /**
     * Builds the search overlay variant. The last argument here is the caller's changed flags,
     * kept in $screenId, and the variant is always 3.
     */
    public TvScreenComposable(AppContainer args, Action content, BinaryFunction innerContent, int screenId) {
        this.variant = 3;
        this.$args = args;
        this.$content = content;
        this.$innerContent = innerContent;
        this.$screenId = screenId;
    }
}
