// Stand-in for the app-supplied com.hyprmx.android.sdk.placement ad SDK: only what the bridge calls.
package com.hyprmx.android.sdk.placement;

public class PlacementType {
}
