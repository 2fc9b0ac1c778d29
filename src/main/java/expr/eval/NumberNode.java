/*
 * Parses a numeric literal once, in the constructor, and returns the same boxed Number on every
 * evaluation.
 */
package expr.eval;

import com.bytedance.adsdk.yp.yp.kt.md_2;

import java.util.Map;

import org.json.JSONObject;

import expr.Node;
import expr.ResultType;

/**
 * 类型;字面量;数字
 * 内容类型：int,long,float,double
 * 节点
 */
public final class NumberNode implements Node {

    public Number value;

    public NumberNode(String text) {
        super();
        // Text without a dot tries int and falls back to long, so 3000000000 becomes a Long. Text
        // that fits neither, including exponent forms such as 1e5, throws NumberFormatException
        // from Long.valueOf.
        if (text.indexOf('.') < 0) {
            try {
                value = Integer.valueOf(text);
            } catch (NumberFormatException ignore) {
                value = Long.valueOf(text);
            }
        } else {
            // Text with a dot becomes a Float unless the value overflows to infinity. For example,
            // 1.0e39 is too large for a float and is reparsed as a Double.
            value = Float.valueOf(text);
            if (Float.isInfinite(value.floatValue())) {
                value = Double.valueOf(text);
            }
        }
    }

    @Override
    public final Object evaluate(Map<String, JSONObject> root) {
        return value;
    }

    @Override
    public final String toString() {
        return toText();
    }

    @Override
    public final String toText() {
        return value.toString();
    }

    @Override
    public final ResultType type() {
        return md_2.NUMBER;
    }
}
