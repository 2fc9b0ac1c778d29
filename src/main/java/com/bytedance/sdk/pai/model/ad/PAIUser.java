/*
 * Holds user targeting values, gender, age and a keywords string, filled through a chained Builder
 * and exposed only by getters on final fields.
 */
package com.bytedance.sdk.pai.model.ad;

public class PAIUser {

    private final long gender;
    private final int age;
    private final String keywords;

    /**
     * The builder keeps gender as an int; assigning it to the long field widens it without loss,
     * so gender(2) reads back as 2L.
     */
    public PAIUser(Builder builder) {
        this.gender = builder.gender;
        this.age = builder.age;
        this.keywords = builder.keywords;
    }

    public int getAge() {
        return age;
    }

    public long getGender() {
        return gender;
    }

    public String getKeywords() {
        return keywords;
    }

    public static class Builder {
        private int gender;
        private int age;
        private String keywords;

        public Builder gender(int gender) {
            this.gender = gender;
            return this;
        }

        public Builder age(int age) {
            this.age = age;
            return this;
        }

        public Builder keywords(String keywords) {
            this.keywords = keywords;
            return this;
        }

        public PAIUser build() {
            return new PAIUser(this);
        }
    }
}
