package com.ironsource.adqualitysdk.sdk.bridge;

/** Provides the pages (by their class names) whose scripts a {@link ScriptLoader} holds. */
public interface PageProvider {
    java.util.List<String> getClassNames();
}
