/*
 * Generation settings for a chat request, built only through Builder. Each Builder setter records
 * its value twice: once in a typed field that the getters read back, and once as a snake_case key
 * in a JSONObject that the config exposes as getParams. The config keeps the builder's own
 * JSONObject rather than a copy. Setter calls made on the same Builder after build therefore still
 * change the params of every config it built, while the typed fields keep their values from build
 * time.
 */
package com.bytedance.sdk.pai.model;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PAIChatConfig {

    Boolean stream;
    Long maxTokens;
    List<String> stop;
    /**
     * Float settings are kept as their Float.toString text, so 0.7f becomes "0.7".
     */
    String frequencyPenalty;
    String temperature;
    String topP;
    /**
     * JSON text of the object passed to Builder.extra, captured at the moment of that call.
     */
    String extra;
    /**
     * The same instance the Builder keeps filling; see paramsOf.
     */
    JSONObject params;

    public String getExtra() {
        return extra;
    }

    public String getFrequencyPenalty() {
        return frequencyPenalty;
    }

    public Long getMaxTokens() {
        return maxTokens;
    }

    public JSONObject getParams() {
        return params;
    }

    public List<String> getStop() {
        return stop;
    }

    public Boolean getStream() {
        return stream;
    }

    public String getTemperature() {
        return temperature;
    }

    public String getTopP() {
        return topP;
    }

    private PAIChatConfig(Builder builder) {
        this.params = Builder.paramsOf(builder);
        this.stream = builder.stream;
        this.maxTokens = builder.maxTokens;
        this.stop = builder.stop;
        this.frequencyPenalty = builder.frequencyPenalty;
        this.temperature = builder.temperature;
        this.topP = builder.topP;
        this.extra = builder.extra;
    }

    public static class Builder {
        /**
         * Starts empty, so only keys whose setters have run appear in params.
         */
        private final JSONObject params = new JSONObject();
        Boolean stream;
        Long maxTokens;
        List<String> stop;
        String frequencyPenalty;
        String temperature;
        String topP;
        String extra;
        /**
         * Returns the live JSONObject, not a copy, and the config constructor takes over that same
         * instance.
         */
        public static JSONObject paramsOf(Builder builder) {
            return builder.params;
        }

        public PAIChatConfig build() {
            return new PAIChatConfig(this);
        }

        /**
         * extra must be non-null because toString runs before the put. The object itself is nested
         * under "extra", so later changes to it show up in params but not in the saved string.
         */
        public Builder extra(JSONObject extra) {
            this.extra = extra.toString();
            // A JSONException from put is ignored: the key stays unset while the typed field is
            // already set.
            try {
                params.put("extra", extra);
            } catch (JSONException e) {
            }
            return this;
        }

        /**
         * Stores the text form in both places, so the JSON value under "frequency_penalty" is a
         * string such as "0.5" rather than a number; a null Float throws NullPointerException.
         */
        public Builder frequencyPenalty(Float frequencyPenalty) {
            this.frequencyPenalty = frequencyPenalty.toString();
            try {
                params.put("frequency_penalty", frequencyPenalty.toString());
            } catch (JSONException e) {
            }
            return this;
        }

        /**
         * The Long is put as a number under "max_tokens"; passing null removes the key, as
         * JSONObject.put does for null values.
         */
        public Builder maxTokens(Long maxTokens) {
            this.maxTokens = maxTokens;
            try {
                params.put("max_tokens", maxTokens);
            } catch (JSONException e) {
            }
            return this;
        }

        /**
         * Wraps the list in a new JSONArray, so params holds the strings present at this moment
         * while the typed field keeps the live list.
         */
        public Builder stop(List<String> stop) {
            this.stop = stop;
            try {
                params.put("stop", new JSONArray(stop));
            } catch (JSONException e) {
            }
            return this;
        }

        /**
         * Stored as a JSON boolean under "stream"; null removes the key.
         */
        public Builder stream(Boolean stream) {
            this.stream = stream;
            try {
                params.put("stream", stream);
            } catch (JSONException e) {
            }
            return this;
        }

        /**
         * Uses the same string form as frequencyPenalty, under "temperature".
         */
        public Builder temperature(Float temperature) {
            this.temperature = temperature.toString();
            try {
                params.put("temperature", temperature.toString());
            } catch (JSONException e) {
            }
            return this;
        }

        /**
         * Uses the same string form as frequencyPenalty, under "top_p".
         */
        public Builder topP(Float topP) {
            this.topP = topP.toString();
            try {
                params.put("top_p", topP.toString());
            } catch (JSONException e) {
            }
            return this;
        }
    }
}
