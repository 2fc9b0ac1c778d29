/*
 * Wraps the end status code of a TTS run with a readable message, either looked up from the code
 * or supplied directly.
 */
package com.bytedance.sdk.pai.proguard.tts;

public class TTSEndStatus {
  public int statusCode;
  public String msg;

  public TTSEndStatus(int statusCode) {
    this.statusCode = statusCode;
    // Codes 10000 to 10004 map to fixed messages; for example, 10002 yields "timeout", and any
    // other code, such as 0, yields "unknown".
    this.msg = describeStatus(statusCode);
  }

  private String describeStatus(int statusCode) {
    switch (statusCode) {
      case 10000:
        return "success";
      case 10001:
        return "net disconnect";
      case 10002:
        return "timeout";
      case 10003:
        return "data parse error";
      case 10004:
        return "interface restricted";
      default:
        return "unknown";
    }
  }

  @Override
  public String toString() {
    return "TTSEndStatus{" +
        "statusCode=" + statusCode +
        ", msg='" + msg + '\'' +
        '}';
  }

  /**
   * Stores the given message as is, with no lookup, so msg may differ from what the code would map
   * to.
   */
  public TTSEndStatus(int statusCode, String msg) {
    this.statusCode = statusCode;
    this.msg = msg;
  }
}
