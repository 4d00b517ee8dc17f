package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

/** Base of the functions the script engine calls with an argument list. */
public class BridgeFunction {

    /** The argument at the index, or null when it is missing or of another type. */
    public static <T> T getArg(List<Object> args, int index, Class<T> type) {
        if (args == null || index < 0 || index >= args.size() || !type.isInstance(args.get(index))) {
            return null;
        }
        return type.cast(args.get(index));
    }

    public static boolean hasArg(List<Object> args, int index, Class<?> type) {
        return getArg(args, index, type) != null;
    }

    /** The arguments from the index on. */
    public static List<Object> sliceArgs(List<Object> args, int from) {
        return new ArrayList<>(args.subList(Math.min(from, args.size()), args.size()));
    }
}
