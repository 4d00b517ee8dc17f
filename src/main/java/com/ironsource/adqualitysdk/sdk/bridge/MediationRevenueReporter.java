/*
 * Checks custom mediation revenue reports and, for each valid one, queues a background task that
 * turns it into a JSON payload, passes it to RevenueReporter.slowEvent and sets the shared pending
 * flag. The constructor registers an activity callback whose task, when an activity is destroyed,
 * sends one event through the listener if pending is set and then clears it. So pending links the
 * two paths: a revenue report arms it and the next activity teardown uses it up. Log texts, the
 * event name and network names are kept encoded and are decoded on demand by three decoders, each
 * of which holds its own lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityMediationNetwork;

import org.json.JSONObject;

/**
 * Holds the listener and the pending flag for one instance, but shares its counters, cipher keys
 * and char table across all instances as static state.
 */
public final class MediationRevenueReporter {
    /**
     * Two counters kept in the range 0..127 by the modulo-128 updates that most methods make, and
     * read back there to pick a branch by parity.
     */
    static int sequenceCounter = 0;
    static int sequenceLast = 1;
    /**
     * Key material for decodeWithKey (the four 16-bit keys) and for decodeWithTable (the char
     * table and the 64-bit multiplier that is mixed into each index).
     */
    private static char cipherKeyA = 32095;  private static char cipherKeyB = 45227;  private static char cipherKeyC = 41480;  private static char cipherKeyD = 43892;  private static char[] charTable = {};  private static long keyMultiplier = -6925364320265205235L;
    /**
     * Receives the event that the activity-destroyed task sends.
     */
    final EventListener reporter;
    /**
     * Set to true by the revenue task and cleared by the activity-destroyed task, both of which
     * run through TaskRunner.
     */
    boolean pending;

    public MediationRevenueReporter(EventListener eventReporter) {
        this.reporter = eventReporter;
        // Only onActivityDestroyed is overridden, so other lifecycle events do nothing here.
        ActivityCallbacks activityCallbacks = new ActivityCallbacks() {
            @Override
            public final void onActivityDestroyed(final Activity activity) {
                // The flag check and event run inside a TaskRunner task, not on the callback's own
                // thread.
                TaskRunner.submit(new BaseTask() {
                    private static int callDepth = 1;  private static int callCounter;  private static int[] keyTable = {};

                    @Override
                    public final void execute() throws Exception {
                        int i = 2 % 2;
                        int i2 = callDepth + 75;
                        callCounter = i2 % 128;
                        if (i2 % 2 != 0) {
                            super.hashCode();
                            throw null;
                        }
                        // Clearing right after sending means that one event is sent per armed
                        // state: if three activities are destroyed after one report, only the
                        // first of them sends.
                        if (pending) {
                            reporter.onEvent(decodeInts(new int[]{}, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 24).intern());
                            pending = false;
                        }
                        int i3 = callCounter + 123;
                        callDepth = i3 % 128;
                        if (i3 % 2 == 0) {
                            int i4 = 88 / 0;
                        }
                    }

                    // Decodes a string packed as pairs of ints with a Feistel-style block cipher.
                    private static String decodeInts(int[] iArr, int n) {
                        String result;
                        synchronized (CipherState.lock) {
                            // keyTable is cloned so that expandKey can change the working copy
                            // without touching the static table.
                            char[] cArr = new char[4];  char[] cArr2 = new char[iArr.length << 1];  int[] iArr2 = keyTable.clone();
                            CipherState.index = 0;
                            while (CipherState.index < iArr.length) {
                                cArr[0] = (char)(iArr[CipherState.index] >> 16);  cArr[1] = (char)(iArr[CipherState.index]);  cArr[2] = (char)(iArr[CipherState.index + 1] >> 16);  cArr[3] = (char)(iArr[CipherState.index + 1]);
                                CipherState.left = (cArr[0] << 16) + cArr[1];  CipherState.right = (cArr[2] << 16) + cArr[3];
                                CipherState.expandKey(iArr2);
                                for (int j = 0; j < 16; ++j) {
                                    CipherState.left = CipherState.left ^ iArr2[j];  CipherState.right = CipherState.round(CipherState.left) ^ CipherState.right;
                                    // Swaps the halves after every round, as a Feistel network
                                    // does.
                                    int i = CipherState.left;  CipherState.left = CipherState.right;  CipherState.right = i;
                                }
                                // Undoes the last round's swap before the final whitening keys are
                                // applied.
                                int i2 = CipherState.left;  CipherState.left = CipherState.right;  CipherState.right = i2;
                                CipherState.right = CipherState.right ^ iArr2[16];  CipherState.left = CipherState.left ^ iArr2[17];
                                int i3 = CipherState.left;  int i4 = CipherState.right;
                                cArr[0] = (char)(CipherState.left >>> 16);  cArr[1] = (char)(CipherState.left);  cArr[2] = (char)(CipherState.right >>> 16);  cArr[3] = (char)(CipherState.right);
                                CipherState.expandKey(iArr2);
                                // Each block yields four chars, so block index 2 writes output
                                // positions 4 to 7.
                                cArr2[CipherState.index << 1] = cArr[0];  cArr2[(CipherState.index << 1) + 1] = cArr[1];  cArr2[(CipherState.index << 1) + 2] = cArr[2];  cArr2[(CipherState.index << 1) + 3] = cArr[3];
                                CipherState.index += 2;
                            }
                            result = new String(cArr2, 0, n);
                        }
                        return result;
                    }
                });
            }
        };
        ActivityTracker.getInstance().register(activityCallbacks);
    }

