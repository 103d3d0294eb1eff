/*
 * Factory that ignores the requested class and returns a new DefaultViewModelInstance on every
 * call.
 */
package unnamed;

public final class DefaultFactory implements ViewModelFactory {
    @Override
    public final ViewModelInstance create(Class cls) {
        return new DefaultViewModelInstance();
    }
}
