/*
 * Handles one upload response. When the owner has a status listener, code 200 records a true last
 * network result and any other code records false. The data is then saved under the token, and the
 * token leaves the owner's in-flight collection.
 */
package analytics;

public final class ResponseCallback extends SafeRunnable {
   public final UploadManager owner;
   public final int responseCode;
   public final String token;
   public final String data;

   public ResponseCallback(UploadManager owner, int responseCode, String token, String data) {
      this.owner = owner;
      this.responseCode = responseCode;
      this.token = token;
      this.data = data;
   }

   @Override
   public final void execute() {
      UploadManager owner = this.owner;
      if(owner.statusListener != null) {
         if(this.responseCode == 200) {
            NetworkStatus.setLastResult(true);
         } else {
            NetworkStatus.setLastResult(false);
         }
      }

      ResponseStore store = owner.responseStore;
      String token = this.token;
      store.save(token, this.data);
      // Removal comes after the save, so the token counts as in flight until its data is stored.
      owner.inFlight.remove(token);
   }
}
