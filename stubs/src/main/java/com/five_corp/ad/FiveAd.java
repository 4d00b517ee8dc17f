// Stand-in for the app-supplied com.five_corp.ad ad SDK: only what the bridge calls.
package com.five_corp.ad;

public class FiveAd {
}
