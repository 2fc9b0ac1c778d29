/*
 * Divides the left child's value by the right child's value, with both evaluated against the same
 * root map. The left side is evaluated first, and a null there returns null without evaluating the
 * right side. A null on the right also yields null. Non-null operands are sorted by boxed runtime
 * type, and the quotient follows Java's binary numeric promotion, so the result is an Integer,
 * Long, Float or Double.
 */
package expr.eval;

import com.bytedance.adsdk.yp.yp.kt.v_2;

import java.util.Map;

import org.json.JSONObject;

/**
 * DIVISION
 * 节点
 */
public final class DivideNode extends OperatorNode {

    public DivideNode() {
        super(v_2.DIVISION);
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
        // Both operands must be Number instances; any other non-null value fails here with a
        // ClassCastException.
        Number na = (Number) val;
        Number nb = (Number) other;

        // Short and Byte are widened to int. Two integer-group operands give truncated division:
        // Integer 7 / Integer 2 yields Integer 3, and -7 / 2 yields -3. A zero int or long divisor
        // throws ArithmeticException.
        if (na instanceof Integer || na instanceof Short || na instanceof Byte) {
            int ima = na.intValue();
            if (nb instanceof Integer || nb instanceof Short || nb instanceof Byte) {
                return ima / nb.intValue();
            }
            if (nb instanceof Long) {
                // An int dividend over a Long divisor is promoted to long, so the result is a
                // Long.
                return ima / nb.longValue();
            }
            if (nb instanceof Float) {
                // Mixing in a float promotes to float: Integer 7 / Float 2.0 yields Float 3.5. A
                // zero float divisor yields Infinity or NaN instead of throwing.
                return ima / nb.floatValue();
            }

            if (nb instanceof Double) {
                return ima / nb.doubleValue();
            }
            // Reached when the divisor is some other Number subclass, such as BigDecimal.
            throw new UnsupportedOperationException("This type of addition operation is not supported" + nb);
        }

        if (na instanceof Long) {
            long lma = na.longValue();
            if (nb instanceof Integer || nb instanceof Short || nb instanceof Byte) {
                return lma / nb.intValue();
            }
            if (nb instanceof Long) {
                return lma / nb.longValue();
            }
            if (nb instanceof Float) {
                return lma / nb.floatValue();
            }

            if (nb instanceof Double) {
                return lma / nb.doubleValue();
            }
            throw new UnsupportedOperationException("This type of addition operation is not supported" + nb);
        }

        if (na instanceof Float) {
            float fma = na.floatValue();
            if (nb instanceof Integer || nb instanceof Short || nb instanceof Byte) {
                return fma / nb.intValue();
            }
            if (nb instanceof Long) {
                return fma / nb.longValue();
            }
            if (nb instanceof Float) {
                return fma / nb.floatValue();
            }

            if (nb instanceof Double) {
                return fma / nb.doubleValue();
            }
            throw new UnsupportedOperationException("This type of addition operation is not supported" + nb);
        }

        // A Double on either side makes the quotient a Double.
        if (na instanceof Double) {
            double dma = na.doubleValue();
            if (nb instanceof Integer || nb instanceof Short || nb instanceof Byte) {
                return dma / nb.intValue();
            }
            if (nb instanceof Long) {
                return dma / nb.longValue();
            }
            if (nb instanceof Float) {
                return dma / nb.floatValue();
            }

            if (nb instanceof Double) {
                return dma / nb.doubleValue();
            }
            throw new UnsupportedOperationException("This type of addition operation is not supported" + nb);
        }
        // The dividend is a Number outside the four handled groups.
        throw new UnsupportedOperationException("This type of addition operation is not supported" + na);
    }

}
