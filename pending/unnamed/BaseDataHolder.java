/*
 * Abstract subclass of BuiltinSerializers that declares no members of its own.
 */
package unnamed;

public abstract class BaseDataHolder extends BuiltinSerializers {
}
