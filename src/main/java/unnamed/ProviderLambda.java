/*
 * Returns the shared ApiJson.json for kind 9; any other kind throws IllegalStateException with the
 * kind in its message.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProviderLambda implements Function0 {
    public final int kind;

    public ProviderLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 9:
                return ApiJson.json;
            default:
                throw new IllegalStateException("no provider " + this.kind);
        }
    }
}
