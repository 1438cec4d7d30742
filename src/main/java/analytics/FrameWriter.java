/*
 * Encodes frames into a binary record and appends the bytes to one static buffered file stream
 * that all instances share. openFile must open that stream before any write. enqueueWrite hands a
 * frame to a SenderTask on the core executor, which takes fileLock and calls writeFrame, and
 * closeStream releases the stream. fileLock guards opening, writing and closing, while bufferLock
 * only serializes the in-memory encoding step.
 */
package analytics;

import android.util.Log;

import app.util.MultiWrapper;
import streams.StreamUtil;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.DigestOutputStream;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

public final class FrameWriter extends BaseProvider {
    /**
     * Because this field is static, every writer appends to the same file until closeStream sets
     * it back to null.
     */
    public static BufferedOutputStream outputStream;
    public final ReentrantLock fileLock;
    public LockObject bufferLock;

    public FrameWriter() {
        super(ExecutorFactory.create(ExecutorType.CORE));
        bufferLock = null;
        fileLock = new ReentrantLock(true);
        bufferLock = new LockObject(1);
    }

    /**
     * Callers must hold fileLock, since this method takes only bufferLock and only around
     * encoding. A failure while encoding leaves byteArray null, so no partial record reaches the
     * file.
     */
    public static void writeFrame(FrameWriter writer, Frame frame) {
        byte[] byteArray = null;
        synchronized (writer.bufferLock) {
            DataOutputStream dOut = null;
            try {
                ChecksumDigest digest = new ChecksumDigest();
                ByteArrayOutputStream bOut = new ByteArrayOutputStream(640);
                DigestOutputStream digestOut = new DigestOutputStream(bOut, digest);
                dOut = new DataOutputStream(digestOut);
                Objects.toString(frame.frameType());
                frame.payload();
                // High bit always set, low bit set when no checksum follows
                dOut.writeByte(((byte) ((!frame.checksummed ? 1 : 0) | -128)));
                int code = frame.frameType().code;
                // Only the low 24 bits of the type code are written, most significant byte first;
                // a code of 0x012345 becomes the bytes 01 23 45.
                byte[] codeBytes = new byte[4];
                codeBytes[0] = (byte) (code >> 16);
                codeBytes[1] = (byte) (code >> 8);
                codeBytes[2] = (byte) (code >> 0);
                int i = 0;
                while (i < 3) {
                    dOut.write(codeBytes[i]);
                    i++;
                }
                dOut.writeLong(frame.firstStamp);
                dOut.writeLong(frame.secondStamp);
                byte[] bytes = frame.payload().getBytes("UTF-8");
                dOut.writeInt(bytes.length);
                dOut.write(bytes);
                // Turning the digest off before writing the trailer makes the checksum cover the
                // header through the payload, but not the checksum itself.
                if (frame.checksummed) {
                    digestOut.on(false);
                    dOut.writeInt(ByteBuffer.wrap(digest.engineDigest()).getInt());
                }
                dOut.close();
                byteArray = bOut.toByteArray();
            } catch (Throwable th) {
                Log.getStackTraceString(th);
            } finally {
                StreamUtil.closeQuietly(dOut);
            }
        }
        if (byteArray != null) {
            try {
                outputStream.write(byteArray);
                outputStream.flush();
            } catch (IOException e) {
                e.getMessage();
            }
        }
        Objects.toString(frame.frameType());
    }

    public final void closeStream() {
        fileLock.lock();
        try {
            StreamUtil.closeQuietly(outputStream);
            outputStream = null;
        } finally {
            fileLock.unlock();
        }
    }

    public final void enqueueWrite(Frame frame, MultiWrapper multiWrapper) {
        SenderTask senderTask;
        Objects.toString(frame.frameType());
        FrameWriter frameWriter = this;
        senderTask = new SenderTask(frameWriter, frame, multiWrapper, 0);
        submit(senderTask);
    }

    /**
     * Opens the file in append mode, so frames already on disk are kept. When the file is missing
     * and the helper check fails, the IOException thrown here is caught and the method returns
     * false.
     */
    public final boolean openFile(String parentPath, String fileName) {
        boolean opened = false;
        fileLock.lock();
        try {
            File file = new File(parentPath, fileName);
            if (file.exists() || com.google.android.gms.internal.measurement.n3_2.a(file)) {
                outputStream = new BufferedOutputStream(new FileOutputStream(file, true));
                opened = true;
            } else {
                throw new IOException("Frame file: Error creating directory for :" + file.getAbsolutePath());
            }
        } catch (IOException e) {
            e.getMessage();
        } finally {
            fileLock.unlock();
        }
        return opened;
    }
}
