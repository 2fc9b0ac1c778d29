/*
 * Returns NumberComparator.isLess on the left and right values, or null when either side evaluates
 * to null. The right side is not evaluated after a null left, and a non-Number right value throws
 * ClassCastException.
 */
package expr.eval;

import com.bytedance.adsdk.yp.yp.kt.v_2;

import java.util.Map;

import org.json.JSONObject;

import app.playback.NumberComparator;

/**
 * LT
 * 节点
 */
public final class LessNode extends OperatorNode {

    public LessNode() {
        super(v_2.LT);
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

        return NumberComparator.isLess(val, (Number) other);
    }
}
