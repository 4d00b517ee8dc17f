/*
 * Tests the script expression nodes (comparisons, Subtract, Divide, Identifier) without Android.
 * Every operand is an Identifier naming a value that v() registered in an AdCallback scope, so
 * each evaluation goes through a scope lookup; eval then unwraps the result with getValue(). The
 * Environment carries the location text that error messages end with.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.HashMap;
import org.junit.Test;

/** Script expressions over Identifier operands in an AdCallback scope (no BridgeContext is touched). */
public class ExpressionTest {
    private static final Environment ENV = new Environment("line 3");
    /**
     * A fresh root scope with no parent for each test instance.
     */
    private final AdCallback scope = new AdCallback(new HashMap<>(), null, false);
    /**
     * Counter that makes every v() name unique (v0, v1, ...), so registering an operand never
     * overwrites an earlier one.
     */
    private int names;

    /** An Identifier naming a fresh scope value. */
    private Expression v(Object value) {
        String name = "v" + names++;
        scope.register(name, value);
        return new Identifier(name, ENV);
    }

    private Object eval(Expression e) {
        // The tests pass null as the second evaluate argument.
        return e.evaluate(scope, null).getValue();
    }

    @Test
    public void comparisonsGiveBooleansAtTheirBoundaries() {
        // Less and Greater are strict, while LessEqual and GreaterEqual include equality: 2 < 2 is
        // false, 2 <= 2 is true.
        assertEquals(true, eval(new Equal(v(2), v(2), ENV)));
        assertEquals(false, eval(new Equal(v(2), v(3), ENV)));
        assertEquals(true, eval(new Less(v(1), v(2), ENV)));
        assertEquals(false, eval(new Less(v(2), v(2), ENV)));
        assertEquals(true, eval(new LessEqual(v(2), v(2), ENV)));
        assertEquals(false, eval(new LessEqual(v(3), v(2), ENV)));
        assertEquals(true, eval(new Greater(v(3), v(2), ENV)));
        assertEquals(false, eval(new Greater(v(2), v(2), ENV)));
        assertEquals(true, eval(new GreaterEqual(v(2), v(2), ENV)));
        assertEquals(false, eval(new GreaterEqual(v(1), v(2), ENV)));
    }

    @Test
    public void arithmeticAppliesLeftToRight() {
        // Left operand minus or over the right: 7 - 2 = 5, and integer 7 / 2 truncates to 3.
        assertEquals(5, eval(new Subtract(v(7), v(2), ENV)));
        assertEquals(3, eval(new Divide(v(7), v(2), ENV)));
    }

    @Test
    public void identifierLooksUpThroughInheritingParents() {
        AdCallback root = new AdCallback(new HashMap<>(), null, false);
        root.register("a", "root");
        root.register("b", "root");
        // A child created with true falls back to its parent for names it lacks ("a" gives
        // "root"), while its own entry shadows the parent's ("b" gives "child").
        AdCallback child = new AdCallback(new HashMap<>(), root, true);
        child.register("b", "child");
        assertEquals("root", new Identifier("a", ENV).evaluate(child, null).getValue());
        assertEquals("child", new Identifier("b", ENV).evaluate(child, null).getValue());
        assertSame(root, child.getRegistry());
        // With false, the parent is not consulted, so "a" throws IllegalArgumentException, just as
        // an unknown name does at the root.
        AdCallback closed = new AdCallback(new HashMap<>(), root, false);
        assertThrows(IllegalArgumentException.class, () -> closed.lookup("a"));
        assertThrows(IllegalArgumentException.class, () -> root.lookup("missing"));
    }

    @Test
    public void numbersCompareByValueWhateverTheirBoxedType() {
        // Integer 2 equals Double 2.0 and Long 3 equals Integer 3, while 2 and 2.5 differ.
        assertEquals(true, eval(new Equal(v(2), v(2.0), ENV)));
        assertEquals(true, eval(new Equal(v(3L), v(3), ENV)));
        assertEquals(false, eval(new Equal(v(2), v(2.5), ENV)));
        assertEquals(true, eval(new Less(v(3L), v(3.5), ENV)));
        // -0.0 (e.g. 0 / -5.0) has the value of 0.
        assertEquals(true, eval(new Equal(v(0), v(-0.0), ENV)));
        // -0.0 is not less than 0.0, consistent with the two being equal.
        assertEquals(false, eval(new Less(v(-0.0), v(0.0), ENV)));
        // Longs beyond double precision still order exactly.
        assertEquals(true, eval(new Greater(v(Long.MAX_VALUE), v(Long.MAX_VALUE - 1), ENV)));
    }

    @Test
    public void arithmeticWidensToLongThenDouble() {
        // The result takes the widest operand type. Int with long gives Long (5 - 2L = 3L), and
        // any double gives Double (5 - 0.5 = 4.5). Long division still truncates (7L / 2 = 3L),
        // but 7 / 2.0 = 3.5.
        assertEquals(3L, eval(new Subtract(v(5), v(2L), ENV)));
        assertEquals(4.5, eval(new Subtract(v(5), v(0.5), ENV)));
        assertEquals(3L, eval(new Divide(v(7L), v(2), ENV)));
        assertEquals(3.5, eval(new Divide(v(7), v(2.0), ENV)));
    }

    @Test
    public void stringsCompareByText() {
        // Strings compare by content, not identity, and order lexicographically, so "ab" < "b".
        assertEquals(true, eval(new Equal(v("ab"), v(new String("ab")), ENV)));
        assertEquals(true, eval(new Less(v("ab"), v("b"), ENV)));
        assertEquals(false, eval(new GreaterEqual(v("ab"), v("b"), ENV)));
    }

    @Test
    public void equalFallsBackToIdentity() {
        // Other values are equal only when they are the same object. Two empty lists differ and
        // null equals null. 2 and "2" are simply unequal rather than an error.
        Object list = new ArrayList<>();
        assertEquals(true, eval(new Equal(v(list), v(list), ENV)));
        assertEquals(false, eval(new Equal(v(new ArrayList<>()), v(new ArrayList<>()), ENV)));
        assertEquals(true, eval(new Equal(v(null), v(null), ENV)));
        assertEquals(false, eval(new Equal(v(2), v("2"), ENV)));
    }

    @Test
    public void mismatchedOperandsAreAnErrorNamingTheLocation() {
        // Ordering or arithmetic on mismatched or unsupported operands (number with string,
        // booleans, null) throws IllegalArgumentException with the location appended.
        Exception e = assertThrows(IllegalArgumentException.class, () -> eval(new Less(v(1), v("2"), ENV)));
        assertTrue(e.getMessage().endsWith(" at line 3"));
        assertThrows(IllegalArgumentException.class, () -> eval(new Less(v("1"), v(2), ENV)));
        assertThrows(IllegalArgumentException.class, () -> eval(new Greater(v(true), v(false), ENV)));
        assertThrows(IllegalArgumentException.class, () -> eval(new Subtract(v("5"), v(1), ENV)));
        assertThrows(IllegalArgumentException.class, () -> eval(new Divide(v(5), v(null), ENV)));
    }

    @Test
    public void integerDivisionByZeroThrows() {
        // Int or long division by zero throws ArithmeticException, while a double dividend gives
        // positive infinity for 1.0 / 0.
        assertThrows(ArithmeticException.class, () -> eval(new Divide(v(1), v(0), ENV)));
        assertThrows(ArithmeticException.class, () -> eval(new Divide(v(1L), v(0), ENV)));
        assertEquals(Double.POSITIVE_INFINITY, eval(new Divide(v(1.0), v(0), ENV)));
    }
}
