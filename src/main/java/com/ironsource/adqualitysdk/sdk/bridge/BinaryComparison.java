package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * An ordering comparison: numbers compare by value whatever their boxed type, strings by text.
 * Operands of any other or of mixed kinds are an error.
 */
public abstract class BinaryComparison extends Expression {
    private final Expression left;
    private final Expression right;

    protected BinaryComparison(Expression left, Expression right, Environment environment) {
        super(environment);
        this.left = left;
        this.right = right;
    }

    /** Whether the comparison holds for the sign of left compared with right. */
    abstract boolean accepts(int compareResult);

    public abstract String describe();

    @Override
    public final EvalResult evaluate(AdCallback scope, BridgeContext context) {
        Object a = left.evaluate(scope, context).getValue();
        if (a instanceof String) {
            return new EvalResult(accepts(((String) a).compareTo(operand(right, String.class, scope, context))));
        }
        Number b = operand(right, Number.class, scope, context);
        if (!(a instanceof Number)) {
            throw new IllegalArgumentException("not comparable: " + a + location());
        }
        return new EvalResult(accepts(compare((Number) a, b)));
    }

    static int compare(Number a, Number b) {
        if (isIntegral(a) && isIntegral(b)) {
            return Long.compare(a.longValue(), b.longValue());
        }
        return Double.compare(a.doubleValue() + 0.0, b.doubleValue() + 0.0); // + 0.0 turns -0.0 into 0.0
    }

    private static boolean isIntegral(Number n) {
        return n instanceof Integer || n instanceof Long || n instanceof Short || n instanceof Byte;
    }
}
