/*
 * Names a function and carries its arguments as one raw string rather than a parsed structure,
 * leaving any parsing to the caller.
 */
package com.bytedance.sdk.pai.model.bot;

import com.google.gson.annotations.SerializedName;

public class ChatToolCallFunction {

    @SerializedName("name")
    private String name;
    @SerializedName("arguments")
    private String arguments;

    public String getArguments() {
        return arguments;
    }

    public String getName() {
        return name;
    }

    public void setArguments(String arguments) {
        this.arguments = arguments;
    }

    public void setName(String name) {
        this.name = name;
    }
}
