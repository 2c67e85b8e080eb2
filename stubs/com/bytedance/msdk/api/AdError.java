// Stand-in for the ad SDK (no ad service here): only what the project calls.
package com.bytedance.msdk.api;

public class AdError {
    public final int code;
    public final String message;
    public final int thirdSdkErrorCode;
    public final String thirdSdkErrorMessage;

    public AdError(int code, String message, int thirdSdkErrorCode, String thirdSdkErrorMessage) {
        this.code = code;
        this.message = message;
        this.thirdSdkErrorCode = thirdSdkErrorCode;
        this.thirdSdkErrorMessage = thirdSdkErrorMessage;
    }

    @Override
    public String toString() {
        return "AdError{code=" + code + ", message=" + message + ", thirdSdkErrorCode="
                + thirdSdkErrorCode + ", thirdSdkErrorMessage=" + thirdSdkErrorMessage + "}";
    }
}
