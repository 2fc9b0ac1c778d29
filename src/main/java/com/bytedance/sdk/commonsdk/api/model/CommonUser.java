package com.bytedance.sdk.commonsdk.api.model;

/**
 * Base of the SDK's logged-in user (PAIUser).
 */
public class CommonUser {

    /**
     * Plain public fields, all null until set.
     */
    public String userId;
    public String ouid;
    public String loginType;
}
