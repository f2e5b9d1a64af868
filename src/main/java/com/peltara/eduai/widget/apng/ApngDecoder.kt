/*
 * Turns animated PNG bytes into an AnimationDrawable. isApng checks the leading bytes and looks
 * for an acTL chunk before the first IDAT. decode then walks the chunks, keeping the header, the
 * chunks shared by every frame, the play count and one Frame per fcTL. That Frame collects the
 * image data that follows. Each frame is rebuilt by buildPng and writeChunk as a standalone PNG,
 * decoded, and drawn onto one canvas the size of the full image. A copy of that canvas becomes the
 * drawable's frame before the frame's dispose op changes the canvas.
 */
package com.peltara.eduai.widget.apng

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.BitmapDrawable
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.util.zip.CRC32

/**
 * Decodes an animated PNG (acTL / fcTL / fdAT chunks) into an AnimationDrawable of composed
 * frames. Each frame is rebuilt as a plain PNG (the image header sized to the frame, the shared
 * palette chunks, its data as IDAT) and drawn onto the canvas with the frame's dispose and blend
 * ops.
 */
object ApngDecoder {

    /**
     * Compared with the first eight bytes of the input and written at the start of every rebuilt
     * frame PNG.
     */
    private val SIGNATURE = byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47, 0x0D, 0x0A, 0x1A, 0x0A)

    /** The animation and how many times it plays (0 = for ever). */
    class Result(val drawable: AnimationDrawable, val plays: Int, val durationMs: Long)

    /**
     * The frame's rectangle on the canvas, its delay and its dispose and blend ops; data collects
     * its compressed image bytes from the chunks that follow.
     */
    private class Frame(
        val width: Int, val height: Int, val x: Int, val y: Int,
        val delayMs: Int, val dispose: Int, val blend: Int
    ) {
        val data = ByteArrayOutputStream()
    }

    fun isApng(bytes: ByteArray): Boolean {
        if (bytes.size < 8 || !bytes.copyOfRange(0, 8).contentEquals(SIGNATURE)) return false
        var pos = 8
        // Each chunk is a 4-byte length, a 4-byte type, the data and a 4-byte CRC, hence the step
        // of 12 + len.
        while (pos + 8 <= bytes.size) {
            val len = ByteBuffer.wrap(bytes, pos, 4).int
            val type = String(bytes, pos + 4, 4, Charsets.US_ASCII)
            if (type == "acTL") return true
            if (type == "IDAT" || len < 0) return false
            pos += 12 + len
        }
        return false
    }

    /** Null when bytes are not an animated PNG. */
    fun decode(bytes: ByteArray, resources: Resources): Result? {
        if (!isApng(bytes)) return null
        var ihdr: ByteArray? = null
        val shared = ArrayList<Pair<String, ByteArray>>()
        var plays = 0
        val frames = ArrayList<Frame>()
        var current: Frame? = null
        var pos = 8
        while (pos + 8 <= bytes.size) {
            val len = ByteBuffer.wrap(bytes, pos, 4).int
            val type = String(bytes, pos + 4, 4, Charsets.US_ASCII)
            val start = pos + 8
            // A negative or overlong length ends the walk, so the chunks read so far are still
            // decoded.
            if (len < 0 || start + len > bytes.size) break
            val data = bytes.copyOfRange(start, start + len)
            when (type) {
                "IHDR" -> ihdr = data
                "acTL" -> plays = ByteBuffer.wrap(data, 4, 4).int
                "fcTL" -> {
                    val b = ByteBuffer.wrap(data)
                    b.int // sequence number
                    val w = b.int
                    val h = b.int
                    val x = b.int
                    val y = b.int
                    // Both delay fields are unsigned 16-bit; a zero denominator counts as 100.
                    val num = b.short.toInt() and 0xFFFF
                    var den = b.short.toInt() and 0xFFFF
                    if (den == 0) den = 100
                    val dispose = b.get().toInt()
                    val blend = b.get().toInt()
                    // E.g. num 5, den 100 gives 50 ms; num 1, den 1000 gives 1 ms, raised to the
                    // 10 ms floor.
                    current = Frame(w, h, x, y, (num * 1000 / den).coerceAtLeast(10), dispose, blend).also { frames.add(it) }
                }
                // The default image belongs to the animation only when an fcTL came before it.
                "IDAT" -> current?.data?.write(data)
                "fdAT" -> current?.data?.write(data, 4, data.size - 4)
                "IEND" -> {}
                else -> if (ihdr != null && current == null && type != "acTL") shared.add(Pair(type, data))
            }
            // Skips the 4-byte CRC after the data.
            pos = start + len + 4
        }
        val header = ihdr ?: return null
        if (frames.isEmpty()) return null
        // The canvas takes the full image size from the first two header fields, whatever the
        // frames' sizes.
        val width = ByteBuffer.wrap(header, 0, 4).int
        val height = ByteBuffer.wrap(header, 4, 4).int
        val canvasBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(canvasBitmap)
        val clear = Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }
        val source = Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC) }
        val drawable = AnimationDrawable()
        var total = 0L
        for (frame in frames) {
            val png = buildPng(header, frame, shared)
            // A frame that does not decode is skipped, and its delay is left out of the total.
            val image = BitmapFactory.decodeByteArray(png, 0, png.size) ?: continue
            // Dispose op 2 needs the canvas as it was before this frame is drawn, so it is copied
            // first.
            val previous = if (frame.dispose == 2) canvasBitmap.copy(Bitmap.Config.ARGB_8888, false) else null
            // Blend op 0 replaces the pixels under the frame, transparent ones included; any other
            // value blends over them.
            canvas.drawBitmap(image, frame.x.toFloat(), frame.y.toFloat(), if (frame.blend == 0) source else null)
            // The canvas keeps changing, so the drawable gets a copy of it as this frame.
            drawable.addFrame(BitmapDrawable(resources, canvasBitmap.copy(Bitmap.Config.ARGB_8888, false)), frame.delayMs)
            total += frame.delayMs
            // Dispose runs after the frame is added: 1 clears the frame's rectangle, 2 restores
            // the copy, and any other value leaves the canvas as drawn.
            when (frame.dispose) {
                1 -> canvas.drawRect(frame.x.toFloat(), frame.y.toFloat(), (frame.x + frame.width).toFloat(), (frame.y + frame.height).toFloat(), clear)
                2 -> if (previous != null) {
                    canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), clear)
                    canvas.drawBitmap(previous, 0f, 0f, null)
                }
            }
        }
        if (drawable.numberOfFrames == 0) return null
        // Only a play count of 1 plays once; 0 and counts above 1 loop for ever, and the count
        // stays in Result for the caller.
        drawable.isOneShot = plays == 1
        return Result(drawable, plays, total)
    }

    private fun buildPng(header: ByteArray, frame: Frame, shared: List<Pair<String, ByteArray>>): ByteArray {
        val out = ByteArrayOutputStream()
        out.write(SIGNATURE)
        // The header is copied so the frame's size does not overwrite the full-size header used by
        // the other frames.
        val ihdr = header.copyOf()
        ByteBuffer.wrap(ihdr).putInt(0, frame.width).putInt(4, frame.height)
        writeChunk(out, "IHDR", ihdr)
        shared.forEach { writeChunk(out, it.first, it.second) }
        // All of a frame's collected data goes into a single IDAT.
        writeChunk(out, "IDAT", frame.data.toByteArray())
        writeChunk(out, "IEND", ByteArray(0))
        return out.toByteArray()
    }

    private fun writeChunk(out: ByteArrayOutputStream, type: String, data: ByteArray) {
        val typeBytes = type.toByteArray(Charsets.US_ASCII)
        // The length and the CRC are written big-endian, ByteBuffer's default order; the CRC
        // covers the type and the data but not the length.
        out.write(ByteBuffer.allocate(4).putInt(data.size).array())
        out.write(typeBytes)
        out.write(data)
        val crc = CRC32()
        crc.update(typeBytes)
        crc.update(data)
        out.write(ByteBuffer.allocate(4).putInt(crc.value.toInt()).array())
    }
}
