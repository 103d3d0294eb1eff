package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.ComposeNavigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A back stack entry's screen: its destination's content in the transition's scope (the content is internal to Kotlin). */
public final class EntryContentLambda implements Function2<Composer, Integer, Unit> {
    public final NavBackStackEntry entry;
    public final AnimatedContentScope scope;

    public EntryContentLambda(NavBackStackEntry entry, AnimatedContentScope scope) {
        this.entry = entry;
        this.scope = scope;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        ((ComposeNavigator.Destination) entry.getDestination()).getContent$navigation_compose_release().invoke(scope, entry, composer, 0);
        return Unit.INSTANCE;
    }
}
