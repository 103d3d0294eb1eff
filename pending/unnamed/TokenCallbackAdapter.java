/*
 * Adapts TokenCallback events onto a TokenSink. Errors are forwarded. A token becomes a TokenInfo
 * of its value and validity window only when it is valid and the TokenFilter does not accept it.
 */
package unnamed;

public final class TokenCallbackAdapter implements TokenCallback {
    public final TokenFilter tokenFilter;
    public final TokenSink tokenSink;

    public TokenCallbackAdapter(TokenFilter tokenFilter, TokenSink tokenSink) {
        this.tokenFilter = tokenFilter;
        this.tokenSink = tokenSink;
    }

    @Override // unnamed.TokenCallback
    public final boolean onError(Exception error) {
        this.tokenSink.onError(error);
        // An error always counts as handled once it has been forwarded.
        return true;
    }

    @Override // unnamed.TokenCallback
    public final boolean handleToken(Token tokenResponse) {
        // Returning false means the token was not consumed. It was either invalid or accepted by
        // the filter, so a filter-accepted token is skipped here.
        if (!tokenResponse.isValid() || this.tokenFilter.accept(tokenResponse)) {
            return false;
        }
        String str = tokenResponse.value;
        String str2 = "Null token";
        if (str != null) {
            long j = tokenResponse.validFrom;
            long j2 = tokenResponse.validUntil;
            TokenInfo tokenInfo = new TokenInfo(str, j, j2);
            this.tokenSink.accept(tokenInfo);
            return true;
        }
        // A valid token without a value is reported through reportNull and never reaches the sink.
        NullChecks.reportNull(str2);
        return false;
    }
}
