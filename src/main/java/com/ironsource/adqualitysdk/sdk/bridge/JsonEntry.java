/*
 * Wraps an EventData and exposes its JSONObject record as a sortable, hashable entry. compareTo
 * orders entries by a long timestamp field of the JSON and breaks ties with an int priority field.
 * equals and hashCode go by the record id, so a comparison of 0 does not mean two entries are
 * equal. JSON field names are kept as encoded literals and decoded by decryptString on each
 * access. sendEvent hands the record, an age and the Constants.LIST_KEY names to
 * JsonArrays.update, while two static counters shared by all instances are advanced modulo 128 by
 * most methods.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonEntry implements Comparable {
    /**
     * The wrapped event; every JSON read and write goes through its getRecord(), and only the
     * constructor sets it.
     */
    private EventData record;
    /**
     * Counter shared by all instances. Methods add a constant to one counter and store the sum
     * modulo 128 in the other, and the parity of that sum picks the branch taken. Example: 1 + 121
     * = 122 gives tempIndex 122.
     */
    private static int guardIndex = 1;
    /**
     * Static mask XOR-ed into every decoded char, so changing it changes every field name this
     * class looks up.
     */
    private static long xorKey = 664373121947795781L;
    private static int tempIndex = 0;

    @Override
    public final int compareTo(Object obj) {
        int r = 2 % 2;
        int c = guardIndex + 121;
        tempIndex = c % 128;
        if (c % 2 != 0) {
            compareByTimestamp((JsonEntry) obj);
            ((JsonEntry) null).superHashCode();
            throw null;
        }
        // Delegates to compareByTimestamp, which falls back to priority only when both timestamps
        // match.
        int m = compareByTimestamp((JsonEntry) obj);
        guardIndex = (tempIndex + 35) % 128;
        return m;
    }

    public JsonEntry(EventData eventData) {
        this.record = eventData;
    }

    /**
     * Synchronized on this entry, as sendEvent is, so a read here cannot overlap a
     * JsonArrays.update on the same entry.
     */
    public final synchronized JSONObject getJson() {
        int r = 2 % 2;
        int c = guardIndex + 27;
        tempIndex = c % 128;
        if (c % 2 == 0) {
            JSONObject json = this.record.getRecord();
            guardIndex = (tempIndex + 93) % 128;
            return json;
        }
        this.record.getRecord();
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final synchronized void sendEvent(int age) {
        int r = 2 % 2;
        // Skips the update entirely when the event has no JSON record.
        if (this.record.getRecord() != null) {
            int c = guardIndex + 13;
            tempIndex = c % 128;
            if (c % 2 != 0) {
                JsonArrays.update(this.record.getRecord(), age, getKeyNames());
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
            JsonArrays.update(this.record.getRecord(), age, getKeyNames());
        }
        guardIndex = (tempIndex + 117) % 128;
    }

    private static List<String> getKeyNames() {
        int r = 2 % 2;
        int c = guardIndex + 31;
        tempIndex = c % 128;
        // Builds a fresh fixed-size list view over Constants.LIST_KEY on each call, so callers see
        // the array's current contents.
        List<String> keyNames = Arrays.asList(Constants.LIST_KEY);
        guardIndex = (tempIndex + 117) % 128;
        return keyNames;
    }

    public final EventData getRecord() {
        int r = 2 % 2;
        int c = tempIndex + 29;
        guardIndex = c % 128;
        EventData eventData = this.record;
        tempIndex = (guardIndex + 105) % 128;
        return eventData;
    }

    private long getTimestamp() {
        int r = 2 % 2;
        int r2 = tempIndex + 81;
        guardIndex = r2 % 128;
        // optLong yields 0 when the field is absent or not numeric, so such entries sort before
        // any entry with a positive timestamp.
        long timestamp = getJson().optLong(decryptString("\u0131\ub9f1", TextUtils.indexOf("", "") + 47303).intern());
        int r3 = guardIndex + 95;
        tempIndex = r3 % 128;
        if (r3 % 2 != 0) {
            int unused = 36 / 0;
        }
        return timestamp;
    }

    private long getPriority() {
        int r = 2 % 2;
        int r2 = tempIndex + 41;
        guardIndex = r2 % 128;
        JSONObject json;
        int key;
        if (r2 % 2 == 0) {
            json = getJson();
            key = 6699 - KeyEvent.getMaxKeyCode() / 74;
        } else {
            json = getJson();
            key = (KeyEvent.getMaxKeyCode() >> 16) + 27883;
        }
        // optInt gives 0 for a missing field; the int is widened to long for the comparison.
        return json.optInt(decryptString("\u0120\u6dc0", key).intern());
    }

    private String getRecordId() {
        int r = 2 % 2;
        int r2 = guardIndex + 69;
        tempIndex = r2 % 128;
        EventData eventData = this.record;
        if (r2 % 2 != 0) {
            eventData.getId();
            ((JsonEntry) null).superHashCode();
            throw null;
        }
        // This id is the identity that equals and hashCode rely on.
        return eventData.getId();
    }

    public final String getType() {
        int r = 2 % 2;
        int r2 = guardIndex + 123;
        tempIndex = r2 % 128;
        JSONObject json;
        int key;
        if (r2 % 2 != 0) {
            json = getJson();
            key = 1702 >> (KeyEvent.getMaxKeyCode() >>> 87);
        } else {
            json = getJson();
            key = (KeyEvent.getMaxKeyCode() >> 16) + 2903;
        }
        // optString without a fallback returns an empty string, not null, when the field is
        // missing.
        return json.optString(decryptString("\u0135\u0a7e\u178c\u232e", key).intern());
    }

    public final String getSource() {
        int r = 2 % 2;
        int c = guardIndex + 3;
        tempIndex = c % 128;
        // Passing null as the fallback makes a missing source come back as null, unlike getType.
        String optString = getJson().optString(decryptString("\u0130\u68bb\ud20f", MotionEvent.axisFromString("") + 27032).intern(), null);
        int r2 = tempIndex + 103;
        guardIndex = r2 % 128;
        if (r2 % 2 == 0) {
            throw null;
        }
        return optString;
    }

    public final void setSource(String value) {
        int r = 2 % 2;
        int i = tempIndex + 99;
        guardIndex = i % 128;
        try {
            // Writes the field that getSource reads: the encoded name is the same, and both key
            // expressions evaluate to 27031 because each library call returns -1 for the empty
            // string.
            getJson().put(decryptString("\u0130\u68bb\ud20f", 27030 - TextUtils.indexOf("", '0')).intern(), value);
        } catch (JSONException e) {
            // A JSONException from put is swallowed and the source is left unchanged.
            return;
        }
        int r2 = guardIndex + 81;
        tempIndex = r2 % 128;
        if (r2 % 2 != 0) {
            ((JsonEntry) null).superHashCode();
            throw null;
        }
    }

    @Override
    public final String toString() {
        int r = 2 % 2;
        int c = tempIndex + 119;
        guardIndex = c % 128;
        if (c % 2 == 0) {
            getJson().toString();
            throw null;
        }
        // Serializes the whole record JSON, so the text reflects whatever fields are present at
        // call time.
        String text = getJson().toString();
        guardIndex = (tempIndex + 31) % 128;
        return text;
    }

    @Override
    public final boolean equals(Object o) {
        int r = 2 % 2;
        if (this == o) {
            int c = tempIndex + 69;
            guardIndex = c % 128;
            return true;
        }
        if (o != null) {
            int r2 = guardIndex + 89;
            tempIndex = r2 % 128;
            if (r2 % 2 != 0) {
                o.getClass();
                throw null;
            }
            // Requires the exact same runtime class, then compares record ids; timestamps and
            // priority play no part.
            if (getClass() == o.getClass()) {
                return getRecordId().equals(((JsonEntry) o).getRecordId());
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int r = 2 % 2;
        int c = tempIndex + 61;
        guardIndex = c % 128;
        if (c % 2 == 0) {
            getJson();
            throw null;
        }
        // Hashes the record id, as equals compares it; a record with no id hashes to 0.
        if (getRecordId() != null) {
            return getRecordId().hashCode();
        }
        int r2 = tempIndex + 9;
        guardIndex = r2 % 128;
        if (r2 % 2 == 0) {
            int unused = 28 / 0;
        }
        return 0;
    }

    private int compareByTimestamp(JsonEntry jsonEntry) {
        int r = 2 % 2;
        int c = tempIndex + 39;
        guardIndex = c % 128;
        long timestamp;
        long otherTimestamp;
        if (c % 2 == 0) {
            timestamp = getTimestamp();
            otherTimestamp = jsonEntry.getTimestamp();
            int unused = 65 / 0;
        } else {
            timestamp = getTimestamp();
            otherTimestamp = jsonEntry.getTimestamp();
        }
        // Example: timestamps 100 and 200 give -1, 200 and 100 give 1, and 100 and 100 defer to
        // priority.
        if (timestamp < otherTimestamp) {
            int r2 = guardIndex + 117;
            tempIndex = r2 % 128;
            if (r2 % 2 != 0) {
                int unused = 71 / 0;
            }
            return -1;
        }
        if (timestamp == otherTimestamp) {
            int result = compareByPriority(jsonEntry);
            guardIndex = (tempIndex + 53) % 128;
            return result;
        }
        int r2 = guardIndex + 73;
        tempIndex = r2 % 128;
        if (r2 % 2 != 0) {
            throw null;
        }
        return 1;
    }

    private int compareByPriority(JsonEntry jsonEntry) {
        int r = 2 % 2;
        long priority = getPriority();
        long otherPriority = jsonEntry.getPriority();
        // Example: priorities 3 and 1 give 1. Equal priorities give 0, so entries matching in both
        // timestamp and priority tie in sort order.
        if (priority < otherPriority) {
            guardIndex = (tempIndex + 65) % 128;
            return -1;
        }
        if (priority == otherPriority) {
            tempIndex = (guardIndex + 107) % 128;
            return 0;
        }
        tempIndex = (guardIndex + 55) % 128;
        return 1;
    }

    // Decodes an encoded string literal by XOR-ing each char with its position times the key and the static key.
    private static String decryptString(String param, int key) {
        char[] data = param != null ? param.toCharArray() : null;
        String str;
        // Holds StringCipher.lock while using the shared static key and position fields, so
        // concurrent decodes cannot overwrite each other's state midway.
        synchronized (StringCipher.lock) {
            StringCipher.key = key;
            char[] result = new char[data.length];
            StringCipher.position = 0;
            while (StringCipher.position < data.length) {
                result[StringCipher.position] = (char) (data[StringCipher.position] ^ StringCipher.position * StringCipher.key ^ xorKey);
                StringCipher.position++;
            }
            str = new String(result);
        }
        return str;
    }

    /**
     * Returns Object's identity-based hash, independent of the id-based hashCode override above.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
