/*
 * Turns raw lyrics text into LyricLine lists and answers timing questions about them. parseLyrics
 * first tries a JSON object, using either a segments array or plain text with optional plainFa
 * lines, and otherwise falls back to parseLrcOrPlain. That method reads LRC time tags or, when
 * none match, plain lines with start -1.0. enforceMonotonicTimes and indexAtTime then work on the
 * start times, and nextTimedLine supplies a fallback end for lines that have none.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class LyricUtils {

    /**
     * One parser instance is shared by isComplete and parseLyrics, so its configuration is built
     * once, at class load.
     */
    public static final Json jsonParser = LazyFactory.createJson(new MultiActionFunction(17));

    /**
     * Returns the index of the last line whose start-to-end window holds timeSeconds, or -1 if
     * none does. The loop never breaks, so overlapping windows resolve to the later line: lines at
     * 1.0 (end 5.0) and 3.0 (end 4.0) give index 1 for 3.5.
     */
    public static final int indexAtTime(List<LyricLine> lines, double timeSeconds) {
        int activeIndex = -1;
        int idx = 0;
        Iterator it = lines.iterator();
        while (it.hasNext()) {
            Object item = it.next();
            int nextIdx = idx + 1;
            // Guards against the int counter wrapping past Integer.MAX_VALUE; throwIndexOverflow
            // always throws, so the throw null after it is never reached.
            if (idx < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            LyricLine entry = (LyricLine) item;
            double start = entry.startSeconds;
            // Math.abs(x) <= MAX_VALUE is false for NaN and both infinities, so only finite,
            // non-negative starts at or before timeSeconds are considered.
            if (Math.abs(start) <= Double.MAX_VALUE && !(start < 0.0) && !(timeSeconds < start)) {
                Double end = entry.endSeconds;
                if (end == null || !(Math.abs(end.doubleValue()) <= Double.MAX_VALUE)) {
                    // No usable end: stop just before the next timed line, or 60 s after the start
                    LyricLine next = nextTimedLine(ListUtils2.drop(lines, nextIdx));
                    // Example: start 10.0 with the next timed line at 12.5 gives end 12.49; if the
                    // next line starts at 10.005, next - 0.01 is 9.995, so max keeps the end at
                    // 10.001 and the window never goes negative.
                    end = next != null
                            ? Math.max(start + 0.001, next.startSeconds - 0.01)
                            : start + 60.0;
                }
                // The end is exclusive, so a time exactly equal to the end does not select this
                // line.
                if (timeSeconds < end) {
                    activeIndex = idx;
                }
            }
            idx = nextIdx;
        }
        return activeIndex;
    }

    /**
     * Formats seconds as minutes, two-character seconds and three-character millis; minutes never
     * roll over into hours. NaN, infinities and negatives all give 0:00.000. Example: 125.5 gives
     * secondsPart 5.5, fullSeconds 5, millis 500 and minutes 2.
     */
    public static final String formatTimestamp(double timeSeconds) {
        if (!(Math.abs(timeSeconds) <= Double.MAX_VALUE) || timeSeconds < 0.0) {
            return "0:00.000";
        }
        double secondsPart = timeSeconds % 60.0;
        int fullSeconds = (int) secondsPart;
        // Millis are truncated, not rounded, so a fraction of 0.0999 gives 99; coerceIn bounds the
        // result to 0..999.
        int millis = ValueEquality.coerceIn(
                (int) ((secondsPart - ((double) fullSeconds)) * 1000.0),
                0,
                999);
        // Minutes come from the full value, so 3725 s gives 62 minutes.
        int minutes = (int) (timeSeconds / 60.0);
        String secStr = StringUtils.padStart(2, String.valueOf(fullSeconds));
        String msStr = StringUtils.padStart(3, String.valueOf(millis));
        return minutes + ":" + secStr + "." + msStr;
    }

    /**
     * Returns true only when the text parses as a JSON object whose complete field reads true in
     * any letter case. Null or blank input, a missing field, any other value, or any parse or cast
     * failure gives false.
     */
    public static final boolean isComplete(String lyricsRaw) {
        boolean complete = false;
        if (lyricsRaw != null && !StringUtils.isBlank(lyricsRaw)) {
            Object outcome;
            try {
                Json parser = LyricUtils.jsonParser;
                // getJsonObject throws for an array or a primitive, and the catch below turns that
                // into false.
                JsonObject jo = JsonElementKt.getJsonObject((JsonElement) parser.decodeFromString(JsonElement.Companion.serializer(), lyricsRaw));
                JsonElement completeEl = (JsonElement) jo.get("complete");
                if (completeEl != null) {
                    String completeText = JsonElementKt.getJsonPrimitive(completeEl).getContent();
                    // Example: the string "TRUE" and the boolean true both map to TRUE, while
                    // "yes" maps to null and so to false.
                    Boolean boolResult = completeText.equalsIgnoreCase("true")
                            ? Boolean.TRUE
                            : completeText.equalsIgnoreCase("false")
                                    ? Boolean.FALSE
                                    : null;
                    complete = ValueEquality.areEqual(boolResult, Boolean.TRUE);
                }
                outcome = complete;
            } catch (Throwable th) {
                // The throwable is wrapped rather than rethrown, so the return below maps every
                // failure to FALSE.
                outcome = new Failure(th);
            }
            return (Boolean) (outcome instanceof Failure ? Boolean.FALSE : outcome);
        }
        return false;
    }

    /**
     * True when the trimmed translation is non-empty and differs from the trimmed text; a null
     * translation counts as empty. Example: text " Hello " with translation "Hello" gives false.
     */
    public static final boolean hasTranslation(LyricLine line) {
        CharSequence originalText = StringUtils.trim(line.text).toString();
        CharSequence translationText = line.translation;
        String rawTranslation = translationText == null ? null : translationText.toString();
        CharSequence trimmedTranslation = StringUtils.trim(rawTranslation != null ? rawTranslation : "").toString();
        if (trimmedTranslation.length() > 0) {
            CharSequence charSequence = trimmedTranslation;
            if (!charSequence.equals(originalText)) {
                return true;
            }
        }
        return false;
    }

    /**
     * With a meaningful translation, returns the original and the translation joined by a newline,
     * leaving out the original if it is empty. Otherwise it returns the trimmed original, or
     * failing that the trimmed translation, or an empty string. The trims match those inside
     * hasTranslation, so both paths compare the same strings.
     */
    public static final String pickDisplayText(LyricLine line) {
        String originalText = StringUtils.trim(line.text).toString();
        CharSequence translationText = line.translation;
        String rawTranslation = translationText == null ? null : translationText.toString();
        String trimmedTranslation = StringUtils.trim(rawTranslation != null ? rawTranslation : "").toString();
        boolean translationMeaningful = hasTranslation(line);

        if (translationMeaningful) {
            Iterable list = CollectionUtils.listOf(new String[]{originalText, trimmedTranslation});
            ArrayList arrayList = new ArrayList();
            for (Object element : list) {
                String it = (String) element;
                if (it.length() > 0) {
                    arrayList.add(element);
                }
            }
            // Only the newline separator is passed; the remaining joinToString parameters are not
            // given here.
            return ListUtils2.joinToString(arrayList, "\n", null, null, null, 62);
        } else {
            if (originalText.length() > 0) {
                return originalText;
            } else {
                return trimmedTranslation.length() > 0 ? trimmedTranslation : "";
            }
        }
    }

    /**
     * Returns a list of the same length in which each start is at least 0.001 s above the one
     * before. An invalid start (negative, NaN or infinite) becomes 0.0 on the first line and
     * previous + 0.001 after that. A valid start that does not advance is pushed to previous +
     * 0.001. Example: starts -1, 2.0, 1.5 become 0.0, 2.0, 2.001. An empty list is returned as it
     * is.
     */
    public static final List<LyricLine> enforceMonotonicTimes(List<LyricLine> lines) {
        if (lines.isEmpty()) {
            return lines;
        }
        // Starting just below zero lets a first start of exactly 0.0 pass the <= check unchanged.
        double prevSeconds = -0.001;
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(lines, 10));
        for (LyricLine line : lines) {
            double candidate = line.startSeconds;
            double resolved = (!(Math.abs(candidate) <= Double.MAX_VALUE) || candidate < 0.0)
                    ? (prevSeconds < 0.0 ? 0.0 : prevSeconds + 0.001)
                    : candidate;
            if (resolved <= prevSeconds) {
                resolved = prevSeconds + 0.001;
            }
            // Lines whose start did not move are reused by reference; the others go through copy
            // with only the new start given.
            LyricLine next = (resolved == line.startSeconds) ? line : LyricLine.copy(line, resolved, null, null, null, 30);
            destination.add(next);
            prevSeconds = resolved;
        }
        return (List) destination;
    }

    /**
     * Null or blank input gives an empty list. A JSON object with a non-empty segments array goes
     * to parseSegments. Otherwise a non-blank plain field is split into trimmed, non-empty lines
     * with start -1.0. Any other JSON shape, and input that is not JSON, ends in parseLrcOrPlain.
     */
    public static final List<LyricLine> parseLyrics(String lyricsRaw, boolean fromApi) {
        List empty = EmptyList.INSTANCE;
        if (lyricsRaw == null || StringUtils.isBlank(lyricsRaw)) {
            return empty;
        }

        // Structured JSON first; any failure or missing content falls back to LRC / plain text
        try {
            Json parser = LyricUtils.jsonParser;
            JsonElement value = (JsonElement) parser.decodeFromString(JsonElement.Companion.serializer(), lyricsRaw);
            JsonObject jsonObj = value instanceof JsonObject ? (JsonObject) value : null;
            if (jsonObj != null) {
                JsonElement segmentsEl = (JsonElement) jsonObj.get("segments");
                JsonArray segArr;
                if (segmentsEl != null) {
                    Object jsonDefaults = Json.Default;
                    segArr = segmentsEl instanceof JsonArray ? (JsonArray) segmentsEl : null;
                    // A segments value that is not an array makes getJsonArray throw, and the
                    // catch then sends the raw text to the text parsers; the throw null is never
                    // reached.
                    if (segArr == null) {
                        JsonElementKt.getJsonArray(segmentsEl);
                        throw null;
                    }
                } else {
                    segArr = null;
                }

                // An empty segments array is treated like a missing one, so the plain field is
                // tried next.
                if (segArr != null && !segArr.isEmpty()) {
                    return parseSegments(segArr, fromApi);
                }
                JsonElement plainEl = (JsonElement) jsonObj.get("plain");
                String rawText = null;
                if (plainEl != null) {
                    JsonPrimitive plainValue = JsonElementKt.getJsonPrimitive(plainEl);
                    // A JSON null plain value counts as absent; an object or array there makes
                    // getJsonPrimitive throw and leads to the text fallback.
                    if (!(plainValue instanceof JsonNull)) {
                        rawText = plainValue.getContent();
                    }
                }

                // If plain is missing or blank, control leaves the try and the string is parsed as
                // LRC or plain text, even though it was valid JSON.
                if (rawText != null && !StringUtils.isBlank(rawText)) {
                    List persianLines = null;
                    JsonElement plainFaEl = (JsonElement) jsonObj.get("plainFa");
                    if (plainFaEl != null) {
                        JsonPrimitive plainFaValue = JsonElementKt.getJsonPrimitive(plainFaEl);
                        if (!(plainFaValue instanceof JsonNull)) {
                            String plainFaText = plainFaValue.getContent();
                            if (plainFaText != null) {
                                persianLines = StringUtils.lines(plainFaText);
                            }
                        }
                    }

                    List persianLines2 = persianLines != null ? persianLines : empty;
                    Iterable originalLines = StringUtils.lines(rawText);
                    ArrayList trimmedLines = new ArrayList(CollectionsKt.collectionSizeOrDefault(originalLines, 10));
                    for (Object item : originalLines) {
                        String it = (String) item;
                        trimmedLines.add(StringUtils.trim(it).toString());
                    }
                    ArrayList nonEmptyLines = new ArrayList();
                    for (Object element : trimmedLines) {
                        String it2 = (String) element;
                        if (it2.length() > 0) {
                            nonEmptyLines.add(element);
                        }
                    }

                    ArrayList parsed = new ArrayList(CollectionsKt.collectionSizeOrDefault(nonEmptyLines, 10));
                    int index = 0;
                    for (Object element : nonEmptyLines) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        String lineText = (String) element;
                        // The index counts only non-empty plain lines, but plainFa lines are
                        // indexed as split, with blank ones included; a missing partner gives no
                        // translation.
                        String translation = (String) ListUtils2.getOrNull(index, persianLines2);
                        String translationClean = translation == null ? null : StringUtils.trim(translation).toString();
                        String safeTranslation = translationClean != null ? translationClean : "";
                        // Start -1.0 marks an untimed line, which indexAtTime and nextTimedLine
                        // skip and enforceMonotonicTimes retimes.
                        parsed.add(new LyricLine(
                                -1.0,
                                lineText,
                                (safeTranslation.length() > 0 && !safeTranslation.equals(lineText))
                                        ? safeTranslation
                                        : null,
                                fromApi,
                                4));
                        index = nextIndex;
                    }
                    return parsed;
                }
            }
        } catch (Throwable th) {
            // Not usable as JSON lyrics; handled by the text formats below
        }

        return parseLrcOrPlain(lyricsRaw, fromApi);
    }

    /**
     * Maps each segment object to a LyricLine, reading start and end from primitive content, so
     * numbers and numeric strings both work. A missing, non-numeric or non-finite start becomes
     * -1.0; end stays null when missing or unparsable, so indexAtTime derives one. text is kept
     * untrimmed and defaults to an empty string, while textFa is trimmed and dropped when empty. A
     * segment that is not an object throws, and parseLyrics then falls back to text parsing.
     */
    private static final List<LyricLine> parseSegments(JsonArray segments, boolean fromApi) {
        Collection dest = new ArrayList(CollectionsKt.collectionSizeOrDefault(segments, 10));
        for (JsonElement element : (List<JsonElement>) segments) {
            JsonObject o = JsonElementKt.getJsonObject(element);
            JsonElement startEl = (JsonElement) o.get("start");
            Double startVal = startEl == null
                    ? null
                    : StringsKt.toDoubleOrNull(JsonElementKt.getJsonPrimitive(startEl).getContent());
            JsonElement farsiEl = (JsonElement) o.get("textFa");
            String farsiRaw = null;
            if (farsiEl != null) {
                JsonPrimitive farsiValue = JsonElementKt.getJsonPrimitive(farsiEl);
                String farsiContent = farsiValue instanceof JsonNull
                        ? null
                        : farsiValue.getContent();
                farsiRaw = farsiContent == null
                        ? null
                        : StringUtils.trim(farsiContent).toString();
            }
            String farsi = farsiRaw != null ? farsiRaw : "";
            JsonElement textEl = (JsonElement) o.get("text");
            String text = "";
            if (textEl != null) {
                JsonPrimitive textValue = JsonElementKt.getJsonPrimitive(textEl);
                String direct = textValue instanceof JsonNull
                        ? null
                        : textValue.getContent();
                if (direct != null) {
                    text = direct;
                }
            }
            JsonElement endEl = (JsonElement) o.get("end");
            Double endVal = endEl == null
                    ? null
                    : StringsKt.toDoubleOrNull(JsonElementKt.getJsonPrimitive(endEl).getContent());
            double startDouble = startVal != null
                    && Math.abs(startVal.doubleValue()) <= Double.MAX_VALUE
                    ? startVal.doubleValue()
                    : -1.0;
            dest.add(new LyricLine(
                    startDouble,
                    text,
                    endVal,
                    farsi.length() > 0 ? farsi : null,
                    fromApi));
        }
        return (List) dest;
    }

    /**
     * Collects lines that carry an LRC tag, turns the tag into milliseconds, strips HTML from the
     * rest and keeps it if it is non-blank, then sorts the results with ComparatorCreator(0).
     * Timed results become lines at timeMillis / 1000. With none, every trimmed non-empty line
     * becomes an untimed line at -1.0.
     */
    private static final List<LyricLine> parseLrcOrPlain(String parts, boolean fromApi) {
        Map entityMap = NumberFormatter.htmlEntities;
        List timed = EmptyList.INSTANCE;
        if (!StringUtils.isBlank(parts)) {
            List rawLines = StringUtils.split(parts, new String[]{"\n"});
            Collection dest = new ArrayList();
            // Minutes take one or two digits and seconds exactly two, optionally followed by . or
            // : and one to three fraction digits. find searches anywhere in the line, so text
            // before the tag is ignored and only the first tag counts.
            Pattern pattern = Pattern.compile(
                    "\\[(\\d{1,2}):(\\d{2}(?:[.:]\\d{1,3})?)\\](.*)");
            for (Object element : rawLines) {
                String line = (String) element;
                Matcher matcher = pattern.matcher(line);
                java.util.regex.MatchResult match = matcher.find(0) ? matcher.toMatchResult() : null;
                if (match != null) {
                    Long minutes = StringsKt.toLongOrNull(match.group(1));
                    long minutesValue = minutes != null ? minutes.longValue() : 0L;
                    // Replacing ':' with '.' lets a colon fraction parse as a decimal. Example:
                    // [01:05.30] or [01:05:30] gives 5.3 s and 1 min, so 65300 ms.
                    Double seconds = StringsKt.toDoubleOrNull(StringsKt.replace(
                            match.group(2),
                            ':',
                            '.', false));
                    double secondsValue = seconds != null ? seconds.doubleValue() : 0.0;
                    String rawTxt = match.group(3);
                    String txt = StringUtils.trim(NumberFormatter.stripHtmlToText(rawTxt)).toString();
                    if (!StringUtils.isBlank(txt)) {
                        dest.add(new TimedLyric(
                                txt,
                                (long) (secondsValue * 1000.0 + minutesValue * 60000L)));
                    }
                }
            }
            // Sorting happens only when the input is non-blank; blank input leaves timed empty and
            // yields an empty plain result.
            timed = ListUtils2.sortedWith(
                    (List) dest,
                    new ComparatorCreator(0));
        }

        if (!timed.isEmpty()) {
            Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(timed, 10));
            for (Object item : timed) {
                TimedLyric entry = (TimedLyric) item;
                // Example: 65300 ms becomes 65.3 s.
                double timeSeconds = entry.timeMillis / 1000.0;
                destination.add(new LyricLine(
                        timeSeconds,
                        entry.text,
                        null,
                        fromApi,
                        12));
            }
            return (List) destination;
        }

        // Reached when no line had a usable tag, including when every tagged line's text was blank
        // after HTML stripping.
        Iterable plainLines = StringUtils.lines(parts);
        Collection trimmedLines = new ArrayList(CollectionsKt.collectionSizeOrDefault(plainLines, 10));
        for (Object element : plainLines) {
            String it = (String) element;
            trimmedLines.add(StringUtils.trim(it).toString());
        }

        List nonEmptyLines = new ArrayList();
        for (Object element : trimmedLines) {
            String it = (String) element;
            if (it.length() > 0) {
                nonEmptyLines.add(element);
            }
        }

        Collection plainResult = new ArrayList(CollectionsKt.collectionSizeOrDefault(nonEmptyLines, 10));
        for (Object plainLine : nonEmptyLines) {
            plainResult.add(new LyricLine(
                    -1.0,
                    (String) plainLine,
                    null,
                    fromApi,
                    12));
        }

        return (List) plainResult;
    }

    /**
     * Returns the first entry with a finite, non-negative start, or null if there is none;
     * indexAtTime passes it the lines after the current one.
     */
    private static final LyricLine nextTimedLine(Iterable entries) {
        for (Object element : entries) {
            LyricLine candidate = (LyricLine) element;
            boolean finite =
                    Math.abs(candidate.startSeconds)
                    <= Double.MAX_VALUE;
            if (finite && candidate.startSeconds >= 0.0) {
                return candidate;
            }
        }
        return null;
    }
}
