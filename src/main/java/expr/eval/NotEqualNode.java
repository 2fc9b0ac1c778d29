/*
 * Tests the two child values for inequality, always evaluating both sides. Two nulls are not
 * unequal, and exactly one null is unequal. Two Numbers return the negation of i_2.e, so numeric
 * types can differ. Every other pair returns the negation of equals on the left value.
 */
package expr.eval;

import com.bytedance.adsdk.yp.yp.kt.v_2;

import java.util.Map;

import org.json.JSONObject;

/**
 * NOT_EQ
 * 节点
 */
public final class NotEqualNode extends OperatorNode {

    public NotEqualNode() {
        super(v_2.NOT_EQ);
    }

    @Override
    public final Object evaluate(Map<String, JSONObject> root) {
        Object a = left.evaluate(root);
        Object b = right.evaluate(root);

        if (a == null && b == null) {
            return false;
        } else if (a == null && b != null) {
            return true;
        } else if (a != null && b == null) {
            return true;
        }

        if (a instanceof Number && b instanceof Number) {
            return !com.google.gson.internal.i_2.e((Number) a, (Number) b);
        }

        return !a.equals(b);
    }
}
