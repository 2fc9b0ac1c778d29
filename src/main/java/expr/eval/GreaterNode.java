/*
 * Returns NumberUtils.isGreater on the left and right values, or null when either side evaluates
 * to null. The right side is not evaluated after a null left, and a non-Number right value throws
 * ClassCastException.
 */
package expr.eval;

import com.bytedance.adsdk.yp.yp.kt.v_2;

import java.util.Map;

import org.json.JSONObject;

import expr.util.NumberUtils;

/**
 * GT
 * 节点
 */
public final class GreaterNode extends OperatorNode {

    public GreaterNode() {
        super(v_2.GT);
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

        return NumberUtils.isGreater(val, (Number) other);
    }
}
