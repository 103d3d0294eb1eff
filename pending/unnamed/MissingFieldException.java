package unnamed;

/**
 * The message is "Missing " plus the field's string form, or "Missing null" when none is given.
 */
public final class MissingFieldException extends UnsupportedOperationException {
    public final MissingField missingField;

    public MissingFieldException(MissingField missingField) {
        this.missingField = missingField;
    }

    @Override
    public final String getMessage() {
        return "Missing ".concat(String.valueOf(this.missingField));
    }
}
