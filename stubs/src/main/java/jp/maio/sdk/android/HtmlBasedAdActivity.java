// Stand-in for the app-supplied jp.maio.sdk.android ad SDK: only what the bridge calls.
package jp.maio.sdk.android;

public class HtmlBasedAdActivity {
}
