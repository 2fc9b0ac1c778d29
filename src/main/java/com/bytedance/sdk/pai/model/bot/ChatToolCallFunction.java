package com.bytedance.sdk.pai.model.bot;

import ga.c;

/**
 * Arguments stay an unparsed string, so callers must decode them themselves.
 */
public class ChatToolCallFunction {

    @c("name")
    private String name;
    @c("arguments")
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
