package unnamed;

import androidx.navigation.NavHostController;

/**
 * The maddah screen's requests over the navigator (ElbevexNavContent): kind 0 log-in, 1 subscribe. Each opens the
 * same route as NavActionFactory's log-in (6) and subscribe (25) callbacks.
 */
public final class NavExtraActionFactory implements Action {
    public final NavHostController navigator;
    public final int kind;

    public NavExtraActionFactory(NavHostController navigator, int kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new NavActionFactory(this.navigator, this.kind == 0 ? 6 : 25).invoke();
    }
}
