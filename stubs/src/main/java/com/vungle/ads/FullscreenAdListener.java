// Stand-in for the app-supplied com.vungle.ads ad SDK: only what the bridge calls.
package com.vungle.ads;

public interface FullscreenAdListener {
}
