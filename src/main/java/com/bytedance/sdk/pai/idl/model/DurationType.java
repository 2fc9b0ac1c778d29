package com.bytedance.sdk.pai.idl.model;

import com.google.gson.annotations.SerializedName;

public enum DurationType {

    /**
     * Numbering starts at 1; 0 has no entry.
     */
    @SerializedName("1")
    DurationType_Day(1),
    @SerializedName("2")
    DurationType_Week(2),
    @SerializedName("3")
    DurationType_Month(3),
    @SerializedName("4")
    DurationType_Quarter(4),
    @SerializedName("5")
    DurationType_Year(5);

    /**
     * Get the integer value of this enum value.
     */
    public int getValue() {
        return value;
    }

    /**
     * Find the enum type by its integer value.
     *
     * @return null if the value is not found.
     */
    public static DurationType findByValue(int value) {
        switch (value) {
            case 1:
                return DurationType_Day;
            case 2:
                return DurationType_Week;
            case 3:
                return DurationType_Month;
            case 4:
                return DurationType_Quarter;
            case 5:
                return DurationType_Year;
            default:
                return null;
        }
    }

    private final int value;

    private DurationType(int value) {
        this.value = value;
    }
}