    /**
     * Checks the revenue on the caller's thread and queues the build-and-send work only when the
     * check passes, so an invalid report sends nothing and leaves pending as it was.
     */
    public final void reportRevenue(final ISAdQualityCustomMediationRevenue revenue) {
        boolean valid;
        int i = 2 % 2;
        int i2 = sequenceCounter + 11;
        sequenceLast = i2 % 128;
        if (i2 % 2 == 0) {
            valid = this.isRevenueValid(revenue);
            int i4 = 64 / 0;
        } else {
            valid = this.isRevenueValid(revenue);
        }
        if (valid) {
            // The task is submitted together with the timeout that AppState currently returns.
            TaskRunner.submit(new BaseTask() {
                @Override
                public final void execute() throws Exception {
                    RevenueReporter.slowEvent(MediationRevenueReporter.buildRevenueJson(revenue));
                    // Set only after slowEvent returns, so if building or sending throws, the flag
                    // stays unset.
                    MediationRevenueReporter.this.pending = true;
                }
            }, AppState.getInstance().getTimeout());
            int i3 = sequenceLast + 91;
            sequenceCounter = i3 % 128;
        }
        int i5 = sequenceCounter + 53;
        sequenceLast = i5 % 128;
        if (i5 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Rejects a report in this order: null (with no log), negative revenue, a network that gives
     * no name, then an unsupported ad type. Every rejection except the null one writes a log line
     * first.
     */
    private boolean isRevenueValid(ISAdQualityCustomMediationRevenue custom) {
        int n = 2 % 2;
        int sc = sequenceCounter;
        int sc2 = sc + 99;
        sequenceLast = sc2 % 128;
        int n2 = sc2 % 2;
        if (custom != null) {
            sc += 47;
            sequenceLast = sc % 128;
            int n3 = sc % 2;
            // The test is strictly less than zero, so a revenue of 0.0 passes while -0.01 is
            // logged and rejected.
            if (custom.getRevenue() < 0.0) {
                int sc3 = sequenceCounter + 85;
                sequenceLast = sc3 % 128;
                int n4 = sc3 % 2;
                Logger.log(decodeWithKey("", 32 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern(), decodeWithTable((android.os.Process.getThreadPriority(0) + 20 >> 6), (char)(54143 - TextUtils.getOffsetBefore("", 0)), 67 - ExpandableListView.getPackedPositionType(0L)).intern());
                return false;
            }
            // Only when a network name is found does the ad type get checked, so a report with
            // both faults logs just the network message.
            if (MediationRevenueReporter.hasNetworkName(custom.getMediationNetwork())) {
                if (!MediationRevenueReporter.isSupportedAdType(custom.getAdType())) {
                    Logger.log(decodeWithKey("", 32 - View.resolveSizeAndState(0, 0, 0)).intern(), decodeWithTable(67 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), (char)((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 23572), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 108).intern());
                    return false;
                }
                return true;
            }
            // A missing or unnamed network reaches here, logs, and falls through to the shared
            // false return.
            String tag = decodeWithKey("", 32 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern();
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            Logger.log(tag, decodeWithKey("", 61 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)).intern());
        }
        return false;
    }

    /**
     * A network counts as present only when it is non-null and networkName maps it to a non-empty
     * string; a constant with no mapping gets "", which TextUtils.isEmpty treats as missing.
     */
    private static boolean hasNetworkName(ISAdQualityMediationNetwork network) {
        int n = 2 % 2;
        int sl = sequenceLast;
        int sl2 = sl + 17;
        sequenceCounter = sl2 % 128;
        int n2 = sl2 % 2;
        boolean bl = false;
        if (network != null) {
            sl += 103;
            sequenceCounter = sl % 128;
            int n3 = sl % 2;
            if (!TextUtils.isEmpty(MediationRevenueReporter.networkName(network))) {
                int sl3 = sequenceCounter + 75;
                sequenceLast = sl3 % 128;
                return !(sl3 % 2 == 0 ? true : bl);
            }
        }
        return false;
    }

    /**
     * INTERSTITIAL and VIDEO are accepted at once; other types then have to match REWARDED_VIDEO
     * or REWARDED, and anything else, null included, returns false.
     */
    private static boolean isSupportedAdType(ISAdQualityAdType adType) {
        int n = 2 % 2;
        if (adType != ISAdQualityAdType.INTERSTITIAL) {
            if (adType != ISAdQualityAdType.VIDEO) {
                int n2 = sequenceCounter + 107;
                sequenceLast = n2 % 128;
                if (n2 % 2 == 0) {
                    ISAdQualityAdType iSAdQualityAdType = ISAdQualityAdType.REWARDED_VIDEO;
                    ((MediationRevenueReporter) null).hashCode();
                    throw null;
                }
                if (adType != ISAdQualityAdType.REWARDED_VIDEO && adType != ISAdQualityAdType.REWARDED) {
                    return false;
                }
            }
        }
        int n3 = sequenceLast + 5;
        sequenceCounter = n3 % 128;
        if (n3 % 2 != 0) return true;
        return true;
    }

    /**
     * Builds the payload from a revenue that has already been checked: the enabled flag set to
     * true, the revenue boxed as a Double, the mapped network name, and the placement exactly as
     * the getter returns it.
     */
    static JSONObject buildRevenueJson(ISAdQualityCustomMediationRevenue rev) {
        int n = 2 % 2;
        RevenueJsonBuilder revenueJsonBuilder = new RevenueJsonBuilder();
        revenueJsonBuilder.setEnabled(true);
        revenueJsonBuilder.setRevenue(Double.valueOf(rev.getRevenue()));
        revenueJsonBuilder.setNetwork(MediationRevenueReporter.networkName(rev.getMediationNetwork()));
        revenueJsonBuilder.setPlacement(rev.getPlacement());
        JSONObject jSONObject = revenueJsonBuilder.build();
        int n2 = sequenceLast + 69;
        sequenceCounter = n2 % 128;
        if (n2 % 2 != 0) {
            ((MediationRevenueReporter) null).hashCode();
            throw null;
        }
        return jSONObject;
    }

    /**
     * Maps each known network constant to its own decoded name through one of the two string
     * decoders; a null or unlisted network gives "", which hasNetworkName treats as missing.
     */
    private static String networkName(ISAdQualityMediationNetwork network) {
        int n = 2 % 2;
        if (network == ISAdQualityMediationNetwork.ADMOB) {
            int sl = sequenceLast + 115;
            sequenceCounter = sl % 128;
            return decodeWithKey("", sl % 2 != 0 ? 4 >>> Color.blue(1) : Color.blue(0) + 5).intern();
        }
        if (network == ISAdQualityMediationNetwork.DT_FAIR_BID) {
            int offset = TextUtils.indexOf("", "") + 175;
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            return decodeWithTable(offset, (char)((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1), 7 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern();
        }
        if (network == ISAdQualityMediationNetwork.HELIUM) {
            int sc = sequenceCounter + 23;
            sequenceLast = sc % 128;
            int n2 = sc % 2;
            long uptimeMillis = SystemClock.uptimeMillis();
            return decodeWithTable(183 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), (char)(18131 - (android.os.Process.myPid() >> 22)), (ViewConfiguration.getFadingEdgeLength() >> 16) + 6).intern();
        }
        if (network == ISAdQualityMediationNetwork.LEVEL_PLAY) {
            int sc = sequenceCounter + 89;
            sequenceLast = sc % 128;
            int n2 = sc % 2;
            return decodeWithKey("", KeyEvent.normalizeMetaState(0) + 10).intern();
        }
        if (network == ISAdQualityMediationNetwork.MAX) {
            return decodeWithTable(188 - (ViewConfiguration.getEdgeSlop() >> 16), (char)(TextUtils.lastIndexOf("", '0', 0, 0) + 29542), TextUtils.indexOf("", "", 0) + 8).intern();
        }
        if (network == ISAdQualityMediationNetwork.UNITY) {
            int sc = sequenceCounter + 101;
            sequenceLast = sc % 128;
            return decodeWithKey("", sc % 2 == 0 ? 29 >>> android.os.Process.getThreadPriority(0) / 93 / 33 : 8 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern();
        }
        if (network == ISAdQualityMediationNetwork.SELF_MEDIATED) {
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            return decodeWithKey("", 13 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)).intern();
        }
        if (network == ISAdQualityMediationNetwork.OTHER) {
            int offset = View.combineMeasuredStates(0, 0) + 196;
            char key = (char)(-1 - TextUtils.indexOf("", '0'));
            float length = PointF.length(0.0f, 0.0f);
            return decodeWithTable(offset, key, (length > 0.0f ? 1 : length == 0.0f ? 0 : -1) + 5).intern();
        }
        return "";
    }

    // Decodes a string stored as 2-char blocks with a TEA-like cipher.
    private static String decodeWithKey(String text, int n) {
        char[] chars = text != null ? text.toCharArray() : null;
        synchronized (BlockCipherState.lock) {
            char[] output = new char[chars.length];
            BlockCipherState.index = 0;
            char[] block = new char[2];
            for (; BlockCipherState.index < chars.length; BlockCipherState.index = BlockCipherState.index + 2) {
                block[0] = chars[BlockCipherState.index];
                block[1] = chars[BlockCipherState.index + 1];
                int n2 = 58224;
                for (int i = 0; i < 16; ++i) {
                    // Both halves are cast back to char, so every step wraps modulo 65536.
                    block[1] = (char)(block[1] - ((block[0] << 4) + cipherKeyD ^ n2 + block[0] ^ (block[0] >>> 5) + cipherKeyA));
                    block[0] = (char)(block[0] - ((block[1] << 4) + cipherKeyC ^ n2 + block[1] ^ (block[1] >>> 5) + cipherKeyB));
                    n2 -= 40503;
                }
                output[BlockCipherState.index] = block[0];
                output[BlockCipherState.index + 1] = block[1];
            }
            return new String(output, 0, n);
        }
    }

    // Decodes a slice of the shared char table with an XOR keystream.
    private static String decodeWithTable(int offset, char key, int length) {
        synchronized (CharDecoderState.lock) {
            char[] output = new char[length];
            CharDecoderState.index = 0;
            for (; CharDecoderState.index < length; ++CharDecoderState.index) {
                // The XOR is worked out as a long and then cut down to its low 16 bits by the char
                // cast.
                output[CharDecoderState.index] = (char)(charTable[CharDecoderState.index + offset] ^ CharDecoderState.index * keyMultiplier ^ key);
            }
            return new String(output);
        }
    }
}
