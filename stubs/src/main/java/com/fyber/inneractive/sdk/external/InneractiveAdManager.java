// Stand-in for the app-supplied com.fyber.inneractive.sdk.external ad SDK: only what the bridge calls.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdManager {
}
