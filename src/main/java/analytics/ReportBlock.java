/*
 * Pairs a random session id with a byte payload, and builds file-backed sender-block wrappers
 * keyed by name.
 */
package analytics;

import java.io.File;
import java.util.UUID;

public final class ReportBlock {

  public static ServiceWrapper createSenderBlock(String name) {
    // The file name is the fixed prefix followed by the given name, under the app's file
    // directory.
    File fileStreamPath = packs.PackUtils.appContext.getFileStreamPath(".yflurrydatasenderblock." + name);
    
    DataSerializer serializer = new DataSerializer(2);
    return new ServiceWrapper(fileStreamPath, ".yflurrydatasenderblock.", 2, serializer);
  }
  public String sessionId = null;
  public byte[] data = null;

  public ReportBlock() {
  }
  
  public ReportBlock(byte[] data) {
    
    // Each payload gets a fresh random UUID; the no-argument constructor leaves both fields null.
    this.sessionId = UUID.randomUUID().toString();
    this.data = data;
  }
}
