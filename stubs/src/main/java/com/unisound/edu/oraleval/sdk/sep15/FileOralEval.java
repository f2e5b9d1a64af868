// Part of the Unisound stand-in (see OralEvalSDKFactory): one evaluation session fed from a WAV
// file instead of the microphone.
package com.unisound.edu.oraleval.sdk.sep15;

import com.unisound.edu.oraleval.sdk.sep15.utils.OralEvalEnum;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;

/**
 * The score: the reference text gives the speech time it needs (0.35 s per English word, 0.28 s
 * per Chinese character, at least 0.5 s); the audio gives its voiced time (20 ms frames whose
 * loudness stands out, see Wav.voicedSeconds). Score = 100 x voiced/needed, capped at
 * 100 and reduced when the speech runs past twice the time needed, then times the score
 * adjustment, kept within 0..100. Silence scores 0.
 */
final class FileOralEval implements IOralEvalSDK {
    private static final int CHUNK = 3200;
    static final int ERRNO_NO_AUDIO = 100;

    private final OralEvalSDKFactory.StartConfig config;
    private final ICallback callback;
    private final File wav;
    private final StringBuilder log = new StringBuilder();
    private final CountDownLatch ended = new CountDownLatch(1);
    private volatile boolean stopped;
    private volatile boolean cancelled;

    FileOralEval(OralEvalSDKFactory.StartConfig config, ICallback callback, File wav) {
        this.config = config;
        this.callback = callback;
        this.wav = wav;
    }

    void begin() {
        Thread t = new Thread(this::run, "oraleval-standin");
        t.setDaemon(true);
        t.start();
    }

    @Override
    public void cancel() {
        cancelled = true;
        ended.countDown();
    }

    @Override
    public void stop() {
        stopped = true;
        ended.countDown();
    }

    @Override
    public String getLog() {
        synchronized (log) {
            return log.toString();
        }
    }

    private void log(String s) {
        if (!config.isBufferLog()) return;
        synchronized (log) {
            log.append(s).append('\n');
        }
    }

    private void run() {
        byte[] bytes;
        Wav audio;
        try {
            if (wav == null) throw new IOException("no audio: the setting oraleval.wav names no WAV file");
            bytes = Files.readAllBytes(wav.toPath());
            audio = Wav.parse(bytes);
        } catch (IOException | RuntimeException e) {
            log("error " + e.getMessage());
            SDKError error = new SDKError();
            error.category = SDKError.Category.Device;
            error.errno = ERRNO_NO_AUDIO;
            error.exp = e instanceof IOException ? (IOException) e : new IOException(e.getMessage(), e);
            error.httpErrorMessage = e.getMessage();
            callback.onError(this, error, null);
            return;
        }
        log("audio " + wav + " " + audio.sampleRate + "Hz " + audio.samples.length + " samples");
        callback.onStart(this, 0);
        callback.onStartOralEval();
        for (int off = 0; off < bytes.length && !cancelled; off += CHUNK) {
            int len = Math.min(CHUNK, bytes.length - off);
            callback.onAudioData(this, bytes, off, len);
            if (config.isVolumeReport()) callback.onVolume(this, audio.volumeAt(off, len, bytes.length));
        }
        try {
            ended.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            cancelled = true;
        }
        if (cancelled && !stopped) {
            log("cancelled");
            callback.onCancel();
            return;
        }
        String json = result(audio);
        log("result " + json);
        callback.onStop(this, json, true, "", EndReason.UserAction);
    }

