/*
 * Adapts an incoming value for a one-argument delegate, with the kind of value fixed by caseIndex.
 * A string passes through, a ZoneResult hands over its value, and an ActivityResult yields a code
 * pulled from the SMS message text in its data. Every case returns UnitValue.INSTANCE.
 */
package unnamed;

import android.content.Intent;
import androidx.activity.result.ActivityResult;

public final class SmsCallbackMapper implements UnaryFunction {
    public final UnaryFunction delegate;
    public final int caseIndex;

    public SmsCallbackMapper(UnaryFunction delegate, int caseIndex) {
        this.caseIndex = caseIndex;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object obj) {
        int caseIndex = this.caseIndex;
        UnitValue unit = UnitValue.INSTANCE;

        UnaryFunction delegate = this.delegate;
        switch (caseIndex) {
            case 0:
                String code = (String) obj;
                // These getClass calls only force a NullPointerException on null input, before the
                // delegate runs.
                code.getClass();
                delegate.invoke(code);
                return unit;
            case 1:
                ZoneResult zoneResult = (ZoneResult) obj;
                zoneResult.getClass();
                delegate.invoke(zoneResult.value);
                return unit;
            case 2:
                ZoneResult mediaItem = (ZoneResult) obj;
                mediaItem.getClass();
                delegate.invoke(mediaItem.value);
                return unit;
            default:
                ActivityResult result = (ActivityResult) obj;
                result.getClass();
                // Only result code -1, Activity.RESULT_OK, is read; any other code returns without
                // calling the delegate.
                if (result.getResultCode() == -1) {
                    Intent data = result.getData();
                    String message = data != null
                                     ? data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE") : null;

                    // A missing Intent or extra becomes an empty string, and the delegate runs
                    // only when extractCode finds a code.
                    if (message == null) {
                        message = "";
                    }

                    String extractedCode = CloseableHelper.extractCode(message);
                    if (extractedCode != null) {
                        delegate.invoke(extractedCode);
                    }
                }
                return unit;
        }
    }
}
