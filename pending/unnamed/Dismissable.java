package unnamed;

public interface Dismissable extends Disposable {
}
