// Stand-in for the app-supplied com.qq.e ad SDK: only what the bridge calls.
package com.qq.e.comm.adevent;

public class ADEvent {
}
