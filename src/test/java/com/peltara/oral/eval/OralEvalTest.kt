/*
 * Robolectric test that an oral-evaluation session records and scores a sentence. The test writes
 * a 2 s WAV file and puts its path in the eduai.oraleval.wav system property, which tearDown
 * clears. A builder set with a mode, folder, file name and listener starts a session and stops it
 * after 300 ms. The main looper is then pumped until the listener reports a result or an error.
 * The result must have a score from 1 to 100 and a non-empty recorded file, even though the folder
 * was deleted first.
 */
package com.peltara.oral.eval

import android.os.Looper
import com.peltara.oral.eval.listener.IOralEvalListener
import com.peltara.oral.eval.model.OralEvalResult
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.DataOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlin.math.sin

/**
 * Oral evaluation through the Unisound stand-in: a spoken sentence (a WAV file standing in
 * for the microphone) is recorded to the file asked for and scored.
 */
@RunWith(RobolectricTestRunner::class)
class OralEvalTest {
    @After
    fun tearDown() {
        // Runs after every test, including a failed one, so a later test does not inherit this WAV
        // path.
        System.clearProperty("eduai.oraleval.wav")
        OralEval.OralBuilder().release()
    }

    /** 2 s of a 16 kHz mono tone, the first half loud, the rest silent. */
    private fun wav(): File {
        val rate = 16_000
        // 32000 samples in all. The first 16000 follow 8000·sin(i·0.06), a period of about 105
        // samples (about 153 Hz at 16 kHz) peaking at 8000 of 32767; the last 16000 are 0.
        val samples = ShortArray(rate * 2) { i -> if (i < rate) (8000 * sin(i * 0.06)).toInt().toShort() else 0 }
        val file = File.createTempFile("speech", ".wav")
        DataOutputStream(FileOutputStream(file)).use { out ->
            fun le32(v: Int) = out.write(byteArrayOf(v.toByte(), (v shr 8).toByte(), (v shr 16).toByte(), (v shr 24).toByte()))
            fun le16(v: Int) = out.write(byteArrayOf(v.toByte(), (v shr 8).toByte()))
            // The RIFF size counts every byte after its own 8-byte header: 36 header bytes plus
            // 64000 data bytes gives 64036.
            out.writeBytes("RIFF"); le32(36 + samples.size * 2); out.writeBytes("WAVEfmt ")
            // fmt chunk: 16-byte body, format 1 (PCM), 1 channel, 16000 Hz, byte rate 32000 (rate
            // × 2 bytes), block align 2, 16 bits per sample.
            le32(16); le16(1); le16(1); le32(rate); le32(rate * 2); le16(2); le16(16)
            out.writeBytes("data"); le32(samples.size * 2)
            // Each sample takes two bytes; a negative short keeps its two's-complement low and
            // high bytes.
            samples.forEach { le16(it.toInt()) }
        }
        return file
    }

    @Test
    fun recordsAndScoresASentence() {
        System.setProperty("eduai.oraleval.wav", wav().path)
        var result: OralEvalResult? = null
        var error: String? = null
        val builder = OralEval.OralBuilder()
                .mode("sent.ea")
                .dir("test_speak")
                .fileName("hello.mp3")
                .listener(object : IOralEvalListener {
                    override fun onStart() {}
                    override fun onStop(r: OralEvalResult) {
                        result = r
                    }

                    override fun onError(msg: String) {
                        error = msg
                    }

                    override fun onCancel() {}
                })
        // The first session: its folder is not there yet.
        File(OralEval.dirPath, "test_speak").deleteRecursively()
        builder.start(RuntimeEnvironment.getApplication(), "Hello my family")
        // Lets the session run for 300 ms of real time before it is stopped.
        Thread.sleep(300)
        builder.stop()
        val end = System.currentTimeMillis() + 10_000
        while (result == null && error == null && System.currentTimeMillis() < end) {
            // Idling Robolectric's main looper runs callbacks posted to it. The loop ends on a
            // result, on an error, or after 10 s.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Puts the error text in the failure message so a failed run shows why.
        assertTrue("error: $error", result != null)
        assertTrue(result!!.score in 1.0..100.0)
        assertTrue(File(result!!.filePath!!).length() > 0)
    }
}
