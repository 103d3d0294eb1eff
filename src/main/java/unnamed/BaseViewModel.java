/*
 * Empty abstract layer over ViewModelInstance for view models to extend.
 */
package unnamed;

public abstract class BaseViewModel extends ViewModelInstance {
}
