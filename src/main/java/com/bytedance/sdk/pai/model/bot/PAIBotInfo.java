/*
 * Describes one bot by id, name, description, icon URL, prompt and onboarding info, each with a
 * plain getter and setter.
 */
package com.bytedance.sdk.pai.model.bot;

/**
 * The fields have package-private access, so other classes in this package can read and write them
 * directly without going through the setters.
 */
public class PAIBotInfo {
    String botId;
    String name;
    String description;
    String iconUrl;
    String prompt;
    /**
     * onboardingInfo has no initializer, so it is null until set. An OnboardingInfo it points to
     * keeps its own empty-list default for suggested questions.
     */
    OnboardingInfo onboardingInfo;

    public String getBotId() {
        return botId;
    }

    public String getDescription() {
        return description;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getName() {
        return name;
    }

    public OnboardingInfo getOnboardingInfo() {
        return onboardingInfo;
    }

    public String getPrompt() {
        return prompt;
    }

    public void setBotId(String botId) {
        this.botId = botId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOnboardingInfo(OnboardingInfo onboardingInfo) {
        this.onboardingInfo = onboardingInfo;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }
}
