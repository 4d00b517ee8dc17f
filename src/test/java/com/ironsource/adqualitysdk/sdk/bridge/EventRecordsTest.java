/*
 * Tests JsonEntry over EventData records and ClassResolver's static text helpers. Entries are
 * built from an id and a JSON record, and the source and the sent ages are written into that
 * record. The ClassResolver tests cover regex collection, first-match lookup, length and suffix
 * checks, and gzip-over-Base64 detection. Detection also depends on the saved config, so @After
 * restores an empty UserData.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.*;

import android.util.Base64;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.zip.GZIPOutputStream;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** JsonEntry over EventData records, and ClassResolver's text utilities. */
@RunWith(RobolectricTestRunner.class)
public class EventRecordsTest {
    private static JsonEntry entry(String id) {
        return new JsonEntry(new EventData(id, new JSONObject()));
    }

    /**
     * Gzips the UTF-8 bytes and Base64-encodes them with Android's DEFAULT flags, giving input
     * that isGzipBase64 should accept.
     */
    private static String gzipBase64(String text) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(bytes)) {
            gzip.write(text.getBytes("UTF-8"));
        }
        return Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT);
    }

    @After
    public void resetConfig() {
        ConfigStore.save(new UserData(null));
    }

    @Test
    public void entrySourceIsWrittenIntoAndReadFromTheRecord() {
        JsonEntry e = entry("1");
        assertNull(e.getSource());
        e.setSource("web");
        assertEquals("web", e.getSource());
        // setSource writes into the record itself: the record was empty and now holds one key.
        assertEquals(1, e.getRecord().getRecord().length());
    }

    @Test
    public void entriesAreEqualByIdAndOrderEquallyWithoutTimeOrPriority() {
        JsonEntry a = entry("1");
        JsonEntry b = entry("1");
        b.setSource("web");
        // Equality and hashCode use only the id, so the source set on b does not matter. compareTo
        // answers 0 even for different ids because no time or priority was set.
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, entry("2"));
        assertEquals(0, a.compareTo(entry("2")));
        assertEquals(0, b.compareTo(a));
    }

    @Test
    public void sendEventAppendsTheAgeUnderTheListKey() throws Exception {
        JsonEntry e = entry("1");
        // Each sendEvent appends its argument under Constants.LIST_KEY in call order: 5 then 7
        // gives [5,7].
        e.sendEvent(5);
        e.sendEvent(7);
        JSONArray sent = e.getJson().getJSONArray(Constants.LIST_KEY);
        assertEquals("[5,7]", sent.toString());
        // With a null record, sendEvent must return without throwing.
        new JsonEntry(new EventData("2", null)).sendEvent(1); // no record: nothing to update
    }

    @Test
    public void findersCollectWholeMatchesOrGroups() {
        // Without groups, findAll collects each whole match; with groups, it collects each group
        // of each match in order, so two groups over "k=v;x=y" give k, v, x, y.
        assertEquals(Arrays.asList("1", "22"), ClassResolver.findAll("a1b22", "\\d+"));
        assertEquals(Arrays.asList("k", "v", "x", "y"), ClassResolver.findAll("k=v;x=y", "(\\w)=(\\w)"));
        // Patterns run in array order and their results are concatenated: digits first ("1",
        // "22"), then letters ("a", "b").
        assertEquals(Arrays.asList("1", "22", "a", "b"),
                ClassResolver.findAllInArray("a1b22", new JSONArray().put("\\d+").put("[a-z]")));
        assertEquals(Collections.emptyList(), ClassResolver.findAll("abc", "\\d"));
    }

    @Test
    public void firstFindersStopAtTheFirstHit() {
        // With no group, findFirst gives the first whole match; with groups, it gives group 1 of
        // the first match ("k"). It gives null when nothing matches.
        assertEquals("1", ClassResolver.findFirst("a1b22", "\\d+", false));
        assertEquals("k", ClassResolver.findFirst("k=v;x=y", "(\\w)=(\\w)", false));
        assertNull(ClassResolver.findFirst("abc", "\\d", false));
        // Patterns are tried in order: "z" misses, then "(\d)\d" matches "22" and its group gives
        // "2".
        assertEquals("2", ClassResolver.findFirstMatch("a1b22", new JSONArray().put("z").put("(\\d)\\d"), false));
        assertNull(ClassResolver.findFirstMatch("abc", new JSONArray().put("z").put("\\d"), false));
    }

    @Test
    public void lengthAndSuffixHelpers() {
        // True only for a non-empty string no longer than the limit: 3 chars pass, while 4 chars,
        // empty and null fail.
        assertTrue(ClassResolver.isLengthWithin("abc", 3));
        assertFalse(ClassResolver.isLengthWithin("abcd", 3));
        assertFalse(ClassResolver.isLengthWithin("", 3));
        assertFalse(ClassResolver.isLengthWithin(null, 3));
        assertEquals("com.a.Foo", ClassResolver.removeSuffix("com.a.Foo.class", ".class"));
    }

    @Test
    public void gzipCheckTellsGzipFromPlainTextUnlessKillSwitchIsOn() throws Exception {
        String gz = gzipBase64("hello");
        assertTrue(ClassResolver.isGzipBase64(gz));
        // Plain text and Base64 of non-gzip bytes are both rejected.
        assertFalse(ClassResolver.isGzipBase64("hello world"));
        assertFalse(ClassResolver.isGzipBase64(Base64.encodeToString("plain".getBytes("UTF-8"), Base64.DEFAULT)));
        // With killSwitch true in the saved config, even a real gzip string is reported false.
        ConfigStore.save(new UserData(new JSONObject().put("killSwitch", true)));
        assertFalse(ClassResolver.isGzipBase64(gz));
    }
}
