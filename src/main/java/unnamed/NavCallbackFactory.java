package unnamed;

import androidx.navigation.NavHostController;

/** The nav graph's two-argument open callbacks over the navigator (ElbevexNavContent), by kind. */
public final class NavCallbackFactory implements BinaryFunction {
    public final NavHostController navigator;
    public final int kind;

    public NavCallbackFactory(NavHostController navigator, int kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        switch (this.kind) {
            // A TV row's title (TV home 0, a title's related rows 2): the row key names its kind.
            case 0:
            case 2:
                MediaNavigator.navigate(this.navigator, "tv/" + first + "/" + ((TvTitle) second).displayId, null, 6);
                return UnitValue.INSTANCE;
            // Radio home's drawer entries and «همه» links: the list of a kind, with its filter when one is given.
            case 3:
                MediaNavigator.navigate(this.navigator, "radio/list/" + first + (second != null ? "?filter=" + second : ""), null, 6);
                return UnitValue.INSTANCE;
            // An actor's title, as slug and type.
            case 5:
                MediaNavigator.navigate(this.navigator, "tv/" + second + "/" + first, null, 6);
                return UnitValue.INSTANCE;
            // A TV category's (1) or collection's (4) title, as kind and display id.
            default:
                MediaNavigator.navigate(this.navigator, "tv/" + first + "/" + second, null, 6);
                return UnitValue.INSTANCE;
        }
    }
}
