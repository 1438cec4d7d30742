/*
 * Serves two roles depending on the constructor. Built with an interval alone, it is a rate
 * limiter: tryAcquire lets a call through only when interval milliseconds of elapsedRealtime have
 * passed since the last accepted one, with lock guarding both fields. Built with a FileChannel,
 * lock holds the channel, interval is a base file position, i_4 returns lastTime, and s hashes a
 * mapped slice of the file.
 */
package app.prefs;

import android.os.SystemClock;

import com.google.android.gms.internal.ads.e5_2;

import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

public final class FileDigestSource implements e5_2 {
  public final Object lock;
  public long interval;
  public long lastTime;

  public FileDigestSource(long interval) {
    // Long.MIN_VALUE makes the first tryAcquire pass: MIN_VALUE + 1000 is still far below any
    // elapsedRealtime.
    this.lastTime = Long.MIN_VALUE;
    this.lock = new Object();
    this.interval = interval;
  }

  public final void setInterval(long interval) {
    synchronized (this.lock) {
      this.interval = interval;
    }
  }

  public final boolean tryAcquire() {
    synchronized (this.lock) {
      long elapsedRealtime = SystemClock.elapsedRealtime();
      // Example: with interval 1000 and lastTime 5000, a call at 5600 gets false and leaves
      // lastTime unchanged; a call at 6000 passes and sets lastTime to 6000.
      if (this.lastTime + this.interval > elapsedRealtime) {
        return false;
      } else {
        this.lastTime = elapsedRealtime;
        return true;
      }
    }
  }

  @Override
  public final long i_4() {
    return this.lastTime;
  }

  // Maps the region starting at interval + offset and feeds it to every digest.
  @Override
  public final void s(MessageDigest[] digests, long offset, int length) throws IOException {
    // Requires the FileChannel constructor; after the interval-only constructor lock is a plain
    // Object and this cast throws ClassCastException.
    FileChannel fc = (FileChannel) lock;
    FileChannel.MapMode mode = FileChannel.MapMode.READ_ONLY;
    long start = interval + offset;
    MappedByteBuffer buf = fc.map(mode, start, length);
    buf.load();

    for (int i = 0; i < digests.length; i++) {
      MessageDigest dig = digests[i];
      // Each update consumes the buffer to its limit, so the position goes back to 0 before each
      // digest; without it only the first digest would see the bytes.
      buf.position(0);
      dig.update(buf);
    }
  }

  public FileDigestSource(FileChannel fileChannel, long interval, long lastTime) {
    this.lock = fileChannel;
    this.interval = interval;
    this.lastTime = lastTime;
  }
}
