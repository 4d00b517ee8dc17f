/*
 * Provides static string helpers: version comparison, regex extraction, suffix trimming, format
 * and length checks, and decoding of Base64 gzip text. Every pattern, separator and charset name
 * the methods use comes from decrypt, which holds the shared StringCipher fields under
 * StringCipher.lock. findAll, findAllInArray, findFirstMatch and findFirst all pass through
 * findGroups, and findFirst can first pass its pattern through wrapPattern. gunzipBase64 calls
 * isGzipBase64 as a gate and then decodes the same input a second time. Many methods also advance
 * the two static counters below by a fixed step modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;

public final class ClassResolver {
    /**
     * Static counters that many methods advance by a fixed step and reduce modulo 128, so they
     * stay in 0..127; some branches test their parity.
     */
    private static int rotatingIndex = 0;
    private static int rotatingCounter = 1;
    /**
     * Constant that decrypt XORs into every character.
     */
    private static long seed = 6258826255159204701L;

    /**
     * Returns -1, 0 or 1 by comparing the numeric parts of two version strings one at a time.
     */
    public static int compareVersions(final String version1, final String version2) {
        int i = 2 % 2;
        // Strips the characters matched by a decoded pattern, then splits on a decoded separator;
        // version2 is cleaned and split the same way on the next lines.
        String[] parts1 = version1.replaceAll(decrypt("", (ViewConfiguration.getTapTimeout() >> 16) + 26177).intern(), "").split(decrypt("", MotionEvent.axisFromString("") + 45980).intern());
        float f = ViewConfiguration.getScrollFriction();
        String[] parts2 = version2.replaceAll(decrypt("", 26178 - (f > 0.0f ? 1 : (f == 0.0f ? 0 : -1))).intern(), "").split(decrypt("", 45978 - TextUtils.indexOf("", '0', 0, 0)).intern());

        int index = 0;

        // Skips the leading parts that are equal as strings in both arrays; index stops at the
        // first difference or at the end of either array.
        while (index < parts1.length) {
            int i2 = rotatingCounter + 115;
            rotatingIndex = i2 % 128;
            int i3 = i2 % 2;
            if (index < parts2.length && parts1[index].equals(parts2[index])) index++;
            else break;
        }

        // Both arrays still have a part at index, so the result comes from a numeric comparison.
        // For example, ["1","10"] against ["1","9"] compares 10 with 9 and gives 1, where a plain
        // string compare would give -1. A part that isn't an integer makes Integer.valueOf throw
        // NumberFormatException.
        if (index < parts1.length && index < parts2.length) {
            int i4 = rotatingCounter + 9;
            rotatingIndex = i4 % 128;
            if (i4 % 2 != 0) {
                int compareValue = Integer.signum(Integer.valueOf(parts1[index]).compareTo(Integer.valueOf(parts2[index])));
                ((ClassCastException) null).hashCode();
                return compareValue;
            }
            int compareValue2 = Integer.signum(Integer.valueOf(parts1[index]).compareTo(Integer.valueOf(parts2[index])));
            int i5 = rotatingCounter + 95;
            rotatingIndex = i5 % 128;
            if (i5 % 2 != 0) {
                ((NullPointerException) null).hashCode();
                return compareValue2;
            }
            return compareValue2;
        }
        // One array is a prefix of the other, so the longer one counts as greater. For example,
        // ["1","2"] against ["1","2","0"] gives signum(2-3) = -1, and equal arrays give 0.
        return Integer.signum(parts1.length - parts2.length);
    }

    /**
     * Returns every capture group of every match, or whole matches when the pattern has no groups.
     */
    public static List<String> findAll(String value, String pattern) {
        int i = 2 % 2;
        int i2 = rotatingIndex + 57;
        rotatingCounter = i2 % 128;
        int i3 = i2 % 2;
        List<String> result = findGroups(value, pattern, false);
        int i4 = rotatingCounter + 123;
        rotatingIndex = i4 % 128;
        if (i4 % 2 != 0) {
            ((NullPointerException) null).hashCode();
            return result;
        }
        return result;
    }

    /**
     * Runs each array entry as a pattern over value and concatenates the results in array order;
     * an empty array gives an empty list.
     */
    public static List<String> findAllInArray(String value, JSONArray arr) {
        int i = 2 % 2;
        List<String> results = new ArrayList<>();
        int i2 = rotatingIndex + 53;
        rotatingCounter = i2 % 128;
        int i3 = i2 % 2;
        for (int i4 = 0; i4 < arr.length(); i4++) {
            int i5 = rotatingIndex + 67;
            rotatingCounter = i5 % 128;
            int i6 = i5 % 2;
            results.addAll(findGroups(value, arr.optString(i4), false));
        }
        return results;
    }

    /**
     * Tries the patterns in array order and returns the first non-null result of findFirst, or
     * null if no pattern yields one.
     */
    public static String findFirstMatch(String value, JSONArray patterns, boolean isRegexStr) {
        int i = 2 % 2;
        for (int i2 = 0; i2 < patterns.length(); i2++) {
            String pattern = patterns.optString(i2);
            String match = findFirst(value, pattern, isRegexStr);
            if (match != null) {
                int i3 = rotatingIndex;
                int i4 = i3 + 43;
                rotatingCounter = i4 % 128;
                if (i4 % 2 == 0) {
                    ((RuntimeException) null).hashCode();
                    return match;
                }
                int i5 = i3 + 43;
                rotatingCounter = i5 % 128;
                if (i5 % 2 == 0) {
                    int i6 = 89 / 0;
                    return match;
                }
                return match;
            }
        }
        return null;
    }

    /**
     * Returns the first element findGroups yields for the pattern, or null when nothing matches.
     */
    public static String findFirst(String value, String pattern, boolean isRegexStr) {
        int i = 2 % 2;
        int i2 = rotatingIndex;
        int i3 = i2 + 51;
        rotatingCounter = i3 % 128;
        if (i3 % 2 == 0) {
            ((NullPointerException) null).hashCode();
            throw null;
        }
        // When isRegexStr is set, wrapPattern adds its decoded prefix and suffix before matching.
        if (isRegexStr) {
            int i4 = i2 + 43;
            rotatingCounter = i4 % 128;
            if (i4 % 2 == 0) {
                pattern = wrapPattern(pattern);
                int i5 = 10 / 0;
            } else pattern = wrapPattern(pattern);
        }
        List<String> allMatches = findGroups(value, pattern, true);
        if (allMatches.size() > 0) {
            int i6 = rotatingCounter + 29;
            rotatingIndex = i6 % 128;
            int i7 = i6 % 2;
            String result = allMatches.get(0);
            int i8 = rotatingIndex + 93;
            rotatingCounter = i8 % 128;
            int i9 = i8 % 2;
            return result;
        }
        return null;
    }

    /**
     * Core matcher: the pattern is compiled on every call, so an invalid pattern throws
     * PatternSyntaxException. Each match adds its whole text if the pattern has no groups,
     * otherwise groups 1..n in order (a group that didn't take part adds null). For example,
     * "(a)(b)" over "abab" gives ["a","b","a","b"]. findOne stops after the first element added.
     */
    private static List<String> findGroups(String value, String regexStr, boolean findOne) {
        int i = 2 % 2;
        List<String> results = new ArrayList<>();

        Matcher matcher = Pattern.compile(regexStr).matcher(value);
        while (matcher.find()) {
            if (matcher.groupCount() == 0) {
                results.add(matcher.group());
                if (findOne) {
                    int i2 = rotatingCounter + 71;
                    rotatingIndex = i2 % 128;
                    int i3 = i2 % 2;
                    break;
                }
            } else {
                int i4 = 1;
                while (i4 <= matcher.groupCount()) {
                    int i5 = rotatingCounter + 81;
                    rotatingIndex = i5 % 128;
                    if (i5 % 2 != 0) {
                        results.add(matcher.group(i4));
                        throw null;
                    } else {
                        results.add(matcher.group(i4));
                    }
                    if (findOne) {
                        int i7 = rotatingIndex + 11;
                        rotatingCounter = i7 % 128;
                        int i8 = i7 % 2;
                        return results;
                    }
                    i4++;
                }
            }
        }

        return results;
    }

    /**
     * Drops the last suffix.length() characters without checking that source actually ends with
     * suffix. For example, "file.txt" with ".txt" gives 8-4=4 and returns "file". A suffix longer
     * than source makes substring throw.
     */
    public static String removeSuffix(String source, String suffix) {
        int i = 2 % 2;
        int i2 = rotatingCounter + 35;
        rotatingIndex = i2 % 128;
        int i3 = i2 % 2;
        int suffixLen = source.length() - suffix.length();
        if (i3 != 0) {
            suffixLen = source.length() * suffix.length();
            i = 1;
        }
        return source.substring(i, suffixLen);
    }

    /**
     * Returns false for null or empty input, otherwise whether the whole string matches a decoded
     * pattern (String.matches needs a full match).
     */
    public static boolean matchesFormat(String value) {
        int i = 2 % 2;
        if (TextUtils.isEmpty(value)) {
            int i2 = rotatingCounter + 95;
            rotatingIndex = i2 % 128;
            int i3 = i2 % 2;
            return false;
        }
        float f = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        boolean matches = value.matches(decrypt("", 50387 - (f > 0.0f ? 1 : (f == 0.0f ? 0 : -1))).intern());
        int i4 = rotatingCounter + 59;
        rotatingIndex = i4 % 128;
        int i5 = i4 % 2;
        return matches;
    }

    /**
     * True only for a non-empty value whose length is at most maxLength; null, an empty string or
     * a maxLength of 0 or less always give false.
     */
    public static boolean isLengthWithin(String value, int maxLength) {
        int i = 2 % 2;
        if (!TextUtils.isEmpty(value) && value.length() > 0) {
            int i4 = rotatingIndex + 125;
            rotatingCounter = i4 % 128;
            if (i4 % 2 == 0) {
                value.length();
                ((NullPointerException) null).hashCode();
                throw null;
            }
            if (value.length() <= maxLength) return true;
        }
        int i6 = rotatingIndex + 61;
        rotatingCounter = i6 % 128;
        int i7 = i6 % 2;
        return false;
    }

    /**
     * Null or empty patterns come back unchanged. Otherwise a decoded prefix is prepended unless
     * the pattern already starts with a decoded marker, and a decoded suffix is appended unless it
     * already ends with another.
     */
    private static String wrapPattern(String pattern) {
        int i = 2 % 2;
        int i2 = rotatingIndex + 1;
        rotatingCounter = i2 % 128;
        if (i2 % 2 == 0) {
            TextUtils.isEmpty(pattern);
            ((NullPointerException) null).hashCode();
            throw null;
        }
        if (!TextUtils.isEmpty(pattern)) {
            int i3 = rotatingIndex + 7;
            rotatingCounter = i3 % 128;
            if (i3 % 2 == 0) {
                if (!pattern.startsWith(decrypt("", 17852 / (ViewConfiguration.getTouchSlop() - 43)).intern())) {
                    pattern = new StringBuilder().append(decrypt("", 24498 - android.os.Process.getGidForName("")).intern()).append(pattern).toString();
                }
            } else {
                if (!pattern.startsWith(decrypt("", (ViewConfiguration.getTouchSlop() >> 8) + 12157).intern())) {
                    pattern = new StringBuilder().append(decrypt("", 24498 - android.os.Process.getGidForName("")).intern()).append(pattern).toString();
                }
            }
            if (!pattern.endsWith(decrypt("", 46133 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern())) {
                pattern = new StringBuilder()
                        .append(pattern)
                        .append(decrypt("", 51767 - (ViewConfiguration.getTapTimeout() >> 16)).intern())
                        .toString();
            }
        }
        return pattern;
    }

    /**
     * Returns false while TaskRunner reports disabled. Otherwise it checks only that the text is
     * valid Base64 and that GZIPInputStream accepts the header; the rest of the stream isn't read.
     */
    public static boolean isGzipBase64(String data) {
        int i = 2 % 2;
        int i2 = rotatingIndex + 17;
        rotatingCounter = i2 % 128;
        if (i2 % 2 == 0) {
            TaskRunner.isDisabled();
            ((RuntimeException) null).hashCode();
            throw null;
        }
        if (TaskRunner.isDisabled()) return false;
        try {
            byte[] decodedData = Base64.decode(data, Base64.DEFAULT);
            ByteArrayInputStream bais = new ByteArrayInputStream(decodedData);
            new GZIPInputStream(bais).close();
            int i3 = rotatingCounter + 29;
            rotatingIndex = i3 % 128;
            int i4 = i3 % 2;
            return true;
        } catch (Throwable th) {
            return false;
        }
    }

    /**
     * Returns the decompressed text, or null when the input is null, TaskRunner is disabled, the
     * data isn't gzip or decompression fails.
     */
    public static String gunzipBase64(String base64CompressedData) {
        int i = 2 % 2;
        int i2 = rotatingIndex + 49;
        rotatingCounter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        if (base64CompressedData != null && !TaskRunner.isDisabled()) {
            int i6 = rotatingIndex + 83;
            rotatingCounter = i6 % 128;
            int i7 = i6 % 2;
            if (isGzipBase64(base64CompressedData)) {
                try {
                    byte[] decodedData = Base64.decode(base64CompressedData, Base64.DEFAULT);

                    ByteArrayInputStream bais = new ByteArrayInputStream(decodedData);
                    GZIPInputStream gis = new GZIPInputStream(bais);
                    ByteArrayOutputStream output = new ByteArrayOutputStream();

                    // Copies the stream in chunks of up to 8192 bytes until read returns -1.
                    byte[] buffer = new byte[8192];

                    while (true) {
                        int result = gis.read(buffer, 0, buffer.length);
                        if (result == -1) break;
                        else output.write(buffer, 0, result);
                    }

                    gis.close();
                    bais.close();

                    // The charset name is also decoded; an unknown name throws and ends up in the
                    // null return below.
                    return new String(output.toByteArray(), decrypt("", View.combineMeasuredStates(0, 0) + 31907).intern());
                } catch (Throwable th) {
                    return null;
                }
            }
        }
        int i8 = rotatingIndex + 95;
        rotatingCounter = i8 % 128;
        int i9 = i8 % 2;
        return null;
    }

    // Decodes an obfuscated string constant by XOR-ing each char with its index times the key and the seed.
    private static String decrypt(String str, int i) {
        // A null str leaves charArray null, so the allocation below would fail.
        char[] charArray = str != null ? str.toCharArray() : null;
        // StringCipher.key and StringCipher.index are shared static fields, so the lock stops
        // concurrent callers from overwriting each other's key or position mid-loop.
        synchronized (StringCipher.lock) {
            StringCipher.key = i;
            char[] cArr = new char[charArray.length];
            StringCipher.index = 0;
            while (StringCipher.index < charArray.length) {
                // The long result is cast to char, which keeps only its low 16 bits.
                cArr[StringCipher.index] = (char) (charArray[StringCipher.index] ^ (StringCipher.index * StringCipher.key) ^ seed);
                StringCipher.index++;
            }
            return new String(cArr);
        }
    }
}
