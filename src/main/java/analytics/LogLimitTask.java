/*
 * When run, sets the shared reporting configuration's log limit to 10000.
 */
package analytics;

public final class LogLimitTask extends SafeRunnable {
   @Override
   public final void execute() {
      SdkContext context = SdkContext.getInstance();
      context.reportingConfig.logLimit = 10000L;
      SdkContext.getInstance().reportingConfig.getClass();
   }
}
