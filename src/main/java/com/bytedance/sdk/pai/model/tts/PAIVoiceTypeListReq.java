/*
 * Holds the filters and paging for a voice type list request: age, gender, a free-form JSON extra,
 * page size and page number.
 */
package com.bytedance.sdk.pai.model.tts;

import org.json.JSONObject;

public class PAIVoiceTypeListReq {
    String age;
    JSONObject extra;
    String gender;
    Long pageSize, page;

    /**
     * Leaves every field null; code outside this class must use the paging constructor.
     */
    private PAIVoiceTypeListReq() {}

    public String getAge() {
        return age;
    }

    public JSONObject getExtra() {
        return extra;
    }

    public String getGender() {
        return gender;
    }

    public Long getPage() {
        return page;
    }

    public Long getPageSize() {
        return pageSize;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setExtra(JSONObject extra) {
        this.extra = extra;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setPage(Long page) {
        this.page = page;
    }

    public void setPageSize(Long pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Only paging is set here; age, gender and extra stay null until their setters run.
     */
    public PAIVoiceTypeListReq(Long pageSize, Long page) {
        this.pageSize = pageSize;
        this.page = page;
    }
}
