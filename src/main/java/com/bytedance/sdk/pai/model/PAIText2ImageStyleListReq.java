/*
 * Paging request for the style list: the public constructor takes a page size and a page number,
 * and setters can change them or attach an extra JSON object later.
 */
package com.bytedance.sdk.pai.model;

import org.json.JSONObject;

public class PAIText2ImageStyleListReq {

    Long pageSize;

    Long page;

    JSONObject extra;


    public PAIText2ImageStyleListReq(Long pageSize, Long page) {
        this.pageSize = pageSize;
        this.page = page;
    }

    public JSONObject getExtra() {
        return extra;
    }

    public Long getPage() {
        return page;
    }

    public Long getPageSize() {
        return pageSize;
    }

    public void setExtra(JSONObject extra) {
        this.extra = extra;
    }

    public void setPage(Long page) {
        this.page = page;
    }

    public void setPageSize(Long pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Private, so callers must go through the two-argument constructor; page and pageSize can
     * still be null if passed as null.
     */
    private PAIText2ImageStyleListReq() {
    }
}
