/*
 * Owns one ExoPlayer and mirrors its state into StateHolder/FlowHolder pairs for observers, while
 * keeping its own track queue, current index, shuffle flag and repeat flag. Playing a track goes
 * through playTrack, which caches the URL, updates the now-playing details, adds the track to the
 * queue, sets the index and gives the player a single media item. skip picks a target index and
 * then does one of three things: it moves within the player's playlist, plays from the URL cache,
 * or launches a resolver coroutine. A new request cancels the previous job held in pendingLoadJob
 * or pendingResolveJob. The URL cache is an access-ordered map capped at 24 entries.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

import com.elbevex.app.ElbevexApp;
import com.elbevex.app.data.player.PlaybackService;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

public final class PlaybackManager {

    /**
     * Every coroutine this class launches uses this scope; its context adds the main dispatcher
     * from AppDispatchers to the launcher's new context.
     */
    public final CoroutineScope2 scope = ValueEquality.createScope(
            PluginExceptions.plus(CoroutineLauncher.newContext(), AppDispatchers.holder.main));


    public final Context appContext;

    public final ExoPlayer player;
    /**
     * Built in the constructor from the scope; its alpha and offset flows are exposed as
     * currentItemFlow and errorFlow.
     */
    public final PanelStateController cacheManager;

    // --- public state flows ---
    public final StateHolder<ItemDetails> nowPlayingState = TextNormalizer.createState(null);
    public final FlowHolder<ItemDetails> nowPlayingFlow = new FlowHolder(nowPlayingState);
    public final FlowHolder currentItemFlow;

    public final StateHolder loadingState = TextNormalizer.createState(false);
    public final FlowHolder<Boolean> loadingFlow = new FlowHolder(loadingState);

    /**
     * Starts true, matching the setPlayWhenReady(true) call in the constructor.
     */
    public final StateHolder isPlayingState = TextNormalizer.createState(true);
    public final FlowHolder<Boolean> isPlayingFlow = new FlowHolder(isPlayingState);

    public final StateHolder bufferingState = TextNormalizer.createState(false);
    public final FlowHolder bufferingFlow = new FlowHolder(bufferingState);

    /**
     * markBuffering sets this flag. It is cleared only by clearBufferingFlags (once the player is
     * READY and playing) or by stopPlayback. seekTo treats true as "was playing" and resumes.
     */
    public final StateHolder<Boolean> pausedState = TextNormalizer.createState(false);
    public final FlowHolder pausedFlow = new FlowHolder(pausedState);

    /** Set while the user drags the seek bar, so the position poll leaves the shown position alone. */
    public final StateHolder<Boolean> isSeeking = TextNormalizer.createState(false);

    public final StateHolder positionState = TextNormalizer.createState(0L);
    public final FlowHolder<Long> positionFlow = new FlowHolder(positionState);

    public final StateHolder durationState = TextNormalizer.createState(0L);
    public final FlowHolder<Long> durationFlow = new FlowHolder(durationState);

    public final StateHolder shuffleState = TextNormalizer.createState(false);
    public final FlowHolder<Boolean> shuffleFlow = new FlowHolder(shuffleState);

    public final StateHolder repeatState = TextNormalizer.createState(false);
    public final FlowHolder<Boolean> repeatFlow = new FlowHolder(repeatState);

    public final FlowHolder errorFlow;

    /**
     * Starts as the empty list. A queueIndexState value of -1 means no current track, and
     * getAdjacentItems and skip branch on that value.
     */
    public final StateHolder queueState = TextNormalizer.createState(EmptyItemList.INSTANCE);
    public final FlowHolder<List<Track>> queueFlow = new FlowHolder(queueState);

    public final StateHolder queueIndexState = TextNormalizer.createState(-1);
    public final FlowHolder queueIndexFlow = new FlowHolder(queueIndexState);

    // Whether getAdjacentItems has a next item; kept current by setCurrentIndex, setShuffle and toggleRepeat.
    public final StateHolder<Boolean> hasNext = TextNormalizer.createState(false);

    /**
     * Access order is on (third argument true), so each get or put moves the key to the end and
     * the first key is the least recently used; cacheStreamUrl evicts from the front.
     */
    public final LinkedHashMap<String, String> urlCache = new LinkedHashMap<>(16, 0.75f, true);

    public TrackListener trackSelectedListener;
    public Function2 streamResolver;
    public Job pendingLoadJob;
    public Job pendingResolveJob;
    /**
     * Volatile flag. resumePlayback sets it, resumeFromStart consumes it once, and playTrack
     * clears it.
     */
    public volatile boolean resumePending;
    /**
     * elapsedRealtime of the last startForegroundService attempt, used to limit starts to one per
     * 2.5 s.
     */
    public long lastForegroundStartMs;


    public PlaybackManager(ElbevexApp app) {
        Context ctx = app.getApplicationContext();
        this.appContext = ctx;

        // Buffer durations are a 20 s minimum, a 60 s maximum, 1.2 s needed to start playback and
        // 2.5 s needed after a rebuffer. Media sources come from the factory
        // CachingFactoryProvider creates.
        this.player = new ExoPlayer.Builder(appContext)
                .setMediaSourceFactory(new DefaultMediaSourceFactory(
                        CachingFactoryProvider.instance.create(appContext)))
                .setLoadControl(new DefaultLoadControl.Builder()
                        .setBufferDurationsMs(20_000, 60_000, 1_200, 2_500)
                        .build())
                .build();
        player.setPlayWhenReady(true);


        cacheManager = new PanelStateController(scope);
        // These assignments must follow the cacheManager assignment because they read its flows.
        currentItemFlow = cacheManager.alpha;
        errorFlow = cacheManager.offset;

        player.addListener(new PlaybackListener2(this));

        // cacheManager.launchJobs runs here only if the new player already reports a non-zero
        // audio session id.
        int sess = player.getAudioSessionId();
        if (sess != 0) {
            cacheManager.launchJobs();
        }

        CoroutineLauncher.launch(scope, null, new MultiCaseSuspendLambda(this, null, 10), 3);
    }

    /* -------------------- Helpers -------------------- */

    public static MediaItem buildMediaItem(Track it, String url) {

        // Artwork path resolution is case-sensitive. An http or https path is kept trimmed; any
        // other path is joined to the API host, with a slash added only when the path lacks one.
        // For example, "img/a.jpg" and "/img/a.jpg" both become host + "/img/a.jpg". A null or
        // blank path gives no artwork URI.
        String artUrl;
        String artwork = it.imagePath;
        if (artwork != null && !StringUtils.isBlank(artwork)) {
            String trimmed = StringUtils.trim(artwork).toString();
            artUrl = !JvmStringUtils.startsWith(trimmed, "http://", false)
                    && !JvmStringUtils.startsWith(trimmed, "https://", false)
                    ? (JvmStringUtils.startsWith(trimmed, "/", false)
                            ? "https://api.media.example" : "https://api.media.example/").concat(trimmed)
                    : trimmed;
        } else {
            artUrl = null;
        }
        // A null or blank title falls back to the fixed placeholder; updateNowPlaying uses the
        // same fallback.
        MediaMetadata md = new MediaMetadata.Builder()
                .setTitle(it.title != null && !StringUtils.isBlank(it.title) ? it.title : "بدون عنوان")
                .setArtist(CollectionUtils.artistName(it))
                .setArtworkUri(artUrl != null ? Uri.parse(artUrl) : null)
                .build();

        // The media id is the track id, and skip's fast path compares the player's media ids
        // against queue ids.
        return new MediaItem.Builder()
                .setUri(url)
                .setMediaId(it.id)
                .setMediaMetadata(md)
                .build();
    }

    /**
     * - حالت عادی: prev/next سریالی + (در Repeat-All اگر null بود، لوپ)
     * - حالت شافل: next تصادفی از pool *بدون* current، prev تصادفی از بقیه‌ی pool
     */
    public final TaggedItem<Track, Track> getAdjacentItems() {
        // Returns (prev, next). In shuffle mode, the pool holds every entry except the current
        // index; next is the pool's first entry and prev is a random pool entry whose id differs
        // from next. Example: queue [A,B,C] at index 1 gives pool [A,C], next A and prev C. In
        // linear mode, the neighbours are at index ±1 and wrap only when repeat is on. Example:
        // three tracks at index 0 give (null, q[1]) with repeat off and (q[2], q[1]) with repeat
        // on.
        List<Track> q = (List<Track>) queueState.getValue();
        // An empty queue or an index of -1 yields (null, null), which makes hasNext false.
        if (q.isEmpty() || getCurrentIndex() < 0) return new TaggedItem(null, null);

        if ((Boolean) shuffleState.getValue()) {
            int i = 0;
            List<Track> pool = new ArrayList<>();
            for (Track mi : q) {
                if (i != getCurrentIndex()) pool.add(mi);
                i++;
            }
            // A one-track queue leaves the shuffle pool empty.
            if (pool.isEmpty()) return new TaggedItem(null, null);

            Track next = ((Track) (ListUtils2.first(pool)));
            List<Track> others = new ArrayList<>();
            for (Track mi : pool) {
                // Filtering by id also drops any duplicates of next, so a queue holding only
                // copies of one track besides the current one yields a null prev.
                if (!ValueEquality.equal(mi.id, next.id)) others.add(mi);
            }
            Track prev = others.isEmpty() ? null : others.get(RandomSource.DEFAULT.nextInt(others.size()));
            return new TaggedItem(prev, next);
        }

        Track prev = (Track) ListUtils2.getOrNull(getCurrentIndex() - 1, q);
        if (prev == null && (Boolean) repeatState.getValue()) prev = (Track) ListUtils2.last(q);

        Track next = (Track) ListUtils2.getOrNull(getCurrentIndex() + 1, q);
        if (next == null && (Boolean) repeatState.getValue()) next = (Track) ListUtils2.firstOrNull(q);

        return new TaggedItem(prev, next);
    }

    /* -------------------- Public API (Player) -------------------- */

    public final void markBuffering() {
        // Sets both flags; clearBufferingFlags resets them only once the player is READY and
        // actually playing.
        pausedState.updateState(null, true);
        bufferingState.updateState(null, true);
    }

    public final void play() {
        // A player in STATE_IDLE (after stop or an error) must be prepared again before play has
        // any effect.
        if (player.getPlaybackState() == Player.STATE_IDLE) player.prepare();
        player.setPlayWhenReady(true);
        isPlayingState.updateState(null, true);
        player.play();
    }

    public final void resumePlayback() {
        // Only rewinds and arms the flag; the real restart waits for resumeFromStart, which does
        // nothing unless the flag is set. Seek errors are swallowed, and the shown position resets
        // either way.
        resumePending = true;
        try {
            if (player.getPlaybackState() != Player.STATE_IDLE) player.seekTo(0);
        } catch (Throwable ignored) {
        }
        positionState.updateState(null, 0L);
    }

    public final void resumeFromStart() {
        // The flag is consumed at most once per resumePlayback call.
        if (!resumePending) return;
        resumePending = false;
        try {
            if (player.getPlaybackState() == Player.STATE_IDLE) player.prepare();
            player.seekTo(0);
            player.setPlayWhenReady(true);
            player.play();
        } catch (Throwable ignored) {
        }
        positionState.updateState(null, 0L);
        startPlaybackService();
    }

    public final void playTrack(Track item, String url) {
        // A direct play cancels any pending resumeFromStart.
        resumePending = false;
        cacheStreamUrl(item.id, url);
        updateNowPlaying(item, url);

        List<Track> q = (List<Track>) queueState.getValue();
        boolean found = false;
        if (!q.isEmpty()) {
            for (Track mi : q) {
                if (ValueEquality.equal(mi.id, item.id)) {
                    found = true;
                    break;
                }
            }
        }
        // ListUtils2.plus merges the track with the queue only when no entry has its id. The index
        // is then looked up by id instead of being assumed.
        if (!found) {
            List<Track> merged = q.isEmpty() ? CollectionUtils.listOf(item) : ListUtils2.plus(item, q);
            queueState.updateState(null, merged);
        }

        // If ids repeat, the first matching position becomes the current index.
        int idx = -1;
        List<Track> qnow = (List<Track>) queueState.getValue();
        for (int i = 0; i < qnow.size(); i++) {
            if (ValueEquality.equal(qnow.get(i).id, item.id)) {
                idx = i;
                break;
            }
        }
        setCurrentIndex(idx);

        // setMediaItem replaces the player's whole playlist with this single item.
        player.setMediaItem(buildMediaItem(item, url));
        player.prepare();
        player.setPlayWhenReady(true);
        isPlayingState.updateState(null, true);
        player.play();
        startPlaybackService();

        // جریان جاری را از ریزالور ست‌شده بروزرسانی کن
        startStreamResolution();
    }
    /* -------------------- Internals -------------------- */

    public final void startPlaybackService() {
        // Throttle example: starts at 10,000 ms and 11,000 ms leave the second one skipped, while
        // 12,600 ms runs. The timestamp updates before the start attempt, so a start that throws
        // still counts toward the throttle.
        long now = SystemClock.elapsedRealtime();
        if (now - lastForegroundStartMs < 2_500) return;
        lastForegroundStartMs = now;
        try {
            Intent i = new Intent(this.appContext, PlaybackService.class);
            this.appContext.startForegroundService(i);
        } catch (Throwable ignored) {
        }
    }

    public final void setQueue(String playId, List<Track> items) {

        // Replaces the queue, then points the index at the first item whose id equals playId, or
        // at -1 when none matches.
        queueState.updateState(null, items);
        int i = -1, idx = 0;
        for (Track it : items) {
            if (ValueEquality.equal(it.id, playId)) {
                i = idx;
                break;
            }
            idx++;
        }
        setCurrentIndex(i);
    }

    public final void setCurrentIndex(int idx) {
        // Every index change goes through here so that hasNext stays in step with the queue.
        queueIndexState.updateState(null, idx);
        updateHasNext();
    }

    private void updateHasNext() {
        // Recomputes from getAdjacentItems; in shuffle mode this rebuilds the pool and draws a new
        // random prev on each call.
        hasNext.updateState(null, getAdjacentItems().getSecond() != null);
    }

    public final int getCurrentIndex() {
        return ((Number) queueIndexState.getValue()).intValue();
    }

    public final void setShuffle(boolean v) {
        boolean prev = (Boolean) shuffleState.getValue();
        // Even when the flag is unchanged, stream resolution still restarts.
        if (prev == v) {
            startStreamResolution();
            return;
        }
        shuffleState.updateState(null, v);
        updateHasNext();
        startStreamResolution();
    }

    public final void toggleRepeat() {
        repeatState.updateState(null, !(Boolean) repeatState.getValue());
        updateHasNext();
        startStreamResolution();
    }

    /** Plays the current track again from its start. */
    public final void restartCurrentTrack() {
        // seekTo may already resume playback. resumePlayback then seeks to 0 again and arms
        // resumePending, so the next resumeFromStart call plays from the start.
        seekTo(0);
        resumePlayback();
    }

    public final void rewindOrPrevious() {
        // Past 4 s the track restarts; within the first 4 s it moves back a track. Example: at
        // 3,900 ms, skip(-1) runs.
        if (player.getCurrentPosition() > 4_000) {
            // The buffering flags are set before the seek and cleared right after it, but the
            // clear only takes effect if the player is already READY and playing.
            markBuffering();
            seekTo(0);
            clearBufferingFlags();
        } else {
            skip(-1);
        }
    }

    public final void clearBufferingFlags() {
        if (player.getPlaybackState() == Player.STATE_READY && player.isPlaying()) {
            pausedState.updateState(null, false);
            bufferingState.updateState(null, false);
        }
    }
    public final void startStreamResolution() {
        // The previous load job is cancelled before anything else, even when the method then
        // returns early. Nothing is launched without a resolver, a track at the current index, and
        // a URL. The URL is the now-playing URL if it is non-blank, otherwise the cache entry for
        // the candidate's id.
        Job loadJob = pendingLoadJob;
        if (loadJob != null) loadJob.cancel(null);
        Function2 resolver = streamResolver;
        if (resolver == null) return;

        List<Track> q = (List<Track>) queueState.getValue();
        Track candidate = (Track) ListUtils2.getOrNull(getCurrentIndex(), q);
        if (candidate == null) return;

        ItemDetails now = (ItemDetails) nowPlayingState.getValue();
        String current = (now != null && !StringUtils.isBlank(now.streamUrl)) ? now.streamUrl : null;
        if (current == null) {
            current = urlCache.get(candidate.id);
            if (current == null) return;
        }
        PlaylistSyncCoroutine pl = new PlaylistSyncCoroutine(this, candidate, current, resolver);
        pendingLoadJob = CoroutineLauncher.launch(scope, null, pl, 3);
    }

    public final void skip(int direction) {
        List<Track> q = (List<Track>) queueState.getValue();
        if (q.isEmpty()) return;

        int targetIndex;

        if ((Boolean) shuffleState.getValue()) {
            // In shuffle mode a single track leaves no other index to pick, so nothing happens.
            if (q.size() == 1) return;
            // In shuffle the direction is ignored. The target is a random index other than the
            // current one.
            List<Integer> candidates = new ArrayList<>();
            IndexIterator indices = CollectionUtils.indices(q).iterator();
            while (indices.hasNext) {
                int i = ((Number) indices.next()).intValue();
                if (i != getCurrentIndex()) candidates.add(i);
            }
            // The candidates list is non-empty here because the queue has at least two entries, so
            // at least one index differs from the current one.
            targetIndex = candidates.get(RandomSource.DEFAULT.nextInt(candidates.size()));
        } else {
            // With no current track, playback starts at index 0 whatever the direction.
            if (getCurrentIndex() < 0) targetIndex = 0;
            else {
                int n = getCurrentIndex() + direction;
                // Out-of-range targets stop at the ends unless repeat is on, which wraps them.
                // Example: size 5, index 4, +1 gives n=5 and (5+5)%5=0; index 0, -1 gives
                // (-1+5)%5=4.
                if (n < 0 || n >= q.size()) {
                    if (!(Boolean) repeatState.getValue()) return;
                    n = (n + q.size()) % q.size();
                }
                targetIndex = n;
            }
        }

        Track target = (Track) ListUtils2.getOrNull(targetIndex, q);
        if (target == null) return;
        String tid = target.id;

        // سریع: اگر همان id در ExoPlayer باشد شاخص را جلو/عقب بزن
        if (direction == 1 && player.hasNextMediaItem()) {
            int next = player.getCurrentMediaItemIndex() + 1;
            String nextId = player.getMediaItemAt(next).mediaId;
            if (nextId.equals(tid)) {
                setCurrentIndex(targetIndex);
                MediaItem.LocalConfiguration config = player.getMediaItemAt(next).localConfiguration;
                // The URL comes from the player item's local configuration. An empty string lets
                // updateNowPlaying fall back to the cache or to the current details.
                String src = config != null && config.uri != null ? config.uri.toString() : null;
                updateNowPlaying(target, src != null ? src : "");
                if (trackSelectedListener != null) trackSelectedListener.invoke(target);
                player.seekToNextMediaItem();
                player.setPlayWhenReady(true);
                player.play();
                positionState.updateState(null, 0L);
                startPlaybackService();
                startStreamResolution();
                return;
            }
        } else if (direction == -1 && player.hasPreviousMediaItem()) {
            int prev = player.getCurrentMediaItemIndex() - 1;
            String prevId = player.getMediaItemAt(prev).mediaId;
            if (prevId.equals(tid)) {
                setCurrentIndex(targetIndex);
                MediaItem.LocalConfiguration config = player.getMediaItemAt(prev).localConfiguration;
                String src = config != null && config.uri != null ? config.uri.toString() : null;
                updateNowPlaying(target, src != null ? src : "");
                if (trackSelectedListener != null) trackSelectedListener.invoke(target);
                player.seekToPreviousMediaItem();
                player.setPlayWhenReady(true);
                player.play();
                positionState.updateState(null, 0L);
                startPlaybackService();
                startStreamResolution();
                return;
            }
        }

        // A non-blank cached URL plays at once through playTrack, which rebuilds the player's
        // item.
        String cached = urlCache.get(tid);
        if (cached != null && !StringUtils.isBlank(cached)) {
            setCurrentIndex(targetIndex);
            if (trackSelectedListener != null) trackSelectedListener.invoke(target);
            playTrack(target, cached);
            return;
        }

        Function2 resolver = streamResolver;
        // Without a cached URL or a resolver, skip returns before the index or listener changes.
        if (resolver == null) return;
        setCurrentIndex(targetIndex);
        if (trackSelectedListener != null) trackSelectedListener.invoke(target);
        Job resolveJob = pendingResolveJob;
        // The previous resolve job is cancelled so that only the latest skip's ShareInviteLambda
        // is launched. The buffering and playing flags show while it runs.
        if (resolveJob != null) resolveJob.cancel(null);
        bufferingState.updateState(null, true);
        isPlayingState.updateState(null, true);
        pendingResolveJob = CoroutineLauncher.launch(scope, null,
                new ShareInviteLambda(resolver, target, this, targetIndex), 3);
    }

    public final void togglePlayPause() {
        // Playback counts as active when audio is running or when the player is buffering with
        // playWhenReady set, so a tap during buffering pauses instead of issuing play again.
        if (player.isPlaying() || (player.getPlayWhenReady() && player.getPlaybackState() == Player.STATE_BUFFERING)) {
            player.pause();
            isPlayingState.updateState(null, false);
        } else {
            player.setPlayWhenReady(true);
            isPlayingState.updateState(null, true);
            player.play();
            startPlaybackService();
        }
    }

    public final void toggleShuffle() {
        setShuffle(!(Boolean) shuffleState.getValue());
    }

    public final void pausePlayback() {
        player.pause();
        isPlayingState.updateState(null, false);
    }

    /* -------------------- UI / Media session updates -------------------- */

    public final void updateNowPlaying(Track item, String url) {
        // اگر url خالی بود از کش یا از nowPlayingState بخوان
        String final_url = (url != null && !StringUtils.isBlank(url)) ? url : null;
        // URL order is the given non-blank url first, then the cache entry for the id, then the
        // current now-playing URL when its id matches. If none applies, the URL is empty.
        if (final_url == null) {
            String cached = urlCache.get(item.id);
            if (cached == null) {
                // تلاش از nowPlayingFlow (بر اساس id)
                ItemDetails nw = (ItemDetails) nowPlayingState.getValue();
                if (nw != null) {
                    ItemDetails candidate = ValueEquality.equal(nw.id, item.id) ? nw : null;
                    final_url = candidate != null ? candidate.streamUrl : null;
                }
                if (final_url == null) final_url = "";
            } else final_url = cached;
        }

        // Only non-blank URLs refresh the cache, and the put also moves that entry to the
        // most-recent end.
        if (!StringUtils.isBlank(final_url)) cacheStreamUrl(item.id, final_url);

        String artUrl;
        String artwork = item.imagePath;
        if (artwork != null && !StringUtils.isBlank(artwork)) {
            String trimmed = StringUtils.trim(artwork).toString();
            artUrl = !JvmStringUtils.startsWith(trimmed, "http://", false)
                    && !JvmStringUtils.startsWith(trimmed, "https://", false)
                    ? (JvmStringUtils.startsWith(trimmed, "/", false)
                            ? "https://api.media.example" : "https://api.media.example/").concat(trimmed)
                    : trimmed;
        } else {
            artUrl = null;
        }

        // The same artwork and title fallbacks as buildMediaItem apply, so the now-playing details
        // match the media metadata.
        ItemDetails item2 = new ItemDetails(
                item.id,
                item.title != null && !StringUtils.isBlank(item.title) ? item.title : "بدون عنوان",
                CollectionUtils.artistName(item),
                artUrl,
                final_url,
                item.duration
        );
        nowPlayingState.updateState(null, item2);
    }

    /* -------------------- URL cache -------------------- */

    public final void cacheStreamUrl(String trackId, String url) {
        // If the key is already present, the put moves it to the end without growing the map.
        // Otherwise the loop removes first keys, the least recently used, until 24 remain.
        // Example: adding a 25th id evicts the one least recently read or written.
        synchronized (urlCache) {
            urlCache.put(trackId, url);
            while (urlCache.size() > 24) {
                Set<String> keys = urlCache.keySet();
                String eldest = (String) ListUtils2.firstOrNull(keys);
                if (eldest == null) break;
                urlCache.remove(eldest);
            }
        }
    }

    /* -------------------- Stop & Seek -------------------- */

    public final void stopPlayback() {
        Context context = appContext;
        // Both pending jobs are cancelled first. Then cacheManager.setExpanded(false) runs, and
        // only after that is the player stopped.
        Job loadJob = pendingLoadJob;
        if (loadJob != null) loadJob.cancel(null);
        Job resolveJob = pendingResolveJob;
        if (resolveJob != null) resolveJob.cancel(null);

        cacheManager.setExpanded(false);

        player.pause();
        player.stop();
        // clearMediaItems empties the player's playlist; queueState and queueIndexState keep their
        // values.
        player.clearMediaItems();

        nowPlayingState.setValue(null);
        loadingState.updateState(null, false);
        isPlayingState.updateState(null, false);
        bufferingState.updateState(null, false);
        pausedState.updateState(null, false);

        try {
            // Failures from stopService are swallowed, so stopPlayback does not throw on them.
            context.stopService(new Intent(context, PlaybackService.class));
        } catch (Throwable ignored) {
        }

    }

    public final void seekTo(long positionMs) {
        // Negative positions clamp to 0, and the shown position updates before the player seeks.
        long posMs = positionMs < 0 ? 0L : positionMs;
        positionState.updateState(null, (posMs));

        // wasPlaying is read before the prepare and the seek. An ENDED state or a set pausedState
        // also counts, so seeking after the end or during marked buffering resumes playback.
        boolean wasPlaying = player.getPlayWhenReady() || player.isPlaying()
                || player.getPlaybackState() == Player.STATE_ENDED || (Boolean) pausedState.getValue();
        if (player.getPlaybackState() == Player.STATE_IDLE) player.prepare();
        player.seekTo(posMs);

        if (wasPlaying) {
            player.setPlayWhenReady(true);
            isPlayingState.updateState(null, true);
            player.play();
        }
        // bufferingState is set true after every seek; clearBufferingFlags resets it once the
        // player is READY and playing.
        bufferingState.updateState(null, true);
    }

}
