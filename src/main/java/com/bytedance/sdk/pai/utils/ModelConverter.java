/*
 * Converts common-SDK model objects (others, user, error) into their PAI counterparts. Each method
 * returns null for null input and returns the same object when it is already the PAI subtype.
 * Otherwise it copies the shared fields into a new instance, so a caller may get either the
 * original object or a copy.
 */
package com.bytedance.sdk.pai.utils;

import androidx.annotation.Nullable;

import com.bytedance.sdk.commonsdk.api.model.CommonError;
import com.bytedance.sdk.commonsdk.api.model.CommonOthers;
import com.bytedance.sdk.commonsdk.api.model.CommonUser;
import com.bytedance.sdk.pai.model.PAIError;
import com.bytedance.sdk.pai.model.PAIOthers;
import com.bytedance.sdk.pai.model.PAIUser;

import java.util.Map;

public final class ModelConverter {

    public static PAIOthers toPaiOthers(@Nullable CommonOthers others) {
        if (others == null) {
            return null;
        }
        PAIOthers paiOthers;
        if (others instanceof PAIOthers) {
            paiOthers = (PAIOthers) others;
        } else {
            paiOthers = new PAIOthers();
            paiOthers.hasMore = others.hasMore;
            paiOthers.requestId = others.requestId;
            paiOthers.total = others.total;
            // The null check keeps the default value of PAIOthers.others instead of overwriting it
            // with null; the map reference is shared, not copied.
            if (others.others != null) {
                paiOthers.others = others.others;
            }
        }
        return paiOthers;
    }

    public static PAIUser toPaiUser(@Nullable CommonUser user) {
        if (user == null) {
            return null;
        }
        PAIUser paiUser;
        if (user instanceof PAIUser) {
            paiUser = (PAIUser) user;
        } else {
            paiUser = new PAIUser();
            paiUser.userId = user.userId;
            paiUser.ouid = user.ouid;
            paiUser.loginType = user.loginType;
        }
        return paiUser;
    }

    public static PAIError toPaiError(@Nullable CommonError error) {
        if (error == null) {
            return null;
        }
        PAIError paiError;
        if (error instanceof PAIError) {
            paiError = (PAIError) error;
        } else {
            // Built through PAIError.build rather than a constructor; code, msg, subCode and
            // requestId are then overwritten.
            paiError = PAIError.build();
            paiError.code = error.code;
            paiError.msg = error.msg;
            paiError.subCode = error.subCode;
            paiError.requestId = error.requestId;
            // As with the others map above, the source error and the new one share this map
            // reference.
            Map<Object, Object> errorOthers = error.others;
            if (errorOthers != null) {
                paiError.others = errorOthers;
            }
        }
        return paiError;
    }
}
