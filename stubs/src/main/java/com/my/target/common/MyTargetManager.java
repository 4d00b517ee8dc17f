// Stand-in for the app-supplied com.my.target.common ad SDK: only what the bridge calls.
package com.my.target.common;

public class MyTargetManager {
}
