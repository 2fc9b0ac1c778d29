/*
 * Evaluates a named function call. Each argument node is evaluated against the root map and the
 * values are stored in a fresh EvalContext. The function found by name through
 * NumberUtils.findFunction is then invoked with the default_key entry of the map and those values.
 * toText renders the call back as text.
 */
package expr.eval;

import com.bytedance.adsdk.yp.yp.kt.yp;

import java.util.Map;

import org.json.JSONObject;

import expr.EvalContext;
import expr.Node;
import expr.ResultType;
import expr.util.NumberUtils;

/**
 * 方法调用
 * 节点
 */
public final class FunctionCallNode implements Node {

    public final String name;
    public Node[] args;
    public EvalContext context;

    public FunctionCallNode(String name) {
        super();
        this.name = name;
    }

    @Override
    public final Object evaluate(Map<String, JSONObject> root) {
        // A new context replaces the previous one on every evaluation, so the field reflects only
        // the latest call.
        context = new EvalContext();
        context.name = name;
        // args must be assigned before evaluation; a null array throws NullPointerException here.
        Object[] values = new Object[args.length];
        // 先计算各参数的值

        for (int i = 0; i < args.length; i++) {
            Node argument = args[i];
            // A null argument slot stays null in the values array rather than being skipped, which
            // keeps positions aligned.
            if (argument != null) {
                values[i] = argument.evaluate(root);
            }
        }

        context.args = values;

        return NumberUtils.findFunction(context.name).invoke(root.get("default_key"), values);
    }

    @Override
    public final String toText() {
        StringBuilder sb = new StringBuilder();
        sb.append(name).append("(");
        if (args != null && args.length > 0) {
            for (int i = 0; i < args.length; i++) {
                // Every argument is followed by a comma, so a call with arguments a and b prints
                // as f(a,b,).
                sb.append(args[i].toText()).append(",");
            }
        }
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final ResultType type() {
        return yp.METHOD;
    }
}
