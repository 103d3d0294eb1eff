package unnamed;

/**
 * A result that carries one text value, handed on by SmsCallbackMapper.
 */
public final class ZoneResult {
    public final String value;

    public ZoneResult(String value) {
        this.value = value;
    }
}
