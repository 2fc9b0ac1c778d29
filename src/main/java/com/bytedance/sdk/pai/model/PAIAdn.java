/*
 * Plain enum of ten constants, with Other last, and no fields or string mapping.
 */
package com.bytedance.sdk.pai.model;

public enum PAIAdn {
    CSJ,
    GDT,
    BaiDu,
    KS,
    Sigmob,
    MTG,
    Klevin,
    Admob,
    Unity,
    Other
}
