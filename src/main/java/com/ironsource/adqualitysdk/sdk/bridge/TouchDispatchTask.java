/*
 * Turns one copied touch event into a stored last-touch record or a log line. The raw screen
 * coordinates are rounded to whole pixels and passed to TouchHitTest. On a hit, the owning
 * TouchOverlayManager gets a new DataHolder with the point and two Clock readings. On a miss, only
 * a log message with the coordinates is written. Any Throwable is caught and sent to ErrorLogger,
 * so a failure never reaches the task runner.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

final class TouchDispatchTask extends BaseTask {

    private TouchOverlayManager owner;
    private MotionEvent event;

    TouchDispatchTask(TouchOverlayManager owner, MotionEvent touchEvent) {
        this.owner = owner;
        this.event = touchEvent;
    }

    @Override
    public void execute() {
        try {
            // getRawX/getRawY give screen coordinates, not coordinates relative to the view.
            // Rounding turns a reading such as 10.5 into 11.
            int x = Math.round(event.getRawX());
            int y = Math.round(event.getRawY());
            if (TouchHitTest.hitTest(x, y)) {
                // setLastTouch is synchronized on the manager, so readers of getLastTouch see
                // either the old record or this whole new one.
                owner.setLastTouch(new DataHolder(x, y,
                        Clock.getSystemTime(), Clock.getElapsed()));
            } else {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                Logger.log(decode("", (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1).intern(),
                        new StringBuilder().append(decode("", Color.argb(0, 0, 0, 0)).intern())
                                .append(x).append(decode("", ViewConfiguration.getPressedStateDuration() >> 16).intern())
                                .append(y).append(decode("", -16777216 - Color.rgb(0, 0, 0)).intern())
                                .toString());
            }
        } catch (Throwable th) {
            ErrorLogger.log(decode("", ViewConfiguration.getJumpTapTimeout() >> 16).intern(),
                    decode("", -1 - ImageFormat.getBitsPerPixel(0)).intern(), th, false);
        }
    }

    private static String decode(String str, int seed) {
        char[] chars;
        if (str != null) {
            chars = str.toCharArray();
        } else {
            chars = null;
        }
        String result;
        // The lock guards DecryptState's static index and offset, which every caller shares.
        synchronized (DecryptState.lock) {
            // The first four chars of the prepared array act as a key. Each later char is XORed
            // with one of them, chosen by index % 4, and with its offset times the constant. The
            // key chars are left out of the returned string.
            char[] transform = DecryptState.prepare(-5355248558936774018L, chars, seed);
            DecryptState.index = 4;
            while (DecryptState.index < transform.length) {
                DecryptState.offset = DecryptState.index - 4;
                transform[DecryptState.index] = (char) (transform[DecryptState.index] ^ (transform[DecryptState.index % 4] ^ (DecryptState.offset * -5355248558936774018L)));
                DecryptState.index++;
            }
            result = new String(transform, 4, transform.length - 4);
        }
        return result;
    }
}
