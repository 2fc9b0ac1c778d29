/*
 * Looks up a value by a dot-separated path inside the default_key object of the root map.
 * resolvePath walks the segments recursively and supports name[index] array access. It also parses
 * intermediate string values as JSON objects. A JSONObject.NULL result is turned into Java null,
 * so callers see null for both missing and null data.
 */
package expr.eval;

import android.text.TextUtils;

import com.bytedance.adsdk.yp.yp.kt.md_2;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import expr.Node;
import expr.ResultType;

/**
 * 类型;变量
 * 节点
 */
public final class VariableNode implements Node {

    public final String path;

    public VariableNode(String path) {
        this.path = path;
    }

    /**
     * 递归拿取每个值
     */
    public static Object resolvePath(int index, JSONObject root, String[] paths) {
        // Missing input, an empty segment array or an index past the end all yield null.
        if (paths == null || paths.length <= 0 || index >= paths.length || root == null) {
            return null;
        }
        String path = paths[index];
        Object curr = null;

        // Only the first '[' and the first ']' are used, so a[1][2] reads element 1 of array a and
        // ignores the rest.
        int firstIndex = path.indexOf("[");
        int lastIndex = path.indexOf("]");
        // 如果出现中括号，则表示数组。
        if (firstIndex >= 0 && lastIndex >= 0 && firstIndex <= lastIndex) {
            String save = path.substring(0, firstIndex);
            String num = path.substring(firstIndex + 1, lastIndex);
            int number;
            try {
                // A non-integer index, such as a[x], ends the lookup with null.
                number = Integer.parseInt(num);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                return null;
            }
            // If the key does not hold a JSONArray, or the index is out of range, curr stays null.
            Object obj = root.opt(save);
            if (obj instanceof JSONArray) {
                curr = ((JSONArray) obj).opt(number);
            }
        } else {
            curr = root.opt(path);
        }

        // The final segment returns its raw value, whatever its type.
        if (index == paths.length - 1) {
            return curr;
        } else {
            // An intermediate String is parsed as JSON object text. For example, user.profile.age
            // on {"user":{"profile":"{\"age\":3}"}} yields 3. If parsing fails, that string is
            // returned as the result.
            if (curr instanceof String) {
                try {
                    root = new JSONObject((String) curr);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return curr;
                }
                return resolvePath(index + 1, root, paths);
            }
        }

        // An intermediate JSONObject is descended into. Any other intermediate value, including
        // null or a JSONArray, ends the lookup with null.
        if (curr instanceof JSONObject) {
            return resolvePath(index + 1, (JSONObject) curr, paths);
        }

        return null;
    }


    @Override
    public final Object evaluate(Map<String, JSONObject> root) {
        // A null or empty map yields null. Otherwise only the default_key entry is searched, and a
        // missing entry yields null through resolvePath.
        if (root == null || root.size() <= 0) return null;
        JSONObject variable = root.get("default_key");
        String path = this.path;
        // The path is split on literal dots, so a.b[0].c becomes the segments a, b[0] and c. A
        // null or empty path yields null.
        Object value = TextUtils.isEmpty(path) ? null : resolvePath(0, variable, path.split("\\."));
        // 值为 JSONObject.NULL 时返回 null
        value = value == JSONObject.NULL ? null : value;

        return value;
    }

    @Override
    public final String toString() {
        // Unlike toText, this wraps the path in a descriptive label, so it is meant for debugging
        // rather than for rebuilding expression text.
        return "VariableNode [literals=" + path + "]";
    }

    @Override
    public final String toText() {
        return path;
    }

    @Override
    public final ResultType type() {
        return md_2.VARIABLE;
    }
}
