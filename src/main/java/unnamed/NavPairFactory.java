package unnamed;

import android.app.Activity;

import androidx.navigation.NavHostController;

/** TV home's back (0: the radio home, as the tab switch opens it) and exit (1: the app's activity closes). */
public final class NavPairFactory implements Action {
    public final AppContainer container;
    public final NavHostController navigator;
    public final int kind;

    public NavPairFactory(AppContainer container, NavHostController navigator, int kind) {
        this.container = container;
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind == 0) {
            ElbevexNavKt.navigateTopLevel(this.container, this.navigator, "radio");
        } else {
            ((Activity) this.navigator.getContext()).finish();
        }
        return UnitValue.INSTANCE;
    }
}
