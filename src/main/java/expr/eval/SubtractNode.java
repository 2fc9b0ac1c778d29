/*
 * Subtracts the right child's value from the left child's value. A null left returns null without
 * evaluating the right side, and a null right also yields null. Operands are dispatched on boxed
 * runtime type, and the difference follows Java's binary numeric promotion, producing an Integer,
 * Long, Float or Double.
 */
package expr.eval;

import com.bytedance.adsdk.yp.yp.kt.v_2;

import java.util.Map;

import org.json.JSONObject;

/**
 * MINUS
 * 节点
 */
public final class SubtractNode extends OperatorNode {

    public SubtractNode() {
        super(v_2.MINUS);
    }

    @Override
    public final Object evaluate(Map<String, JSONObject> root) {
        Object val = left.evaluate(root);
        if (val == null) {
            return null;
        }

        Object other = right.evaluate(root);
        if (other == null) {
            return null;
        }
        // Both operands must be Number instances; any other non-null value throws
        // ClassCastException here.
        Number na = (Number) val;
        Number nb = (Number) other;

        // Short and Byte are widened to int.
        if (na instanceof Integer || na instanceof Short || na instanceof Byte) {
            int ima = na.intValue();
            if (nb instanceof Integer || nb instanceof Short || nb instanceof Byte) {
                // An int difference wraps on overflow: Integer.MIN_VALUE - 1 yields Integer
                // 2147483647.
                return ima - nb.intValue();
            }
            if (nb instanceof Long) {
                // With a Long on the other side, the difference is computed in long, so the same
                // Integer.MIN_VALUE - 1L yields -2147483649.
                return ima - nb.longValue();
            }
            if (nb instanceof Float) {
                // Any float operand makes the result a Float: Integer 5 - Float 1.5 yields 3.5.
                return ima - nb.floatValue();
            }

            if (nb instanceof Double) {
                return ima - nb.doubleValue();
            }
            // Reached when the right operand is some other Number subclass, such as BigDecimal.
            throw new UnsupportedOperationException("This type of addition operation is not supported" + nb);
        }

        if (na instanceof Long) {
            long lma = na.longValue();
            if (nb instanceof Integer || nb instanceof Short || nb instanceof Byte) {
                return lma - nb.intValue();
            }
            if (nb instanceof Long) {
                return lma - nb.longValue();
            }
            if (nb instanceof Float) {
                return lma - nb.floatValue();
            }

            if (nb instanceof Double) {
                return lma - nb.doubleValue();
            }
            throw new UnsupportedOperationException("This type of addition operation is not supported" + nb);
        }

        if (na instanceof Float) {
            float fma = na.floatValue();
            if (nb instanceof Integer || nb instanceof Short || nb instanceof Byte) {
                return fma - nb.intValue();
            }
            if (nb instanceof Long) {
                return fma - nb.longValue();
            }
            if (nb instanceof Float) {
                return fma - nb.floatValue();
            }

            if (nb instanceof Double) {
                return fma - nb.doubleValue();
            }
            throw new UnsupportedOperationException("This type of addition operation is not supported" + nb);
        }

        if (na instanceof Double) {
            double dma = na.doubleValue();
            if (nb instanceof Integer || nb instanceof Short || nb instanceof Byte) {
                // A Double on either side makes the difference a Double.
                return dma - nb.intValue();
            }
            if (nb instanceof Long) {
                return dma - nb.longValue();
            }
            if (nb instanceof Float) {
                return dma - nb.floatValue();
            }

            if (nb instanceof Double) {
                return dma - nb.doubleValue();
            }
            throw new UnsupportedOperationException("This type of addition operation is not supported" + nb);
        }
        // The left operand is a Number outside the four handled groups.
        throw new UnsupportedOperationException("This type of addition operation is not supported" + na);
    }

}
