/*
 * Base for binary operator nodes. It holds a fixed v_2 operator constant and left and right
 * children, which must be assigned before evaluate or toText is called. toText joins the
 * children's text around operator.dk() with no parentheses, so nesting is not visible in the
 * printed form.
 */
package expr.eval;

import com.bytedance.adsdk.yp.yp.kt.md_2;
import com.bytedance.adsdk.yp.yp.kt.v_2;

import expr.Node;
import expr.ResultType;

/**
 * 操作节点
 */
public abstract class OperatorNode implements Node {

    public Node left;
    public Node right;

    public final v_2 operator;

    public OperatorNode(v_2 operator) {
        super();
        this.operator = operator;
    }

    /**
     * Every operator node reports the same OPERATOR_RESULT type, whatever its operator.
     */
    @Override
    public final ResultType type() {
        return md_2.OPERATOR_RESULT;
    }

    @Override
    public String toString() {
        return toText();
    }

    @Override
    public final String toText() {
        return left.toText() + operator.dk() + right.toText();
    }
}
