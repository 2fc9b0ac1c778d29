/*
 * Defines the start-up status messages and maps each one back to a numeric code, with 0 for
 * success.
 */
package com.bytedance.sdk.pai;

public class PAIStartError {
    /**
     * 启动成功
     */
    public static final String ERROR_OK = "sdk启动成功";
    /**
     * sdk未初始化
     */
    public static final String ERROR_SDK_NOT_INIT = "sdk未初始化，请先初始化sdk之后再启动sdk";
    /**
     * 当前广告sdk未初始化，不支持启动内容sdk
     */
    public static final String ERROR_AD_SDK_NOT_INIT = "广告sdk未初始化成功，请在广告sdk初始化成功后再初始化内容sdk";
    /**
     * 当前广告sdk版本不支持
     */
    public static final String ERROR_AD_SDK_VERSION = "广告sdk版本不符合要求，推荐版本为：";
    /**
     * 资源校验失败
     */
    public static final String ERROR_RESOURCE_CHECK = "资源校验失败，请先将keep_res.txt中的资源全部加入白名单中";
    /**
     * class未加载
     */
    public static final String ERROR_CLASS_LOAD_FAILED = "类加载失败";
    /**
     * 获取token失败
     */
    public static final String ERROR_TOKEN_FAILED = "获取token失败，请检查网络，并提供抓包信息给技术支持";
    /**
     * 获取设备信息失败
     */
    public static final String ERROR_DEVICE_INFO = "获取token失败2，请检查网络，并提供抓包信息给技术支持";
    /**
     * sdk配置文件解析失败
     */
    public static final String ERROR_CONFIG_FILE_PARSE_ERROR = "sdk配置文件解析失败";


    /**
     * Matching uses exact string equality, so any other text gives -1, including one of these
     * messages with extra text appended. A null msg throws NullPointerException from the string
     * switch.
     */
    public static int code(String msg) {
        switch (msg) {
            case ERROR_OK:
                return 0;
            case ERROR_SDK_NOT_INIT:
                return 1;
            case ERROR_AD_SDK_NOT_INIT:
                return 2;
            case ERROR_AD_SDK_VERSION:
                return 3;
            // Codes do not follow declaration order: the config parse error, declared last, maps
            // to 4, and the resource check error maps to 5.
            case ERROR_CONFIG_FILE_PARSE_ERROR:
                return 4;
            case ERROR_RESOURCE_CHECK:
                return 5;
            case ERROR_CLASS_LOAD_FAILED:
                return 6;
            case ERROR_TOKEN_FAILED:
                return 7;
            case ERROR_DEVICE_INFO:
                return 8;
        }
        return -1;
    }
}
