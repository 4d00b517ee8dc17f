package com.ironsource.adqualitysdk.sdk.bridge;

/** A node of a script's expression tree. */
public abstract class Expression {
    private final Environment environment;

    protected Expression(Environment environment) {
        this.environment = environment;
    }

    public abstract EvalResult evaluate(AdCallback scope, BridgeContext context);

    /** Where the expression stands in its script, as a suffix for messages. */
    String location() {
        return environment != null ? " at " + environment : "";
    }

    // Evaluates an operand to a value of the given type; another type is an error at this node.
    final <T> T operand(Expression operand, Class<T> type, AdCallback scope, BridgeContext context) {
        Object value = operand.evaluate(scope, context).getValue();
        if (!type.isInstance(value)) {
            throw new IllegalArgumentException("not a " + type.getSimpleName() + ": " + value + location());
        }
        return type.cast(value);
    }
}