    private String result(Wav audio) {
        String text = config.getContent();
        boolean chinese = config.getOralEvalMode() == OralEvalEnum.OnlineCH;
        int units = chinese ? countCjk(text) : countWords(text);
        if (units == 0) units = countWords(text);
        double needed = Math.max(0.5, units * (chinese ? 0.28 : 0.35));
        double voiced = audio.voicedSeconds();
        double ratio = voiced / needed;
        double score = 100 * Math.min(1.0, ratio);
        if (ratio > 2) score = score * 2 / ratio;
        score = Math.max(0, Math.min(100, score * config.getScoreAdjuest()));
        score = Math.round(score * 10) / 10.0;
        try {
            return new JSONObject()
                    .put("score", score)
                    .put("mode", config.getServiceType())
                    .put("engine", config.getOralEvalMode().name())
                    .put("lines", new JSONArray().put(new JSONObject()
                            .put("sample", text)
                            .put("score", score)
                            .put("units", units)))
                    .put("audio", new JSONObject()
                            .put("duration", round(audio.seconds()))
                            .put("voiced", round(voiced))
                            .put("needed", round(needed)))
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static int countWords(String s) {
        int n = 0;
        boolean in = false;
        for (int i = 0; i < s.length(); i++) {
            boolean letter = Character.isLetterOrDigit(s.charAt(i)) || s.charAt(i) == '\'';
            if (letter && !in) n++;
            in = letter;
        }
        return n;
    }

    static int countCjk(String s) {
        int n = 0;
        for (int i = 0; i < s.length(); i++) {
            if (Character.UnicodeScript.of(s.charAt(i)) == Character.UnicodeScript.HAN) n++;
        }
        return n;
    }

    /** PCM WAV samples mixed to mono, scaled to -1..1. */
    static final class Wav {
        final int sampleRate;
        final float[] samples;
        final int dataOffset;

        private Wav(int sampleRate, float[] samples, int dataOffset) {
            this.sampleRate = sampleRate;
            this.samples = samples;
            this.dataOffset = dataOffset;
        }

        static Wav parse(byte[] b) throws IOException {
            ByteBuffer buf = ByteBuffer.wrap(b).order(ByteOrder.LITTLE_ENDIAN);
            if (b.length < 12 || buf.getInt(0) != 0x46464952 || buf.getInt(8) != 0x45564157) {
                throw new IOException("not a WAV file");
            }
            int pos = 12, channels = 0, rate = 0, bits = 0, format = 0;
            while (pos + 8 <= b.length) {
                int id = buf.getInt(pos);
                int size = buf.getInt(pos + 4);
                int body = pos + 8;
                if (id == 0x20746d66) { // "fmt "
                    format = buf.getShort(body) & 0xffff;
                    channels = buf.getShort(body + 2) & 0xffff;
                    rate = buf.getInt(body + 4);
                    bits = buf.getShort(body + 14) & 0xffff;
                } else if (id == 0x61746164) { // "data"
                    if (format != 1 || channels == 0 || (bits != 8 && bits != 16)) {
                        throw new IOException("only 8 or 16 bit PCM WAV is read");
                    }
                    int end = Math.min(b.length, body + Math.max(0, size));
                    int frame = channels * bits / 8;
                    int count = (end - body) / frame;
                    float[] s = new float[count];
                    for (int i = 0; i < count; i++) {
                        float sum = 0;
                        for (int c = 0; c < channels; c++) {
                            int at = body + i * frame + c * bits / 8;
                            sum += bits == 16 ? buf.getShort(at) / 32768f : ((b[at] & 0xff) - 128) / 128f;
                        }
                        s[i] = sum / channels;
                    }
                    return new Wav(rate, s, body);
                }
                pos = body + size + (size & 1);
            }
            throw new IOException("WAV file without audio data");
        }

        double seconds() {
            return sampleRate == 0 ? 0 : samples.length / (double) sampleRate;
        }

        /**
         * Time in 20 ms frames louder than three times the quiet level (10th percentile of frame
         * loudness), or than half the loud level (90th percentile) when the recording has no quiet.
         */
        double voicedSeconds() {
            int frame = Math.max(1, sampleRate / 50);
            int frames = samples.length / frame;
            if (frames == 0) return 0;
            double[] rms = new double[frames];
            for (int f = 0; f < frames; f++) {
                double sum = 0;
                for (int i = f * frame; i < (f + 1) * frame; i++) sum += samples[i] * samples[i];
                rms[f] = Math.sqrt(sum / frame);
            }
            double[] sorted = rms.clone();
            Arrays.sort(sorted);
            double threshold = Math.max(0.01, Math.min(sorted[frames / 10] * 3, sorted[frames * 9 / 10] * 0.5));
            int voiced = 0;
            for (double r : rms) if (r > threshold) voiced++;
            return voiced * frame / (double) sampleRate;
        }

        /** Loudness 0..100 of the samples within bytes off..off+len of the file. */
        int volumeAt(int off, int len, int fileLength) {
            int from = (int) ((long) Math.max(0, off - dataOffset) * samples.length / Math.max(1, fileLength - dataOffset));
            int to = (int) ((long) Math.max(0, off + len - dataOffset) * samples.length / Math.max(1, fileLength - dataOffset));
            to = Math.min(to, samples.length);
            if (to <= from) return 0;
            double sum = 0;
            for (int i = from; i < to; i++) sum += samples[i] * samples[i];
            return (int) Math.min(100, Math.sqrt(sum / (to - from)) * 300);
        }
    }
}
