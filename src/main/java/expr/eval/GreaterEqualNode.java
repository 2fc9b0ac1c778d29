/*
 * Evaluates left >= right as the negation of NumberComparator.isLess. It returns null when either
 * side is null and skips the right side if the left is null. A non-Number right value throws
 * ClassCastException.
 */
package expr.eval;

import app.playback.NumberComparator;

import com.bytedance.adsdk.yp.yp.kt.v_2;

import java.util.Map;

import org.json.JSONObject;

/**
 * GT_EQ
 * 节点
 */
public final class GreaterEqualNode extends OperatorNode {

    public GreaterEqualNode() {
        super(v_2.GT_EQ);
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

        return !NumberComparator.isLess(val, (Number) other);
    }
}
