/*
 * Metadata of a bot file: an id, a size in bytes, a creation time and a file name. The fields
 * carry no SerializedName, so under Gson's defaults they bind to keys spelled id, bytes, createdAt
 * and fileName.
 */
package com.bytedance.sdk.pai.model.bot;

public class PAIBotFile {
    /**
     * 文件 ID
     */
    private String id;

    /**
     * 文件大小（字节）
     */
    private long bytes;

    /**
     * 创建时间
     */
    private long createdAt;

    /**
     * 文件名称
     */
    private String fileName;

    public long getBytes() {
        return bytes;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getFileName() {
        return fileName;
    }

    public String getId() {
        return id;
    }

    public void setBytes(long bytes) {
        this.bytes = bytes;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setId(String id) {
        this.id = id;
    }
}
