/*
 * Builds ExoPlayer instances and media items for playback, and rewrites HLS master-playlist URLs
 * into variant-playlist URLs. createPlayer seeds the bandwidth meter from the active network's
 * reported downstream bandwidth. It then wires the meter together with an adaptive track selector,
 * fixed buffer durations and a media source factory built on CachingFactoryProvider.
 * resolveVariantUrl picks a rendition label from a list of available qualities, while
 * applyQualityOverride uses a label the caller supplies. Both replace /master.m3u8 with
 * /<label>/playlist.m3u8.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;

import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

public abstract class HlsPlaybackKt {

    public static final MediaItem toMediaItem(String string) {
        string.getClass();

        MediaItem.Builder builder = new MediaItem.Builder()
                .setUri(string);
        builder.getClass();

        // Only the ending is checked, case-insensitively, so a URL with a query string after .m3u8
        // gets no explicit HLS MIME type.
        if (StringUtils.endsWith(string, ".m3u8", true)) {
            builder.setMimeType("application/x-mpegURL");
        }

        MediaItem mediaItem = builder.build();
        mediaItem.getClass();

        return mediaItem;
    }

    public static final ExoPlayer createPlayer(Context context) {
        context.getClass();
        DefaultBandwidthMeter.Builder meterBuilder = new DefaultBandwidthMeter.Builder(context);

        Object systemService = context.getSystemService("connectivity");
        ConnectivityManager connectivityManager = systemService instanceof ConnectivityManager ? (ConnectivityManager) systemService : null;

        // The 1.5 Mbps fallback applies when there is no connectivity service or capabilities, or
        // when no bandwidth is reported on other transports.
        long initialBitrate = 1500000L;
        if (connectivityManager != null) {
            Network activeNetwork = connectivityManager.getActiveNetwork();
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
            if (networkCapabilities != null) {
                int linkDownstreamBandwidthKbps = networkCapabilities.getLinkDownstreamBandwidthKbps();
                if (linkDownstreamBandwidthKbps > 0) {
                    // Kilobits per second become bits per second at 85 percent: 5000 kbps gives
                    // 5000 * 85000 / 100 = 4,250,000, which is then passed to clamp with bounds
                    // 600,000 and 10,000,000.
                    initialBitrate = ValueEquality.clamp((linkDownstreamBandwidthKbps * 85000L) / 100L, 600000L, 10000000L);
                } else if (networkCapabilities.hasTransport(1) || networkCapabilities.hasTransport(3)) {
                    initialBitrate = 3000000L;
                }
            }
        }
        DefaultBandwidthMeter defaultBandwidthMeter = meterBuilder.setInitialBitrateEstimate(initialBitrate).build();
        defaultBandwidthMeter.getClass();

        AdaptiveTrackSelection.Factory factory = new AdaptiveTrackSelection.Factory();
        DefaultTrackSelector defaultTrackSelector = new DefaultTrackSelector(context, factory);

        // Keeps at least 15 s and at most 50 s buffered, and starts playing once 1.5 s is
        // buffered, or 3 s after a rebuffer.
        DefaultLoadControl defaultLoadControl = new DefaultLoadControl.Builder()
                .setBufferDurationsMs(15000, 50000, 1500, 3000)
                .build();
        defaultLoadControl.getClass();

        ExoPlayer build = new ExoPlayer.Builder(context)
                .setTrackSelector(defaultTrackSelector)
                .setBandwidthMeter(defaultBandwidthMeter)
                .setMediaSourceFactory(new DefaultMediaSourceFactory(CachingFactoryProvider.instance.create(context)))
                .setLoadControl(defaultLoadControl)
                .build();

        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(C.USAGE_MEDIA)
                .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
                .build();
        audioAttributes.getClass();

        // The true argument lets the player handle audio focus; playback then starts as soon as
        // the player is ready.
        build.setAudioAttributes(audioAttributes, true);
        build.setPlayWhenReady(true);

        return build;
    }

    public static final String resolveVariantUrl(String string, List list) {
        string.getClass();
        String trimmed = StringUtils.trim(string).toString();

        if (trimmed.length() == 0) {
            return trimmed;
        }
        if (StringUtils.endsWith(trimmed, ".m3u8", true)) {
            // Flags 2 | 0x40 are CASE_INSENSITIVE and UNICODE_CASE; a match needs /master.m3u8
            // followed by a question mark or by the end of the string.
            Pattern compile = Pattern.compile("/master\\.m3u8(\\?|$)", (2 & 2) != 0 ? 2 | 0x40 : 2);
            compile.getClass();

            trimmed.getClass();

            if (compile.matcher(trimmed).find()) {
                // Picks the first standard rendition that appears in the available list.
                List listOf = CollectionUtils.listOf(new String[]{"360p", "480p", "720p", "1080p"});
                Iterator it = listOf.iterator();

                Object match;
                candidates:
                while (true) {
                    if (!it.hasNext()) {
                        match = null;
                        break;
                    }
                    match = it.next();
                    String str = (String) match;

                    // A null or empty list matches no candidate, so the loop ends with match null
                    // and the 360p fallback below applies.
                    if (list == null || list.isEmpty()) {
                        continue;
                    }
                    Iterator it2 = list.iterator();
                    while (it2.hasNext()) {
                        // A hit breaks out of both loops with match still holding the current
                        // label, so the earliest label in candidate order wins, not the highest.
                        if (StringPrefixHelper.startsWith((String) it2.next(), str, true)) {
                            break candidates;
                        }
                    }
                }

                String str2 = (String) match;

                if (str2 == null) {
                    str2 = "360p";
                }

                Pattern compile2 = Pattern.compile("/master\\.m3u8", (2 & 2) != 0 ? 2 | 0x40 : 2);
                compile2.getClass();

                String str3 = "/" + str2 + "/playlist.m3u8";

                // Every case-insensitive /master.m3u8 is replaced and any query after it is kept:
                // /v/master.m3u8?t=1 becomes /v/720p/playlist.m3u8?t=1 when 720p is chosen.
                String replaceAll = compile2.matcher(trimmed).replaceAll(str3);
                replaceAll.getClass();

                return replaceAll;
            }
        }

        return trimmed;
    }

    public static final String applyQualityOverride(String string, String string2) {
        string.getClass();
        String trimmed = StringUtils.trim(string).toString();
        if (trimmed.length() == 0) {
            return trimmed;
        }

        if (string2 != null) {
            String quality = StringUtils.trim(string2).toString();
            if (quality != null) {
                // A blank label or either auto label means no override, and the URL is returned
                // trimmed but otherwise unchanged.
                if (quality.length() <= 0 || quality.equals("خودکار") || quality.equalsIgnoreCase("Auto")) {
                    quality = null;
                }
                // Unlike resolveVariantUrl, this needs the URL to end in /master.m3u8, so a
                // trailing query string blocks the rewrite; the label goes in as given, for
                // example /v/480p/playlist.m3u8.
                if (quality != null && StringUtils.endsWith(trimmed, "/master.m3u8", true)) {
                    Pattern compile = Pattern.compile("/master\\.m3u8", (2 & 2) != 0 ? 2 | 0x40 : 2);
                    compile.getClass();

                    String str = "/" + quality + "/playlist.m3u8";

                    trimmed.getClass();
                    trimmed = compile.matcher(trimmed).replaceAll(str);
                    trimmed.getClass();
                }
            }
        }

        return trimmed;
    }
}
