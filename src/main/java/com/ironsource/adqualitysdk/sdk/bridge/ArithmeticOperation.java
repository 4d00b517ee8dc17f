/*
 * Base for arithmetic nodes with two operands. evaluate checks each operand as a Number through
 * operand, then passes both to the subclass's apply, and describe names the operator.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** Arithmetic on two numbers; an operand that is not a number is an error. */
public abstract class ArithmeticOperation extends Expression {
    private final Expression left;
    private final Expression right;

    protected ArithmeticOperation(Expression left, Expression right, Environment environment) {
        super(environment);
        this.left = left;
        this.right = right;
    }

    public abstract Number apply(Number left, Number right);

    public abstract String describe();

    @Override
    public final EvalResult evaluate(AdCallback scope, BridgeContext context) {
        // Left is evaluated before right, so the left side's failure is the one reported when both
        // are bad.
        Number a = operand(left, Number.class, scope, context);
        return new EvalResult(apply(a, operand(right, Number.class, scope, context)));
    }
}
