/*
 * Wraps a single kt token as a node that prints as the token's dk() text but cannot be evaluated;
 * evaluate always throws UnsupportedOperationException.
 */
package expr.eval;

import com.bytedance.adsdk.yp.yp.kt.kt;

import java.util.Map;

import org.json.JSONObject;

import expr.Node;
import expr.ResultType;

/**
 * 只包装一个符号、不可求值的
 * 节点
 */
public final class ErrorNode implements Node {

    public final kt token;

    public ErrorNode(kt token) {
        this.token = token;
    }

    @Override
    public final Object evaluate(Map<String, JSONObject> root) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final String toString() {
        return toText();
    }

    @Override
    public final String toText() {
        return token.dk();
    }

    @Override
    public final ResultType type() {
        // The token itself is returned as the result type, which the declared return type requires
        // kt to satisfy.
        return token;
    }
}
