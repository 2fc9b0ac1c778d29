/*
 * Tests the two child values for equality, always evaluating both sides. Two nulls count as equal
 * and a single null as unequal. Two Numbers are compared through i_2.e, so numeric types can
 * differ. Every other pair falls back to equals on the left value.
 */
package expr.eval;

import com.bytedance.adsdk.yp.yp.kt.v_2;

import java.util.Map;

import org.json.JSONObject;

/**
 * EQ
 * 节点
 */
public final class EqualNode extends OperatorNode {

    public EqualNode() {
        super(v_2.EQ);
    }


    @Override
    public final Object evaluate(Map<String, JSONObject> root) {
        Object a = left.evaluate(root);
        Object b = right.evaluate(root);

        if (a == null && b == null) {
            return true;
        } else if (a == null) {
            return false;
        }
        if (b == null) {
            return false;
        }

        if (a instanceof Number && b instanceof Number) {
            return com.google.gson.internal.i_2.e((Number) a, (Number) b);
        }
        return a.equals(b);
    }
}
