/*
 * Packages one finished response (status code, exception, body and headers) as a Runnable; running
 * it hands the status, exception and body to the request's callback.
 */
package unnamed;

import java.util.Map;

public final class DeliverResponseTask implements Runnable {
    public final Exception exception;
    public final PendingRequest request;
    public final byte responseBody[];
    public final Map responseHeaders;
    public final int statusCode;

    public DeliverResponseTask(PendingRequest request, int statusCode, Exception exception, byte responseBody[], Map responseHeaders) {
        this.request = request;
        this.statusCode = statusCode;
        this.exception = exception;
        this.responseBody = responseBody;
        this.responseHeaders = responseHeaders;
    }

    @Override
    public final void run() {
        ((ResponseCallback) request.callback).onResponse(statusCode, exception, responseBody);
    }
}
