package com.elbevex.app.push;

import android.content.Intent;
import android.net.Uri;

import unnamed.Failure;
import unnamed.StringUtils;

/** Reads optional deep link extras attached to push intents. */
public final class PushDeepLink {
    public static final PushDeepLink INSTANCE = new PushDeepLink();

    private PushDeepLink() {}

    /**
     * Returns the deep link extra as a URI, or the intent data URI when no link extra is set.
     * Returns {@code null} for a missing intent or a link that cannot be parsed.
     */
    public final Uri resolveUri(Intent intent) {
        if (intent == null) {
            return null;
        }
        // The "push_deep_link" extra takes precedence; "deepLink" is read only when the first key
        // is absent.
        String raw = intent.getStringExtra("push_deep_link");
        if (raw == null) {
            raw = intent.getStringExtra("deepLink");
        }
        // A missing or blank link falls back to the intent data, which may itself be null.
        if (raw == null || StringUtils.isBlank(raw)) {
            return intent.getData();
        }
        Object parsed;
        // Any throwable from parsing becomes a Failure, so a bad link yields null instead of
        // propagating.
        try {
            parsed = Uri.parse(raw);
        } catch (Throwable e) {
            parsed = new Failure(e);
        }
        return parsed instanceof Failure ? null : (Uri) parsed;
    }

    /** Returns the push campaign id, or {@code null}. */
    public final String campaignId(Intent intent) {
        if (intent == null) {
            return null;
        }
        // "push_campaign_id" wins; "campaignId" is consulted only when the first key is absent.
        String campaignId = intent.getStringExtra("push_campaign_id");
        return campaignId == null ? intent.getStringExtra("campaignId") : campaignId;
    }

    /** Removes the push extras from the intent. */
    public final void clearConsumedExtras(Intent intent) {
        if (intent == null) {
            return;
        }
        // Both spellings of each key are removed, matching the fallbacks read above.
        intent.removeExtra("push_deep_link");
        intent.removeExtra("deepLink");
        intent.removeExtra("push_campaign_id");
        intent.removeExtra("campaignId");
        intent.removeExtra("push_from_notification");
    }

    /**
     * Clears the intent data when push deep-link extras are present.
     */
    public final void neutralizePushIntentForNav(Intent intent) {
        if (intent == null) return;
        // Only the two link keys count; a campaign id alone leaves the intent data in place.
        boolean hasPush = intent.hasExtra("push_deep_link") ||
            intent.hasExtra("deepLink");
        if (hasPush) {
            intent.setData(null);
        }
    }
}
