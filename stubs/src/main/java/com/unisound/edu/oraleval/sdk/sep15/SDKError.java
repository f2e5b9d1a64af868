// Stand-in for Unisound's evaluation error (see OralEvalSDKFactory).
package com.unisound.edu.oraleval.sdk.sep15;

public class SDKError {
    public enum Category {
        /** No audio to evaluate. */
        Device
    }

    public Category category;
    public int errno;
    public Exception exp;
    public int httpResponseCode;
    public String httpErrorMessage;

    @Override
    public String toString() {
        return "SDKError " + category + " " + errno + " " + httpErrorMessage;
    }
}
