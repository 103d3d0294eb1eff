package unnamed;

/** The condition that keeps the splash screen up: while it holds, the content is not drawn. */
public interface SplashViewProvider {
    boolean shouldKeepOnScreen();
}
