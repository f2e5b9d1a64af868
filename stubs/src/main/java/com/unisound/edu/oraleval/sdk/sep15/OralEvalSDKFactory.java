// Stand-in for Unisound's cloud oral evaluation (com.unisound.edu.oraleval.sdk.sep15), which
// records from the microphone and scores the speech against a reference text on Unisound's
// servers. Here there is no microphone and no server: the audio is the WAV file named by the
// setting "oraleval.wav" (see standins.StandInSettings). A session hands that file's bytes to
// onAudioData (so the app's output file is that WAV, whatever its name says) and, on stop(),
// answers onStop with a score worked out from the audio against the reference text (see
// FileOralEval). Without the setting, or with an unreadable file, it answers onError with
// category Device. Callbacks run on a worker thread.
package com.unisound.edu.oraleval.sdk.sep15;

import android.content.Context;

import com.unisound.edu.oraleval.sdk.sep15.utils.OralEvalEnum;

import java.io.File;

import standins.StandInSettings;

public class OralEvalSDKFactory {
    /** Where recordings go; the app creates it. */
    public static String WORKINGDIR = new File(System.getProperty("java.io.tmpdir"), "oraleval").getPath();

    public static IOralEvalSDK start(Context context, StartConfig config, IOralEvalSDK.ICallback callback) {
        String wav = StandInSettings.get(context, "oraleval.wav");
        FileOralEval session = new FileOralEval(config, callback, wav == null ? null : new File(wav));
        session.begin();
        return session;
    }

    public static class StartConfig {
        private final String content;
        private boolean vadEnable = true;
        private boolean bufferLog;
        private boolean volumeReport;
        private boolean mp3Audio;
        private String serviceType = "";
        private float scoreAdjust = 1.0f;
        private OralEvalEnum oralEvalMode = OralEvalEnum.OnlineUS;

        /** content: the reference text the speech is scored against. */
        public StartConfig(String content) {
            this.content = content == null ? "" : content;
        }

        public String getContent() { return content; }
        public boolean isVadEnable() { return vadEnable; }
        public void setVadEnable(boolean b) { vadEnable = b; }
        public boolean isBufferLog() { return bufferLog; }
        public void setBufferLog(boolean b) { bufferLog = b; }
        public boolean isVolumeReport() { return volumeReport; }
        public void setVolumeReport(boolean b) { volumeReport = b; }
        public boolean isMp3Audio() { return mp3Audio; }
        public void setMp3Audio(boolean b) { mp3Audio = b; }
        public String getServiceType() { return serviceType; }
        public void setServiceType(String type) { serviceType = type == null ? "" : type; }
        public float getScoreAdjuest() { return scoreAdjust; }
        /** Above 1.0 raises the score, below lowers it. */
        public void setScoreAdjuest(float f) { scoreAdjust = f; }
        public OralEvalEnum getOralEvalMode() { return oralEvalMode; }
        public void setOralEvalMode(OralEvalEnum mode) { oralEvalMode = mode == null ? OralEvalEnum.OnlineUS : mode; }
    }
}
