package unnamed;

import androidx.navigation.NavHostController;

/** The nav graph's one-argument screen callbacks that PathRouteHandler's kinds don't cover, by kind. */
public final class NavValueFactory implements UnaryFunction {
    public final NavHostController navigator;
    public final int kind;

    public NavValueFactory(NavHostController navigator, int kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 3:
                // An assembly's person.
                RouteNavigation.navigateToId("radio/person/", (Integer) value, this.navigator, null, 6);
                return UnitValue.INSTANCE;
            case 7:
                // A radio magazine article.
                RouteNavigation.navigateToId("magazine/", (Integer) value, this.navigator, null, 6);
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException("nav value " + this.kind + " is not written yet");
        }
    }
}
