// Stand-in for a running Unisound oral evaluation (see OralEvalSDKFactory).
package com.unisound.edu.oraleval.sdk.sep15;

public interface IOralEvalSDK {
    enum EndReason {
        /** stop() was called. */
        UserAction
    }

    /** Errors of the offline engine, which this stand-in does not have. */
    enum OfflineSDKError {
    }

    void cancel();

    void stop();

    String getLog();

    interface ICallback {
        void onStart(IOralEvalSDK sdk, int state);

        void onAudioData(IOralEvalSDK sdk, byte[] data, int offset, int len);

        void onCancel();

        void onError(IOralEvalSDK sdk, SDKError error, OfflineSDKError offlineError);

        void onStop(IOralEvalSDK sdk, String json, boolean success, String url, EndReason reason);

        void onOpusData(IOralEvalSDK sdk, byte[] data, int offset, int len);

        void onStartOralEval();

        void onVolume(IOralEvalSDK sdk, int volume);

        void onAsyncResult(IOralEvalSDK sdk, String result);
    }
}
