/*
 * Keeps the lyrics of at most one media item in static volatile fields and mirrors them to private
 * shared preferences. This lets the widgets get parsed lines back in a new process. put overwrites
 * both copies, restore fills the fields from preferences only when nothing is cached, and clear
 * empties both.
 */
package com.elbevex.app.widget;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

import unnamed.EmptyItemList;
import unnamed.LyricLine;
import unnamed.LyricUtils;
import unnamed.ValueEquality;

/** Caches the lyrics of one media item for the player widgets and persists them in shared preferences. */
public final class PlayerWidgetLyricsStore {
    private static final String PREFS = "player_widget_lyrics";

    /**
     * A null id marks the cache as empty, and restore uses this as its guard.
     */
    private static volatile String cachedId;

    private static volatile String cachedRaw;

    private static volatile List<LyricLine> cachedLines = EmptyItemList.INSTANCE;

    public static final PlayerWidgetLyricsStore INSTANCE = new PlayerWidgetLyricsStore();

    private PlayerWidgetLyricsStore() {}

    public final void clear(Context context) {
        cachedId = null;
        cachedRaw = null;
        cachedLines = EmptyItemList.INSTANCE;
        context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().clear().apply();
    }

    /** Loads the persisted lyrics when nothing is cached yet. */
    public final void restore(Context context) {
        // An id already set by put or by an earlier restore takes priority over the persisted
        // copy.
        if (cachedId != null) return;
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString("id", null);
        if (id == null) return;
        String raw = prefs.getString("raw", null);
        cachedId = id;
        cachedRaw = raw;
        cachedLines = LyricUtils.parseLyrics(raw, true);
    }

    public final void put(Context context, String mediaId, String rawLyrics) {
        cachedId = mediaId;
        cachedRaw = rawLyrics;
        cachedLines = LyricUtils.parseLyrics(rawLyrics, true);
        // apply writes asynchronously, so the static fields are current before the preferences
        // are.
        context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putString("id", mediaId)
            .putString("raw", rawLyrics == null ? "" : rawLyrics)
            .apply();
    }

    public final boolean hasFor(String mediaId) {
        // Matches only the single cached id; a store that holds another item reports false.
        return ValueEquality.areEqual(cachedId, mediaId);
    }

    public final String mediaId() {
        return cachedId;
    }

    public final List<LyricLine> lines() {
        return cachedLines;
    }
}
