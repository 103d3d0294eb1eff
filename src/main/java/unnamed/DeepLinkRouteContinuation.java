/*
 * One coroutine body class carries three unrelated jobs, chosen by caseIndex. Case 0 encodes a
 * value to JSON and writes it to a cache file for route. Case 1 consumes a pending Uri held in a
 * MutableState and drives a NavHostController from it. Case 2 (the default branch) writes session
 * fields into MutablePreferences. For each case, invoke first calls create, which builds a fresh
 * copy carrying the same captured values and stores the receiver in scope, and then runs
 * invokeSuspend on that copy. The fields extra, target and payload hold different types per case,
 * and the casts in create and invokeSuspend depend on each constructor putting the right type in
 * each slot.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.navigation.NavHostController;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.runtime.MutableState;

import com.elbevex.app.push.PushDeepLink;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Locale;
import kotlin.coroutines.Continuation;
import kotlin.io.CloseableKt;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class DeepLinkRouteContinuation extends ArityLambda implements BinaryFunction {
    /**
     * Selects the body. 0 writes the cache file, 1 routes the deep link, and any other value takes
     * the default branch, which stores the session.
     */
    public final int caseIndex;
    /**
     * The receiver handed to create: a CoroutineScope for cases 0 and 1, and a MutablePreferences
     * for case 2. Only create sets it, so an instance built directly by a constructor has it null
     * until copied.
     */
    public Object scope;
    /**
     * Case 0 names the file written through directory.fileFor. Case 1 holds the current screen's
     * route, and an empty route or "splash" defers handling. Case 2 stores it as the session name.
     */
    public final String route;
    /**
     * Case 0 holds the value to encode, case 1 the NavHostController, and case 2 the session key
     * string.
     */
    public final Object extra;
    /**
     * Case 0 holds the CacheDirectory, case 1 the ComponentActivity (checked for null before its
     * intent is used), and case 2 the AuthUser, which may be null.
     */
    public final Object target;
    /**
     * Case 0 holds the KSerializer used for encoding, case 1 the MutableState with the pending
     * Uri, and case 2 the SessionManager that supplies the Json instance.
     */
    public final Object payload;

    /**
     * Builds a case 0 instance. The 2 given to super matches the two arguments, receiver and
     * continuation, that invoke accepts.
     */
    public DeepLinkRouteContinuation(CacheDirectory directory, String route, KSerializer serializer, Object value, Continuation completion) {
        super(2, completion);
        this.caseIndex = 0;
        this.target = directory;
        this.route = route;
        this.payload = serializer;
        this.extra = value;
    }

    /**
     * Builds a case 1 or case 2 instance. The arguments arrive in the order extra, target, payload
     * and then route, which differs from the order of the case 0 constructor.
     */
    public DeepLinkRouteContinuation(int caseIndex, Continuation completion, Object extra, Object target, Object payload, String route) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.route = route;
        this.extra = extra;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        switch (this.caseIndex) {
            case 0: {
                CacheDirectory directory = (CacheDirectory) this.target;
                KSerializer serializer = (KSerializer) this.payload;
                Object value = this.extra;
                DeepLinkRouteContinuation copy = new DeepLinkRouteContinuation(directory, this.route, serializer, value, completion);
                copy.scope = scope;
                return copy;
            }
            case 1: {
                DeepLinkRouteContinuation copy = new DeepLinkRouteContinuation(1, completion, (NavHostController) this.extra, (ComponentActivity) this.target, (MutableState) this.payload, this.route);
                copy.scope = scope;
                return copy;
            }
            default: {
                DeepLinkRouteContinuation copy = new DeepLinkRouteContinuation(2, completion, (String) this.extra, (AuthUser) this.target, (SessionManager) this.payload, this.route);
                copy.scope = scope;
                return copy;
            }
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.caseIndex) {
            case 0: {
                return ((DeepLinkRouteContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(UnitValue.INSTANCE);
            }
            case 1: {
                DeepLinkRouteContinuation continuation = (DeepLinkRouteContinuation) create((CoroutineScope) p1, (Continuation) p2);
                UnitValue unit = UnitValue.INSTANCE;
                continuation.invokeSuspend(unit);
                return unit;
            }
            default: {
                // Case 2 receives a MutablePreferences as its receiver instead of a CoroutineScope.
                DeepLinkRouteContinuation continuation = (DeepLinkRouteContinuation) create((MutablePreferences) p1, (Continuation) p2);
                UnitValue unit = UnitValue.INSTANCE;
                continuation.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object value) {
        switch (this.caseIndex) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) this.scope;
                ResultUtils.throwOnFailure(value);
                CacheDirectory directory = (CacheDirectory) this.target;
                KSerializer serializer = (KSerializer) this.payload;
                Object result;
                // Writes to a temp file, then renames it over the target or copies it there.
                try {
                    // The temp file sits in directory.dir beside the target and takes the target's
                    // name plus ".tmp". If fileFor returns a file named "x", the temp file is
                    // "x.tmp".
                    File temp = new File((File) directory.dir, directory.fileFor(this.route).getName() + ".tmp");
                    // Any encoding failure thrown here is caught by the outer catch and returned
                    // as a Failure, so nothing is written.
                    String encoded = ((Json) directory.format).encodeToString(serializer, this.extra);
                    Charset utf8 = Charsets.UTF_8;
                    utf8.getClass();
                    FileOutputStream stream = new FileOutputStream(temp);
                    try {
                        FileTextKt.writeText(stream, encoded, utf8);
                    } catch (Throwable t1) {
                        CloseableKt.closeFinally(stream, t1);
                        throw t1;
                    }
                    // The stream must be closed before the rename so that all written bytes are in
                    // the temp file being moved.
                    stream.close();
                    // File.renameTo returns false instead of throwing. In that case the temp
                    // contents are read back and written straight into the target file.
                    if (!temp.renameTo(directory.fileFor(this.route))) {
                        File target = directory.fileFor(this.route);
                        String text = FileTextKt.readString(temp, utf8);
                        FileOutputStream copyStream = new FileOutputStream(target);
                        try {
                            FileTextKt.writeText(copyStream, text, utf8);
                        } catch (Throwable t2) {
                            CloseableKt.closeFinally(copyStream, t2);
                            throw t2;
                        }
                        copyStream.close();
                        // Deletion only runs on the copy path, because a successful rename already
                        // removed the temp name. The boolean result is ignored, so a failed delete
                        // leaves the ".tmp" file behind.
                        temp.delete();
                    }
                    result = UnitValue.INSTANCE;
                } catch (Throwable t3) {
                    result = new Failure(t3);
                }
                return new ResultWrapper(result);
            }
            case 1: {
                // The activity may be null. Each clearConsumedExtras call below then receives a
                // null intent.
                Activity activity = (ComponentActivity) this.target;
                NavHostController navigator = (NavHostController) this.extra;
                CoroutineScope scope = (CoroutineScope) this.scope;
                ResultUtils.throwOnFailure(value);
                MutableState holder = (MutableState) this.payload;
                Uri uri = (Uri) holder.getValue();
                // When the Uri is null, the route is empty, or the route is "splash", nothing is
                // cleared and Unit is returned. The Uri stays in holder for a later run with a
                // real route.
                if (uri != null && this.route.length() != 0 && !this.route.equals("splash")) {
                    boolean handled = StringPrefixHelper.textEquals(uri.getScheme(), "streamapp", true);
                    if (handled) {
                        // Only the "payment-result" host navigates. Any other host in this branch
                        // still reaches the clearing below, so such a link is consumed without
                        // navigation.
                        if (StringPrefixHelper.textEquals(uri.getScheme(), "streamapp", true)
                                && StringPrefixHelper.textEquals(uri.getHost(), "payment-result", true)) {
                            // A missing kind or scope parameter becomes "", which matches none of
                            // the tests and falls to the radio subscription route.
                            String kind = uri.getQueryParameter("kind");
                            if (kind == null) {
                                kind = "";
                            }
                            String storeScope = uri.getQueryParameter("scope");
                            if (storeScope == null) {
                                storeScope = "";
                            }
                            // The kind test runs first, so "?kind=donation&scope=TV" goes to
                            // "profile". Only "?scope=tv" with another kind, or with none, reaches
                            // the TV subscription route.
                            if (kind.equalsIgnoreCase("wallet_topup") || kind.equalsIgnoreCase("donation")) {
                                Function0Dispatcher cb = new Function0Dispatcher(6);
                                navigator.getClass();
                                MediaNavigator.navigate(navigator, "profile", ValueEquality.toAction(cb), 4);
                            } else if (storeScope.equalsIgnoreCase("TV")) {
                                Function0Dispatcher cb = new Function0Dispatcher(7);
                                navigator.getClass();
                                MediaNavigator.navigate(navigator, "subscription?scope=tv&adFree=0", ValueEquality.toAction(cb), 4);
                            } else {
                                MultiActionFunction cb = new MultiActionFunction(21);
                                navigator.getClass();
                                MediaNavigator.navigate(navigator, "subscription?scope=radio&adFree=0", ValueEquality.toAction(cb), 4);
                            }
                        }
                        // Clearing the state stops the same Uri from being routed again when this
                        // body runs once more.
                        holder.setValue(null);
                        PushDeepLink.INSTANCE.clearConsumedExtras(activity != null ? activity.getIntent() : null);
                    } else {
                        String scheme = uri.getScheme();
                        // Locale.ROOT keeps the lowercasing independent of the device language,
                        // for example "HTTPS" becomes "https".
                        String schemeLower = scheme != null ? scheme.toLowerCase(Locale.ROOT) : null;
                        if (schemeLower == null) {
                            schemeLower = "";
                        }
                        // Apart from streamapp, only http or https links on one of the known hosts
                        // (the three below and the nav graph's deep-link hosts) continue; a link on
                        // another host opens in the browser. Anything else is dropped and its extras
                        // cleared.
                        if (!schemeLower.equals("streamapp")) {
                            if (!schemeLower.equals("http") && !schemeLower.equals("https")) {
                                holder.setValue(null);
                                PushDeepLink.INSTANCE.clearConsumedExtras(activity != null ? activity.getIntent() : null);
                                return UnitValue.INSTANCE;
                            }
                            String host = uri.getHost();
                            String normalizedHost = host != null ? StringUtils.removePrefix(host.toLowerCase(Locale.ROOT), "www.") : null;
                            if (normalizedHost == null) {
                                normalizedHost = "";
                            }
                            // Eight hosts are accepted here, but the path switch below has cases
                            // for only five of them. The "media.example" family therefore ends
                            // with a null route and goes to the intent fallback.
                            boolean knownHost = normalizedHost.equals("radio.streamapp.example") || normalizedHost.equals("tv.streamapp.example") || normalizedHost.equals("streamapp.example")
                                    || normalizedHost.equals("radio.media.example") || normalizedHost.equals("tv.media.example") || normalizedHost.equals("media.example")
                                    || normalizedHost.equals("radio.app.example") || normalizedHost.equals("radio.example");
                            if (!knownHost) {
                                // The full link text is handed to LinkHandler with the navigator's
                                // context. The Uri and extras are then consumed, so the link is
                                // not routed again.
                                LinkHandler.INSTANCE.navigateTo(navigator.getContext(), uri.toString());
                                holder.setValue(null);
                                PushDeepLink.INSTANCE.clearConsumedExtras(activity != null ? activity.getIntent() : null);
                                return UnitValue.INSTANCE;
                            }
                        }
                        String scheme2 = uri.getScheme();
                        String schemeLower2 = scheme2 != null ? scheme2.toLowerCase(Locale.ROOT) : null;
                        // A scheme that is "streamapp" after lowercasing skips the path mapping
                        // entirely. canonicalRoute then stays null and the link goes to the intent
                        // fallback.
                        boolean isAppScheme = (schemeLower2 == null ? "" : schemeLower2).equals("streamapp");
                        // The tab defaults to radio and switches to tv later only if the mapped
                        // route starts with "tv".
                        String tabRoute = "radio";
                        String canonicalRoute = null;
                        if (!isAppScheme) {
                            String host2 = uri.getHost();
                            String normalizedHost2 = host2 != null ? StringUtils.removePrefix(host2.toLowerCase(Locale.ROOT), "www.") : null;
                            if (normalizedHost2 == null) {
                                normalizedHost2 = "";
                            }
                            String rawPath = uri.getPath();
                            if (rawPath == null) {
                                rawPath = "";
                            }
                            // trimChar strips '/' from both ends, and an empty result becomes "/".
                            // For example, "/audio/12/" becomes "audio/12", while "" and "/" both
                            // become "/".
                            String trimmed = StringUtils.trimChar(rawPath, '/');
                            String pathOrRoot = trimmed.length() == 0 ? "/" : trimmed;
                            // Trims '/' from both ends of the path before splitting it.
                            char[] segmentDelims = new char[]{'/'};
                            int startIdx = 0;
                            int endIdx = pathOrRoot.length() - 1;
                            boolean hadSeparator = false;
                            // For pathOrRoot "/", the start scan moves startIdx to 1 and the loop
                            // stops. The substring is then empty, so segments ends up empty.
                            while (startIdx <= endIdx) {
                                boolean currentHadSeparator = hadSeparator ? false : true;
                                char current = pathOrRoot.charAt(currentHadSeparator ? startIdx : endIdx);
                                boolean isDelim = false;
                                for (int i = 0; i < 1; i++) {
                                    if (current == segmentDelims[i]) {
                                        isDelim = true;
                                        break;
                                    }
                                }
                                if (!currentHadSeparator) {
                                    if (!isDelim) {
                                        break;
                                    }
                                    endIdx--;
                                    currentHadSeparator = hadSeparator;
                                } else if (isDelim) {
                                    startIdx++;
                                    currentHadSeparator = hadSeparator;
                                }
                                hadSeparator = currentHadSeparator;
                            }
                            // Splits on '/'. For example, "p/5/audios/9" yields p, 5, audios, 9.
                            Iterable parts = StringUtils.splitChars(pathOrRoot.subSequence(startIdx, endIdx + 1).toString(), new char[]{'/'});
                            ArrayList segments = new ArrayList();
                            for (Object item : parts) {
                                Object seg = item;
                                // Empty pieces are dropped, so "audio//12" gives audio, 12, and
                                // the id is still at index 1.
                                if (((String) seg).length() > 0) {
                                    segments.add(item);
                                }
                            }
                            // The hosts were already validated above: the app's own hosts match one of the cases
                            // below (the radio hosts share the first); the nav graph's hosts match none and go to the fallback.
                            switch (normalizedHost2) {
                                // The person page's shared links (https://radio.app.example/p/{id}) and the assembly
                                // page's (https://radio.example/a/{id}) take the radio paths.
                                case "radio.app.example":
                                case "radio.example":
                                case "radio.streamapp.example":
                                    // A bare host with no path, where pathOrRoot is "/", opens the
                                    // radio tab.
                                    if (!pathOrRoot.equals("/") && pathOrRoot.length() != 0) {
                                        String routeName = (String) ListUtils2.firstOrNull(segments);
                                        if (routeName != null) {
                                            // The second segment, usually the item id, or null
                                            // when the path has a single segment.
                                            String segment = (String) ListUtils2.getOrNull(1, segments);
                                            switch (routeName) {
                                                case "live":
                                                    canonicalRoute = "radio/live";
                                                    break;
                                                case "audio":
                                                    if (segment != null) {
                                                        // Audio and video ids are passed through as text
                                                        // without numeric parsing. For example, "/audio/abc"
                                                        // becomes "radio/player/abc".
                                                        canonicalRoute = "radio/player/".concat(segment);
                                                    } else {
                                                        canonicalRoute = "radio/list/audios?filter=all";
                                                    }
                                                    break;
                                                case "event":
                                                    if (segment != null) {
                                                        // parseNumber(10, ...) yields null for a non-numeric
                                                        // id, and canonicalRoute then stays null. A missing
                                                        // id gives the assemblies list instead.
                                                        Integer segInt = StringPrefixHelper.parseNumber(10, segment);
                                                        if (segInt != null) {
                                                            canonicalRoute = SpacerHelper.prefixedId(segInt.intValue(), "radio/assembly/");
                                                        }
                                                    } else {
                                                        canonicalRoute = "radio/list/assemblies?filter=all";
                                                    }
                                                    break;
                                                case "video":
                                                    if (segment != null) {
                                                        // The query "reels=1" switches to the reels screen
                                                        // with the id URL-encoded. For example,
                                                        // "/video/7?reels=1" becomes
                                                        // "radio/reels?startId=7", while "/video/7" becomes
                                                        // "radio/video/7".
                                                        if (!ValueEquality.areEqual(uri.getQueryParameter("reels"), "1")) {
                                                            canonicalRoute = "radio/video/".concat(segment);
                                                        } else {
                                                            canonicalRoute = StringConcat.concat("radio/reels?startId=", Uri.encode(segment));
                                                        }
                                                    } else {
                                                        canonicalRoute = "radio/list/videos?filter=all";
                                                    }
                                                    break;
                                                // Unlike audio or event, a wallpaper link without an
                                                // id maps to nothing and goes to the fallback, while
                                                // "/wallpapers" maps to the list.
                                                case "wallpaper":
                                                    if (segment != null) {
                                                        Integer segInt = StringPrefixHelper.parseNumber(10, segment);
                                                        if (segInt != null) {
                                                            canonicalRoute = SpacerHelper.prefixedId(segInt.intValue(), "radio/wallpaper/");
                                                        }
                                                    }
                                                    break;
                                                case "a":
                                                    if (segment != null) {
                                                        Integer segInt = StringPrefixHelper.parseNumber(10, segment);
                                                        if (segInt != null) {
                                                            canonicalRoute = SpacerHelper.prefixedId(segInt.intValue(), "radio/assembly/");
                                                        }
                                                    }
                                                    break;
                                                case "audiobooks":
                                                    if (segment != null) {
                                                        Integer segInt = StringPrefixHelper.parseNumber(10, segment);
                                                        if (segInt != null) {
                                                            canonicalRoute = SpacerHelper.prefixedId(segInt.intValue(), "radio/album/audiobooks/");
                                                        }
                                                    } else {
                                                        canonicalRoute = "radio/list/audiobooks?filter=all";
                                                    }
                                                    break;
                                                case "album":
                                                case "albums":
                                                case "rplaylist":
                                                    if (segment != null) {
                                                        Integer segInt = StringPrefixHelper.parseNumber(10, segment);
                                                        if (segInt != null) {
                                                            canonicalRoute = SpacerHelper.prefixedId(segInt.intValue(), "radio/album/rplaylist/");
                                                        }
                                                    }
                                                    break;
                                                case "p":
                                                    if (segment != null) {
                                                        Integer segInt = StringPrefixHelper.parseNumber(10, segment);
                                                        if (segInt != null) {
                                                            int personId = segInt.intValue();
                                                            // The media form needs at least four segments with
                                                            // the third being "audios" or "videos". For example,
                                                            // "/p/5/audios/9" builds the person media route from
                                                            // 5, audios and 9, while "/p/5/photos/9" opens the
                                                            // person page for 5.
                                                            if (segments.size() >= 4 && SetOperations.setOf(new String[]{"audios", "videos"}).contains(segments.get(2))) {
                                                                String mediaPart = (String) segments.get(2);
                                                                String mediaId = (String) segments.get(3);
                                                                mediaPart.getClass();
                                                                mediaId.getClass();
                                                                canonicalRoute = SpacerHelper.appendClosing(new StringBuilder("radio/person/").append(personId).append("/media/"), mediaPart, "/", mediaId);
                                                            } else {
                                                                canonicalRoute = SpacerHelper.prefixedId(personId, "radio/person/");
                                                            }
                                                        }
                                                    }
                                                    break;
                                                case "campaign":
                                                case "pooyesh":
                                                    if (segment != null) {
                                                        Integer segInt = StringPrefixHelper.parseNumber(10, segment);
                                                        if (segInt != null) {
                                                            canonicalRoute = SpacerHelper.prefixedId(segInt.intValue(), "radio/campaign/");
                                                        }
                                                    }
                                                    break;
                                                case "mag":
                                                case "magazine": {
                                                    // A missing or non-numeric id opens the magazine
                                                    // index instead of leaving the route null.
                                                    Integer magId = segment != null ? StringPrefixHelper.parseNumber(10, segment) : null;
                                                    if (magId != null) {
                                                        canonicalRoute = SpacerHelper.prefixedId((int) magId, "magazine/");
                                                    } else {
                                                        canonicalRoute = "magazine";
                                                    }
                                                    break;
                                                }
                                                case "search": {
                                                    // A missing q becomes "", so the search screen opens
                                                    // with an empty query. The text is URL-encoded
                                                    // before being appended.
                                                    String q = uri.getQueryParameter("q");
                                                    if (q == null) {
                                                        q = "";
                                                    }
                                                    canonicalRoute = StringConcat.concat("radio/search?q=", Uri.encode(q));
                                                    break;
                                                }
                                                case "subscription":
                                                    canonicalRoute = "subscription?scope=radio&adFree=0";
                                                    break;
                                                case "reels": {
                                                    // The reel start id comes from the query, not the
                                                    // path, and a missing value becomes an empty,
                                                    // encoded startId.
                                                    String start = uri.getQueryParameter("startId");
                                                    if (start == null) {
                                                        start = "";
                                                    }
                                                    canonicalRoute = StringConcat.concat("radio/reels?startId=", Uri.encode(start));
                                                    break;
                                                }
                                                case "person":
                                                    canonicalRoute = "radio/list/people?filter=all";
                                                    break;
                                                case "uplaylist":
                                                    if (segment != null) {
                                                        // The playlist id is used as text. A third segment
                                                        // of exactly "edit" selects the edit screen, for
                                                        // example "/uplaylist/ab/edit" becomes
                                                        // "playlists/ab/edit". A missing id leaves the route
                                                        // null.
                                                        if (!ValueEquality.areEqual(ListUtils2.getOrNull(2, segments), "edit")) {
                                                            canonicalRoute = "playlists/".concat(segment);
                                                        } else {
                                                            canonicalRoute = StringConcat.concat3("playlists/", segment, "/edit");
                                                        }
                                                    }
                                                    break;
                                                case "wallpapers":
                                                    canonicalRoute = "radio/list/wallpapers?filter=all";
                                                    break;
                                                default:
                                                    // An unrecognized first segment still lands on the
                                                    // radio tab rather than the fallback. Matching is
                                                    // case-sensitive, so "/Live" also ends here.
                                                    canonicalRoute = "radio";
                                                    break;
                                            }
                                        } else {
                                            canonicalRoute = "radio";
                                        }
                                    } else {
                                        canonicalRoute = "radio";
                                    }
                                    break;
                                case "tv.streamapp.example":
                                    if (!pathOrRoot.equals("/") && pathOrRoot.length() != 0) {
                                        String firstSegment = (String) ListUtils2.firstOrNull(segments);
                                        if (firstSegment != null) {
                                            String secondSegment = (String) ListUtils2.getOrNull(1, segments);
                                            // Same pattern as the radio hosts. Case-sensitive
                                            // matching sends any other first segment to "tv", and
                                            // category or actor links with a missing or
                                            // non-numeric id leave the route null.
                                            switch (firstSegment) {
                                                case "movies": {
                                                    Integer segInt = secondSegment != null ? StringPrefixHelper.parseNumber(10, secondSegment) : null;
                                                    if (segInt != null) {
                                                        canonicalRoute = SpacerHelper.prefixedId((int) segInt, "tv/movie/");
                                                    } else {
                                                        // Movies and series without a numeric id open their
                                                        // list screens, for example "tv/list/movies".
                                                        canonicalRoute = "tv/list/".concat("movies");
                                                    }
                                                    break;
                                                }
                                                case "subscribe":
                                                case "subscription":
                                                    canonicalRoute = "subscription?scope=tv&adFree=0";
                                                    break;
                                                case "series": {
                                                    Integer segInt = secondSegment != null ? StringPrefixHelper.parseNumber(10, secondSegment) : null;
                                                    if (segInt != null) {
                                                        canonicalRoute = SpacerHelper.prefixedId((int) segInt, "tv/series/");
                                                    } else {
                                                        canonicalRoute = "tv/list/".concat("series");
                                                    }
                                                    break;
                                                }
                                                case "collection":
                                                case "collections": {
                                                    Integer segInt = secondSegment != null ? StringPrefixHelper.parseNumber(10, secondSegment) : null;
                                                    if (segInt != null) {
                                                        canonicalRoute = SpacerHelper.prefixedId((int) segInt, "tv/collections/");
                                                    } else {
                                                        canonicalRoute = "tv/collections";
                                                    }
                                                    break;
                                                }
                                                case "categories":
                                                case "category":
                                                    if (secondSegment != null) {
                                                        Integer segInt = StringPrefixHelper.parseNumber(10, secondSegment);
                                                        if (segInt != null) {
                                                            canonicalRoute = SpacerHelper.prefixedId(segInt.intValue(), "tv/category/");
                                                        }
                                                    }
                                                    break;
                                                case "animation":
                                                case "anime":
                                                    // The list route keeps the segment as written, so
                                                    // "/anime" gives "tv/list/anime" and "/animation"
                                                    // gives "tv/list/animation".
                                                    canonicalRoute = "tv/list/".concat(firstSegment);
                                                    break;
                                                case "actor":
                                                case "actors":
                                                    if (secondSegment != null) {
                                                        Integer segInt = StringPrefixHelper.parseNumber(10, secondSegment);
                                                        if (segInt != null) {
                                                            canonicalRoute = SpacerHelper.prefixedId(segInt.intValue(), "tv/actor/");
                                                        }
                                                    }
                                                    break;
                                                case "mag": {
                                                    Integer segInt = secondSegment != null ? StringPrefixHelper.parseNumber(10, secondSegment) : null;
                                                    if (segInt != null) {
                                                        canonicalRoute = SpacerHelper.prefixedId((int) segInt, "tv/magazine/");
                                                    } else {
                                                        canonicalRoute = "tv/magazine";
                                                    }
                                                    break;
                                                }
                                                default:
                                                    canonicalRoute = "tv";
                                                    break;
                                            }
                                        } else {
                                            canonicalRoute = "tv";
                                        }
                                    } else {
                                        canonicalRoute = "tv";
                                    }
                                    break;
                                case "streamapp.example":
                                    if (!pathOrRoot.equals("/") && pathOrRoot.length() != 0) {
                                        String firstSeg = (String) ListUtils2.firstOrNull(segments);
                                        if (firstSeg != null) {
                                            // On the main host only "tv" and the magazine paths
                                            // have their own routes, and every other path goes to
                                            // the radio tab.
                                            switch (firstSeg) {
                                                case "tv":
                                                    canonicalRoute = "tv";
                                                    break;
                                                case "mag":
                                                case "magazine": {
                                                    String magSegment = (String) ListUtils2.getOrNull(1, segments);
                                                    Integer magId = magSegment != null ? StringPrefixHelper.parseNumber(10, magSegment) : null;
                                                    if (magId != null) {
                                                        canonicalRoute = SpacerHelper.prefixedId((int) magId, "magazine/");
                                                    } else {
                                                        canonicalRoute = "magazine";
                                                    }
                                                    break;
                                                }
                                                default:
                                                    canonicalRoute = "radio";
                                                    break;
                                            }
                                        } else {
                                            canonicalRoute = "radio";
                                        }
                                    } else {
                                        canonicalRoute = "radio";
                                    }
                                    break;
                            }
                        }
                        // A null or blank route means no in-app mapping was found, for example
                        // "/event/abc" where the id is not numeric, or a link of the nav graph's
                        // hosts. That link goes to the fallback below.
                        if (canonicalRoute != null && !StringUtils.isBlank(canonicalRoute)) {
                            // Only routes that literally begin with "tv" switch the tab.
                            // "tv/movie/…" selects the tv tab, but
                            // "subscription?scope=tv&adFree=0" and "magazine" stay on the radio
                            // tab.
                            if (StringPrefixHelper.startsWith(canonicalRoute, "tv", false)) {
                                tabRoute = "tv";
                            }
                            // When the route differs from its tab, two navigations run in order,
                            // first the tab and then the route. For "radio" or "tv" themselves,
                            // only the tab navigation runs.
                            if (!canonicalRoute.equals(tabRoute)) {
                                NavigatorAction tabCb = new NavigatorAction(navigator, 20);
                                navigator.getClass();
                                MediaNavigator.navigate(navigator, tabRoute, ValueEquality.toAction(tabCb), 4);
                                MediaNavigator.navigate(navigator, canonicalRoute, ValueEquality.toAction(new Function0Dispatcher(8)), 4);
                            } else {
                                NavigatorAction tabCb = new NavigatorAction(navigator, 21);
                                navigator.getClass();
                                MediaNavigator.navigate(navigator, tabRoute, ValueEquality.toAction(tabCb), 4);
                            }
                            holder.setValue(null);
                            PushDeepLink.INSTANCE.clearConsumedExtras(activity != null ? activity.getIntent() : null);
                        } else {
                            Object navResult;
                            try {
                                // The nav graph's deep links open it, or else its tab opens. A thrown
                                // exception is treated the same as returning false.
                                navResult = MediaNavigator.openIntent(navigator, new Intent("android.intent.action.VIEW", uri));
                            } catch (Throwable t) {
                                navResult = new Failure(t);
                            }
                            Boolean success = Boolean.FALSE;
                            // A thrown exception, stored as a Failure, is replaced by false.
                            // Otherwise the value returned by openIntent is cast to Boolean.
                            if (navResult instanceof Failure) {
                                navResult = success;
                            }
                            boolean handledFallback = ((Boolean) navResult).booleanValue();
                            // The pending Uri is always dropped, but the intent extras are cleared
                            // only when openIntent reported success. An unhandled link therefore
                            // leaves its extras on the activity's intent.
                            holder.setValue(null);
                            if (handledFallback) {
                                PushDeepLink.INSTANCE.clearConsumedExtras(activity != null ? activity.getIntent() : null);
                            }
                        }
                    }
                }
                return UnitValue.INSTANCE;
            }
            default: {
                // The preferences object being edited arrives as the receiver stored by create.
                MutablePreferences prefs = (MutablePreferences) this.scope;
                ResultUtils.throwOnFailure(value);
                // route is written as the session name and extra as the session key on every run,
                // including when user is null.
                prefs.set(SessionKeys.sessionName, this.route);
                prefs.set(SessionKeys.sessionKey, (String) this.extra);
                AuthUser user = (AuthUser) this.target;
                // A non-null user is stored as JSON encoded with the SessionManager's Json. A null
                // user removes the stored entry, so no earlier user remains after the name and key
                // change.
                if (user != null) {
                    Preferences.Key accountKey = SessionKeys.session;
                    Json jsonFormat = ((SessionManager) this.payload).getJson();
                    jsonFormat.getClass();
                    prefs.set(accountKey, jsonFormat.encodeToString(AuthUser.Companion.serializer(), user));
                } else {
                    prefs.remove(SessionKeys.session);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
