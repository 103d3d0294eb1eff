package unnamed;

import androidx.navigation.NavOptionsBuilder;

/**
 * Nav options (on a NavOptionsBuilder) for a deep link's screen: 6 the profile and 7 the TV subscription after a
 * payment, 8 the screen that a link opens above its tab. Each opens a single copy of the screen on top.
 */
public final class Function0Dispatcher implements UnaryFunction {
    public final int kind;

    public Function0Dispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1) {
        ((NavOptionsBuilder) p1).setLaunchSingleTop(true);
        return UnitValue.INSTANCE;
    }
}
