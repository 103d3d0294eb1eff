/*
 * Unsupported-operation error carrying a Play services Feature. Its message is "Missing " followed
 * by String.valueOf of the feature, so a null feature reads "Missing null".
 */
package unnamed;

import com.google.android.gms.common.Feature;

public final class MissingFieldException extends UnsupportedOperationException {
    public final Feature missingField;

    public MissingFieldException(Feature missingField) {
        this.missingField = missingField;
    }

    @Override
    public final String getMessage() {
        return "Missing ".concat(String.valueOf(this.missingField));
    }
}
