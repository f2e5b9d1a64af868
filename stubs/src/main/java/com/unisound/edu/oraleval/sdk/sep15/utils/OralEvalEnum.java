// Stand-in for Unisound's choice of evaluation engine (see OralEvalSDKFactory): Chinese or US English.
package com.unisound.edu.oraleval.sdk.sep15.utils;

public enum OralEvalEnum {
    OnlineCH,
    OnlineUS
}
