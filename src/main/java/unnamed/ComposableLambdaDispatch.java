/*
 * Captures the arguments of one of four composable calls so Compose can run it again with a
 * composer; kind picks the call, and each constructor fixes kind and where its arguments sit in
 * the arg fields. invoke casts the fields back to the types that constructor stored, calls the
 * composable and returns the unit value. A constructor and its invoke branch must agree on slot
 * use, since arg0, arg2 and arg3 are plain Objects and a mismatch fails with ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ComposableLambdaDispatch implements BinaryFunction {
    /**
     * 0 is glassButton, 1 AlbumCard, 2 MagazineListScreen, and 3 or any other value
     * WallpaperDetailScreen.
     */
    public final int kind;
    public final int changedFlags;
    public final Object arg0;
    public final Action arg1;
    public final Object arg2;
    public final Object arg3;
    public final int flagsSeed;


    /**
     * For kind 3, changedFlags is passed on as the screen's leading int argument and flagsSeed is
     * the value treated as changed bits.
     */
    public ComposableLambdaDispatch(int changedFlags, AppContainer arg0, Action arg1, Action arg2, Action arg3, int flagsSeed) {
        this.kind = 3;
        this.changedFlags = changedFlags;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.flagsSeed = flagsSeed;
    }

    public ComposableLambdaDispatch(String arg0, Modifier arg2, ImageVector arg3, Action arg1, int changedFlags, int flagsSeed) {
        this.kind = 0;
        this.arg0 = arg0;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg1 = arg1;
        this.changedFlags = changedFlags;
        this.flagsSeed = flagsSeed;
    }

    public ComposableLambdaDispatch(AppContainer arg0, Action arg1, UnaryFunction arg2, ScreenRoute arg3, int changedFlags, int flagsSeed) {
        this.kind = 2;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.changedFlags = changedFlags;
        this.flagsSeed = flagsSeed;
    }

    /**
     * The album goes in arg2 and the two strings in arg0 and arg3, the slots case 1 reads them
     * back from.
     */
    public ComposableLambdaDispatch(Album album, String str, String str2, Action arg1, int changedFlags, int flagsSeed) {
        this.kind = 1;
        this.arg2 = album;
        this.arg0 = str;
        this.arg3 = str2;
        this.arg1 = arg1;
        this.changedFlags = changedFlags;
        this.flagsSeed = flagsSeed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unit;
        switch (this.kind) {
            case 0:
                unit = UnitValue.INSTANCE;
                String str = (String) this.arg0;
                Modifier modifier = (Modifier) this.arg2;
                ImageVector imageVector = (ImageVector) this.arg3;
                ((Integer) obj2).getClass();
                // The incoming Integer is only checked for null; the stored changedFlags with its
                // lowest bit set, which Compose reads as a forced recomposition, goes through
                // updateChangedFlags instead. Example: a stored 6 becomes 7 before the call.
                ComponentsKt.glassButton(str, modifier, imageVector, arg1, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1 | this.changedFlags), flagsSeed);
                break;
            case 1:
                unit = UnitValue.INSTANCE;
                Album album = (Album) this.arg2;
                String str2 = (String) this.arg0;
                String str3 = (String) this.arg3;
                ((Integer) obj2).getClass();
                ComponentsKt.AlbumCard(album, str2, str3, arg1, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1 | this.changedFlags), flagsSeed);
                break;
            case 2:
                unit = UnitValue.INSTANCE;
                AppContainer appContainer = (AppContainer) this.arg0;
                UnaryFunction unaryFunction = (UnaryFunction) this.arg2;
                ScreenRoute screenRoute = (ScreenRoute) this.arg3;
                ((Integer) obj2).getClass();
                // arg1 is passed directly as the screen's action, with the same flag handling as
                // the cases above.
                MagazineScreens.MagazineListScreen(appContainer, arg1, unaryFunction, screenRoute, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1 | this.changedFlags), flagsSeed);
                break;
            default:
                unit = UnitValue.INSTANCE;
                AppContainer appContainer2 = (AppContainer) this.arg0;
                Action action = (Action) this.arg2;
                Action action2 = (Action) this.arg3;
                ((Integer) obj2).getClass();
                int i = changedFlags;
                AppContainer appContainer3 = appContainer2;
                Action action3 = arg1;
                Action action4 = action;
                Action action5 = action2;
                // In this branch flagsSeed, not changedFlags, gets the forced bit; changedFlags
                // goes in unchanged as the first argument.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1 | flagsSeed);
                WallpaperDetailScreenKt.WallpaperDetailScreen(i, appContainer3, action3, action4, action5, (Composer) obj, updateChangedFlags);
                break;
        }
        // Every branch returns the same unit instance.
        return unit;
    }
}
