/*
 * Chooses between two branches based on a condition node. A null condition yields null without
 * evaluating either branch. Otherwise exactly one branch is evaluated against the same root map
 * and its value is returned. All three child fields must be set before evaluate or toText is
 * called.
 */
package expr.eval;

import com.bytedance.adsdk.yp.yp.kt.md_2;

import java.util.Map;

import org.json.JSONObject;

import expr.Node;
import expr.ResultType;

/**
 * TERNARY
 * 节点
 */
public final class TernaryNode implements Node {

    public Node condition;

    public Node trueBranch;

    public Node falseBranch;


    @Override
    public final Object evaluate(Map<String, JSONObject> root) {
        Object result = condition.evaluate(root);
        if (result == null) {
            return null;
        }

        // A non-null condition must be a Boolean; any other value, such as a Number, throws
        // ClassCastException.
        if (((Boolean) result).booleanValue()) {
            return trueBranch.evaluate(root);
        }

        return falseBranch.evaluate(root);
    }

    @Override
    public final String toString() {
        return toText();
    }

    @Override
    public final String toText() {
        // Children are printed without parentheses, as condition?true:false.
        return condition.toText() + "?" + trueBranch.toText() + ":" + falseBranch.toText();
    }

    @Override
    public final ResultType type() {
        return md_2.OPERATOR_RESULT;
    }

}
