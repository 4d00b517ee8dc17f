/*
 * Evaluates both operands and picks a comparison by their runtime types. Each kind of comparison
 * is left to a subclass hook, and describe gives the operation's text.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** An equality test: numbers by value whatever their boxed type, strings by text, anything else by the hook for it. */
public abstract class EqualityOperation extends Expression {
    private final Expression left;
    private final Expression right;

    protected EqualityOperation(Expression left, Expression right, Environment environment) {
        super(environment);
        this.left = left;
        this.right = right;
    }

    abstract boolean isZero(int compareResult);

    abstract boolean matchesText(String a, String b);

    abstract boolean isIdentical(Object a, Object b);

    public abstract String describe();

    @Override
    public final EvalResult evaluate(AdCallback scope, BridgeContext context) {
        // Both sides are evaluated, left first, before any type check, so each side's effects
        // happen whatever the types turn out to be.
        Object a = left.evaluate(scope, context).getValue();
        Object b = right.evaluate(scope, context).getValue();
        if (a instanceof Number && b instanceof Number) {
            // The numeric comparison result goes to the isZero hook.
            return new EvalResult(isZero(BinaryComparison.compare((Number) a, (Number) b)));
        }
        if (a instanceof String && b instanceof String) {
            return new EvalResult(matchesText((String) a, (String) b));
        }
        // Mixed types, such as a number and a string, end up here. Any null operand does too,
        // since instanceof is false for null.
        return new EvalResult(isIdentical(a, b));
    }
}
