/*
 * Pairs an integer report type with a text description; the constructor sets both and setters can
 * change them later, with no check limiting the type to any range.
 */
package com.bytedance.sdk.pai.model;

public class ReportModel {
    private int reportType;
    private String reportDesc;
    public ReportModel(int reportType, String reportDesc) {
        this.reportType = reportType;
        this.reportDesc = reportDesc;
    }

    public String getReportDesc() {
        return reportDesc;
    }

    public int getReportType() {
        return reportType;
    }

    public void setReportDesc(String reportDesc) {
        this.reportDesc = reportDesc;
    }

    public void setReportType(int reportType) {
        this.reportType = reportType;
    }
}
