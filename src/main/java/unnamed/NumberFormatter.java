/*
 * Holds text helpers for a Persian-language UI. Durations, counts and integers are shown with
 * Persian digits, HTML fragments are reduced to plain text with their entities decoded, phone
 * numbers are normalised to a local form, and some model objects become display strings.
 * formatDuration, formatInt and formatAbbreviatedCount end in toPersianDigits, while
 * normalizePhone calls toAsciiDigits before it filters digits. stripHtml and stripHtmlToText both
 * finish with unescapeHtml. The only shared state is three static tables built when the class
 * loads.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import kotlin.collections.EmptyList;
import kotlin.text.Regex;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public abstract class NumberFormatter {
    /**
     * The table is indexed by digit value, so '0' to '9' map to entries 0 to 9.
     */
    public static final char[] persianDigits = {1776, 1777, 1778, 1779, 1780, 1781, 1782, 1783, 1784, 1785};
    /**
     * These are exact-match replacements applied by unescapeHtml before the generic numeric
     * pattern runs.
     */
    public static final Map htmlEntities = MathUtils.mapOf(new TaggedItem[]{new TaggedItem("&zwnj;", "\u200c"), new TaggedItem("&zwj;", "\u200d"), new TaggedItem("&rlm;", "\u200f"), new TaggedItem("&lrm;", "\u200e"), new TaggedItem("&#8204;", "\u200c"), new TaggedItem("&#8205;", "\u200d"), new TaggedItem("&#8206;", "\u200e"), new TaggedItem("&#8207;", "\u200f"), new TaggedItem("&nbsp;", " "), new TaggedItem("&amp;", "&"), new TaggedItem("&lt;", "<"), new TaggedItem("&gt;", ">"), new TaggedItem("&quot;", "\""), new TaggedItem("&apos;", "'"), new TaggedItem("&#39;", "'"), new TaggedItem("&reg;", "\u00ae"), new TaggedItem("&copy;", "\u00a9"), new TaggedItem("&hellip;", "\u2026"), new TaggedItem("&#8230;", "\u2026"), new TaggedItem("&ndash;", "\u2013"), new TaggedItem("&mdash;", "\u2014"), new TaggedItem("&laquo;", "\u00ab"), new TaggedItem("&raquo;", "\u00bb"), new TaggedItem("&lsaquo;", "\u2039"), new TaggedItem("&rsaquo;", "\u203a")});
    /**
     * Group 2 captures a hex code after &#x and group 3 a decimal code, and the replacement
     * function in unescapeHtml handles both forms.
     */
    public static final Regex numericEntityPattern = new Regex("&#(x([0-9a-fA-F]+)|([0-9]+));");

    /**
     * Negative input is clamped to 0. For example, 3725 gives 1 h, 2 min and 5 s, so "1:02:05",
     * while 65 gives "1:05" with no hour field; the text is then converted to Persian digits.
     */
    public static final String formatDuration(long totalSeconds) {
        long seconds = totalSeconds < 0 ? 0L : totalSeconds;
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        long remainder = seconds % 60;
        String str;
        if (hours > 0) {
            str = hours + ":" + padTwoDigits(minutes) + ":" + padTwoDigits(remainder);
        } else {
            str = minutes + ":" + padTwoDigits(remainder);
        }
        return NumberFormatter.toPersianDigits(str);
    }

    public static final String toPersianDigits(String $this$toPersianDigits) {
        StringBuilder builder = new StringBuilder($this$toPersianDigits.length());
        for (int i = 0; i < $this$toPersianDigits.length(); i++) {
            char c = $this$toPersianDigits.charAt(i);
            // Because ':' follows '9', this accepts exactly the ASCII digits, and every other
            // char, including '.', passes through unchanged.
            if (c >= '0' && c < ':') {
                c = persianDigits[c - '0'];
            }
            builder.append(c);
        }
        return builder.toString();
    }

    public static final String padTwoDigits(long value) {
        // Values from formatDuration are 0 to 59, so 7 becomes "07" and 42 is returned as is.
        if (value < 10) {
            return "0" + value;
        }
        Checks.checkRadix(10);
        return Long.toString(value, 10);
    }

    /**
     * Null or blank input returns "". Tags become spaces before whitespace is collapsed, so
     * adjacent words stay apart. Entities are decoded last, so a decoded "&lt;" is never taken for
     * a tag.
     */
    public static final String stripHtml(String input) {
        if (input == null || StringUtils.isBlank(input)) {
            return "";
        }
        Pattern compile = Pattern.compile("<[^>]+>");
        String replaceAll = compile.matcher(input).replaceAll(" ");
        Pattern compile2 = Pattern.compile("\\s+");
        String collapsed = compile2.matcher(replaceAll).replaceAll(" ");
        return unescapeHtml(StringUtils.trim(collapsed).toString());
    }

    public static final String unescapeHtml(String input) {
        String normalized = input;
        // Every table entry is replaced throughout the string first, and any remaining &#...;
        // forms are then decoded through numericEntityPattern.
        for (Map.Entry entry : (Set<Map.Entry>) htmlEntities.entrySet()) {
            normalized = StringPrefixHelper.replace(normalized, (String) entry.getKey(), (String) entry.getValue(), true);
        }
        return numericEntityPattern.replace(normalized, new MultiActionFunction(10));
    }

    /**
     * Each maddahs element is read as a JSON object, taking maddah.name and falling back to a
     * top-level name. An element that is not an object, or whose maddah value is not an object,
     * throws and is skipped even if it has a top-level name. Null, JsonNull and blank names are
     * dropped too, and a null list or no usable names yields the dash.
     */
    public static final String joinNames(Album album) {
        Object result;
        Iterable maddahs = album.maddahs;
        if (maddahs == null) {
            maddahs = EmptyList.INSTANCE;
        }
        ArrayList arrayList = new ArrayList();
        for (Object obj : maddahs) {
            String str = null;
            try {
                JsonObject map = JsonElementKt.getJsonObject((JsonElement) obj);
                JsonElement jsonValue = (JsonElement) map.get("maddah");
                Object asText = null;
                JsonElement jsonValue2 = jsonValue != null ? (JsonElement) JsonElementKt.getJsonObject(jsonValue).get("name") : null;
                if (jsonValue2 != null) {
                    JsonPrimitive asText2 = JsonElementKt.getJsonPrimitive(jsonValue2);
                    asText = asText2 instanceof JsonNull ? null : asText2.getContent();
                }
                if (asText != null) {
                    result = asText;
                } else {
                    JsonElement jsonValue3 = (JsonElement) map.get("name");
                    if (jsonValue3 != null) {
                        JsonPrimitive asText3 = JsonElementKt.getJsonPrimitive(jsonValue3);
                        if (!(asText3 instanceof JsonNull)) {
                            asText = asText3.getContent();
                        }
                    }
                    result = asText;
                }
            } catch (Throwable th) {
                result = new Failure(th);
            }
            String str2 = result instanceof Failure ? null : (String) result;
            if (str2 != null && !StringUtils.isBlank(str2)) {
                str = str2;
            }
            if (str != null) {
                arrayList.add(str);
            }
        }
        // Names are joined with the Arabic comma followed by a space.
        String joined = ListUtils2.joinToString(arrayList, "، ", null, null, null, 62);
        return StringUtils.isBlank(joined) ? "—" : joined;
    }

    public static final String formatInt(int value) {
        Checks.checkRadix(10);
        String text = Integer.toString(value, 10);
        return toPersianDigits(text);
    }

    public static final String toAsciiDigits(String $this$toAsciiDigits) {
        StringBuilder builder = new StringBuilder($this$toAsciiDigits.length());
        for (int i = 0; i < $this$toAsciiDigits.length(); i++) {
            char c = $this$toAsciiDigits.charAt(i);
            // Persian and Arabic-Indic digits are shifted down to '0'..'9'
            if ('۰' <= c && c < 1786) {
                // For example, 1776 - 1728 = 48, which is '0'. The Arabic-Indic range 1632 to 1641
                // is shifted by 1584 onto the same 48 to 57.
                c -= 1728;
            } else if ('٠' <= c && c < 1642) {
                c -= 1584;
            }
            builder.append(c);
        }
        return builder.toString();
    }

    /**
     * Persian and Arabic-Indic digits are converted first and every non-digit is discarded. For
     * example, "+98 912 345 6789" gives 989123456789, which has 12 digits and starts 98 then 9.
     * The 98 is dropped, and the 10-digit 9123456789 becomes 09123456789.
     */
    public static final String normalizePhone(String input) throws IOException {
        StringBuilder digits = new StringBuilder();
        for (char c : toAsciiDigits(input).toCharArray()) {
            if (Character.isDigit(c)) {
                digits.append(c);
            }
        }
        String number = digits.toString();
        if (number.length() == 0) {
            return "";
        }
        // Drop a "0098" or "98" country prefix
        if (StringPrefixHelper.startsWith(number, "0098", false)) {
            // A leading 0098 is dropped at any length and whatever follows it.
            number = StringUtils.drop(4, number);
        } else {
            Character c2 = null;
            // 98 is removed only from a 12-digit number whose third digit is 9, so other numbers
            // starting with 98 stay intact.
            if (StringPrefixHelper.startsWith(number, "98", false) && number.length() == 12) {
                Character valueOf = 2 < number.length() ? Character.valueOf(number.charAt(2)) : c2;
                if (valueOf != null && valueOf.charValue() == '9') {
                    number = StringUtils.drop(2, number);
                }
            }
        }
        // A 10-digit number starting with 9 gets a leading 0, and anything else is returned as
        // filtered.
        if (number.length() == 10) {
            if (StringPrefixHelper.startsWith(number, "9", false)) {
                return "0" + number;
            }
        }
        return number;
    }

    public static final String stripHtmlToText(String input) {
        if (input != null && !StringUtils.isBlank(input)) {
            // The flag expression evaluates to 66, CASE_INSENSITIVE | UNICODE_CASE, so tags match
            // in any case. Style and script blocks are removed with their bodies first, so their
            // text does not survive the generic tag strip.
            Pattern compile = Pattern.compile("<style.*?>[\\s\\S]*?</style>", (2 & 2) != 0 ? 2 | 64 : 2);
            String noStyles = compile.matcher(input).replaceAll("");
            Pattern compile2 = Pattern.compile("<script.*?>[\\s\\S]*?</script>", (2 & 2) != 0 ? 2 | 64 : 2);
            String noScripts = compile2.matcher(noStyles).replaceAll("");
            Pattern compile3 = Pattern.compile("<br\\s*/?>", (2 & 2) != 0 ? 2 | 64 : 2);
            // Line breaks, paragraph ends and list items become newlines and bullets before the
            // remaining tags are removed, which keeps the layout.
            String withBreaks = compile3.matcher(noScripts).replaceAll("\n");
            Pattern compile4 = Pattern.compile("</p>", (2 & 2) != 0 ? 2 | 64 : 2);
            String withParagraphs = compile4.matcher(withBreaks).replaceAll("\n\n");
            Pattern compile5 = Pattern.compile("<li[^>]*>", (2 & 2) != 0 ? 2 | 64 : 2);
            String withBullets = compile5.matcher(withParagraphs).replaceAll("\n• ");
            Pattern compile6 = Pattern.compile("<[^>]+>");
            String noTags = compile6.matcher(withBullets).replaceAll("");
            // This drops bracketed timestamps such as [1:23] or [01:23.456].
            Pattern compile7 = Pattern.compile("\\[\\d{1,2}:\\d{2}([:.]\\d{1,3})?\\]");
            String noTimestamps = compile7.matcher(noTags).replaceAll("");
            // This removes carriage returns, tabs, the zero-width space and bidirectional
            // formatting marks. Unlike stripHtml, spaces and newlines are not collapsed.
            Pattern compile8 = Pattern.compile("[\\r\\t\\u200B\\u200E\\u200F\\u202A\\u202B\\u202C\\u202D\\u202E]");
            String noControls = compile8.matcher(noTimestamps).replaceAll("");
            // Three or more newlines in a row shrink to a single blank line.
            Pattern compile9 = Pattern.compile("\\n{3,}");
            String collapsed = compile9.matcher(noControls).replaceAll("\n\n");
            return unescapeHtml(StringUtils.trim(collapsed).toString());
        }
        return "";
    }

    public static final String formatDurationOrDefault(Integer totalSeconds) {
        // A null duration shows the placeholder "--:--".
        return totalSeconds != null ? NumberFormatter.formatDuration(totalSeconds.intValue()) : "--:--";
    }

    public static final String formatMillis(long ms) {
        // A non-positive value returns a fixed zero duration in Persian digits, and otherwise
        // milliseconds are truncated to whole seconds.
        return ms <= 0 ? "۰:۰۰" : NumberFormatter.formatDuration(ms / 1000);
    }

    /**
     * Values are truncated to one decimal, not rounded. For example, 1,234,567 / 100000 = 12, and
     * 12 / 10.0 = 1.2 with the million suffix; 1999 gives 1.9 and 1000 gives 1.0 with the thousand
     * suffix. The decimal point stays ASCII, smaller values use formatInt, and null gives a
     * Persian zero.
     */
    public static final String formatAbbreviatedCount(Integer count) {
        if (count == null) {
            return "۰";
        }
        int intValue = count.intValue();
        if (intValue >= 1000000) {
            return toPersianDigits((intValue / 100000) / 10.0d + " میلیون");
        }
        return intValue >= 1000 ? toPersianDigits((intValue / 100) / 10.0d + " هزار") : formatInt(intValue);
    }

    /**
     * A blank approvedName counts as absent. The fallback name is returned without a blank check,
     * or "" when it is null.
     */
    public static final String displayTitle(PlaylistDetail playlistDetail) {
        String approvedName = playlistDetail.approvedName;
        if (approvedName != null) {
            if (StringUtils.isBlank(approvedName)) {
                approvedName = null;
            }
            if (approvedName != null) {
                return approvedName;
            }
        }
        String name = playlistDetail.name;
        return name == null ? "" : name;
    }

    /**
     * The same rule as displayTitle, applied to a PlaylistSummary.
     */
    public static final String displayName(PlaylistSummary playlistSummary) {
        String approvedName = playlistSummary.approvedName;
        if (approvedName != null) {
            if (StringUtils.isBlank(approvedName)) {
                approvedName = null;
            }
            if (approvedName != null) {
                return approvedName;
            }
        }
        String name = playlistSummary.name;
        return name == null ? "" : name;
    }

    /**
     * Returns false as soon as any feature equals SHOW_ADS after being upper-cased with
     * Locale.ROOT and having '-' turned into '_', so "show-ads" matches. A null or empty list
     * gives true.
     */
    public static final boolean canShowAds(MembershipPlan purchaseItem) {
        List flags = purchaseItem.features;
        if (flags != null && !flags.isEmpty()) {
            for (Object item : flags) {
                String upperCase = ((String) item).toUpperCase(Locale.ROOT);
                String replace = upperCase.replace('-', '_');
                if (replace.equals("SHOW_ADS")) {
                    return false;
                }
            }
            return true;
        }
        return true;
    }
}
