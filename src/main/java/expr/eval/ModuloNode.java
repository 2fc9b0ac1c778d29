/*
 * Computes the remainder of the left child's value divided by the right child's value. A null left
 * returns null without evaluating the right side, and a null right also yields null. Operands are
 * dispatched on boxed runtime type, and the result follows Java's binary numeric promotion, so it
 * is an Integer, Long, Float or Double.
 */
package expr.eval;

import com.bytedance.adsdk.yp.yp.kt.v_2;

import java.util.Map;

import org.json.JSONObject;

/**
 * MOD
 * 节点
 */
public final class ModuloNode extends OperatorNode {

    public ModuloNode() {
        super(v_2.MOD);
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

        // Short and Byte are widened to int. The remainder takes the dividend's sign: Integer -7 %
        // Integer 3 yields -1, and 7 % -3 yields 1. A zero int or long divisor throws
        // ArithmeticException.
        if (na instanceof Integer || na instanceof Short || na instanceof Byte) {
            int ima = na.intValue();
            if (nb instanceof Integer || nb instanceof Short || nb instanceof Byte) {
                return ima % nb.intValue();
            }
            if (nb instanceof Long) {
                return ima % nb.longValue();
            }
            if (nb instanceof Float) {
                // Floating remainders keep fractions, so Integer 7 % Float 2.5 yields Float 2.0. A
                // zero floating divisor yields NaN rather than throwing.
                return ima % nb.floatValue();
            }

            if (nb instanceof Double) {
                return ima % nb.doubleValue();
            }
            // Reached when the divisor is some other Number subclass, such as BigDecimal.
            throw new UnsupportedOperationException("This type of addition operation is not supported" + nb);
        }

        if (na instanceof Long) {
            long lma = na.longValue();
            if (nb instanceof Integer || nb instanceof Short || nb instanceof Byte) {
                return lma % nb.intValue();
            }
            if (nb instanceof Long) {
                return lma % nb.longValue();
            }
            if (nb instanceof Float) {
                return lma % nb.floatValue();
            }

            if (nb instanceof Double) {
                return lma % nb.doubleValue();
            }
            throw new UnsupportedOperationException("This type of addition operation is not supported" + nb);
        }

        if (na instanceof Float) {
            float fma = na.floatValue();
            if (nb instanceof Integer || nb instanceof Short || nb instanceof Byte) {
                return fma % nb.intValue();
            }
            if (nb instanceof Long) {
                return fma % nb.longValue();
            }
            if (nb instanceof Float) {
                return fma % nb.floatValue();
            }

            if (nb instanceof Double) {
                return fma % nb.doubleValue();
            }
            throw new UnsupportedOperationException("This type of addition operation is not supported" + nb);
        }

        if (na instanceof Double) {
            double dma = na.doubleValue();
            if (nb instanceof Integer || nb instanceof Short || nb instanceof Byte) {
                // A Double dividend always gives a Double, e.g. 7.5 % Integer 2 yields 1.5.
                return dma % nb.intValue();
            }
            if (nb instanceof Long) {
                return dma % nb.longValue();
            }
            if (nb instanceof Float) {
                return dma % nb.floatValue();
            }

            if (nb instanceof Double) {
                return dma % nb.doubleValue();
            }
            throw new UnsupportedOperationException("This type of addition operation is not supported" + nb);
        }
        // The dividend is a Number outside the four handled groups.
        throw new UnsupportedOperationException("This type of addition operation is not supported" + na);
    }

}
