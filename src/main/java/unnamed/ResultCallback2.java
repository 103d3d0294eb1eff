/*
 * Two-outcome callback: onSuccess gets a result object, onFailure a Throwable.
 */
package unnamed;

public interface ResultCallback2 {
    void onSuccess(Object data);

    void onFailure(Throwable throwable);
}
