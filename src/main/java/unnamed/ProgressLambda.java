package unnamed;

import android.content.Context;

import com.google.android.gms.auth.api.phone.SmsRetriever;

/**
 * Returns a captured value, chosen by caseIndex: 6 gives the app's HTTP client (the image loader's call factory); 15
 * starts the SMS Retriever's user consent on the captured context.
 */
public final class ProgressLambda implements Action {
    public final Object captured;
    public final int caseIndex;

    public ProgressLambda(Object captured, int caseIndex) {
        this.captured = captured;
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 6:
                return this.captured;
            // The login screen's «خواندن پیامک»: the SMS Retriever's user consent waits for the next code SMS, which
            // SmsOtpReceiver (registered by the screen) hands to the code field.
            case 15:
                return SmsRetriever.getClient((Context) this.captured).startSmsUserConsent(null);
            default:
                throw new UnsupportedOperationException("case " + this.caseIndex);
        }
    }
}
