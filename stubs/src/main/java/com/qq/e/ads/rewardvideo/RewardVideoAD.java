// Stand-in for the app-supplied com.qq.e ad SDK: only what the bridge calls.
package com.qq.e.ads.rewardvideo;

import java.util.Map;

public class RewardVideoAD {
    private final int rewardAdType;
    private final Map<String, String> exts;

    public RewardVideoAD(int rewardAdType, Map<String, String> exts) {
        this.rewardAdType = rewardAdType;
        this.exts = exts;
    }

    public int getRewardAdType() {
        return rewardAdType;
    }

    public Map<String, String> getExts() {
        return exts;
    }

    public static class ADListenerAdapter {
    }
}
