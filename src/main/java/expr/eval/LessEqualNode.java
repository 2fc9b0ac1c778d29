/*
 * Evaluates left <= right as the negation of NumberUtils.isGreater, or returns null when either
 * side is null. The right side is not evaluated after a null left, and a non-Number right value
 * throws ClassCastException.
 */
package expr.eval;

import com.bytedance.adsdk.yp.yp.kt.v_2;

import java.util.Map;

import org.json.JSONObject;

import expr.util.NumberUtils;

/**
 * LT_EQ
 * 节点
 */
public final class LessEqualNode extends OperatorNode {

    public LessEqualNode() {
        super(v_2.LT_EQ);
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

        return !NumberUtils.isGreater(val, (Number) other);
    }
}
