/*
 * Frame processor that tracks session state in two EnumMaps keyed by FrameType. One holds eighteen
 * session keys and the other the single origin-attribute key, all starting null. enqueue does not
 * touch either map: it wraps each frame in a ProcessorTask with mode 2 and submits it.
 */
package analytics;

import java.util.EnumMap;

public final class SessionInfoTracker extends FrameProcessor {
   public static final FrameType[] ORIGIN_KEYS = new FrameType[]{FrameType.ORIGIN_ATTRIBUTE};
   public static final FrameType[] SESSION_KEYS;
   public final EnumMap originValues;
   public final EnumMap values;

   static {
      FrameType[] keys = new FrameType[]{FrameType.SESSION_INFO, FrameType.APP_INFO, FrameType.REPORTED_ID, FrameType.DEVICE_PROPERTIES, FrameType.NOTIFICATION, FrameType.REFERRER, FrameType.LAUNCH_OPTIONS, FrameType.CONSENT, FrameType.APP_STATE, FrameType.NETWORK, FrameType.LOCALE, FrameType.TIMEZONE, FrameType.APP_ORIENTATION, FrameType.DYNAMIC_SESSION_INFO, FrameType.LOCATION, FrameType.USER_ID, FrameType.BIRTHDATE, FrameType.GENDER};
      SESSION_KEYS = keys;
   }

   public SessionInfoTracker(FrameConsumer consumer) {
      super(consumer);
      EnumMap sessionMap = new EnumMap(FrameType.class);
      this.values = sessionMap;
      EnumMap originMap = new EnumMap(FrameType.class);
      this.originValues = originMap;
      FrameType[] keys = SESSION_KEYS;
      int count = keys.length;

      // Every session key is entered with a null value, so the map lists all eighteen before any
      // frame arrives. EnumMap accepts null values.
      for(int i = 0; i < count; ++i) {
         sessionMap.put(keys[i], (Object)null);
      }

      originMap.put(ORIGIN_KEYS[0], (Object)null);
   }

   @Override
   public final void enqueue(Frame frame) {
      // The frame is passed on through submit and not stored here.
      this.submit(new ProcessorTask(this, 2, frame));
   }
}
