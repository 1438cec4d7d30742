/*
 * Turns a dispatched object into an outgoing record, with the branch picked by type. Most branches
 * cast the object to one data class, build an event, wrap it in a Frame with a numeric code and
 * write it through Agent.getInstance(). Uncaught errors are the exception: they go to the agent's
 * crash sink instead. Because type is fixed at construction, each dispatcher must only receive the
 * class its branch casts to, or a ClassCastException results.
 */
package analytics;

import android.app.ActivityManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.util.Base64;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import core.ContextHolder;
import enums.EnumOrdinals;
import logging.Logger;

public final class EventDispatcher implements EventObserver {
    public final int type;

    public EventDispatcher(int type) {
        this.type = type;
    }

    @Override
    public final void dispatch(Object event) {
        switch (this.type) {
            case 0:
                // The frame holds the codes of the previous and current states, in that order.
                TransitionPair pair = (TransitionPair) event;
                TransitionEvent place = new TransitionEvent(pair.previous.code, pair.current.code);
                Agent.getInstance().write(new Frame(place, 9));
                return;
            case 1:
                PriorityData priorityData = (PriorityData) event;
                // The lookup reads from EnumSwitchMap.ordinalMap. Priority 3 reads slot 2, giving
                // 1 and an EmptyEvent frame. Priority 2 gives 2, which is ExtendedJsonEvent(true,
                // 0). Priority 1 gives 3, which is ExtendedJsonEvent(false, 0). Priority must be
                // at least 1, and a slot holding 0 writes nothing.
                switch (EnumSwitchMap.ordinalMap[priorityData.priority - 1]) {
                    case 1:
                        Agent.getInstance().write(new Frame(new EmptyEvent(), 0));
                        return;
                    case 2:
                        Agent.getInstance().write(new Frame(new ExtendedJsonEvent(true, 0), 10));
                        return;
                    case 3:
                        Agent.getInstance().write(new Frame(new ExtendedJsonEvent(false, 0), 10));
                        return;
                    default:
                        return;
                }
            case 2:
                com.mbridge.msdk.video.bt.a.d_2.u(event);
                // This branch writes no frame itself; it only logs.
                Logger.log(2, "Consent is null, do not send the frame.");
                return;
            case 3:
                ErrorData error = (ErrorData) event;
                AtomicInteger atomicInteger = AnalyticsErrorEvent.errorCount;
                // A null error is only logged, so the shared error counter does not advance for
                // it.
                if (error == null) {
                    Logger.log(2, "Error is null, do not send the frame.");
                } else {
                    String kind = error.type;
                    boolean equals = "uncaught".equals(kind);
                    // Breadcrumbs are attached only to uncaught errors, and every other type sends
                    // null.
                    List list = equals ? error.breadcrumbs : null;
                    AtomicInteger counter = AnalyticsErrorEvent.errorCount;
                    // The counter is static and shared by all dispatchers, so ids rise across the
                    // whole process; the first error gets 1.
                    int errorId = counter.incrementAndGet();
                    String errorType = error.type;
                    long timestamp = error.timestamp;
                    String message = error.message;
                    String errorClass = error.errorClass;
                    Throwable th = error.throwable;
                    String stackTraceText = "";
                    // Each frame is followed by the line separator. A cause adds a blank line and
                    // "Caused by: ", then the cause's frames, one level deep only. Example: two
                    // frames and a one-frame cause give "f1, f2, blank line, Caused by: c1", each
                    // ending in a separator.
                    if (th != null) {
                        StringBuilder sb = new StringBuilder();
                        for (StackTraceElement element : th.getStackTrace()) {
                            sb.append(element);
                            sb.append(TextUtil.lineSeparator);
                        }
                        if (th.getCause() != null) {
                            sb.append(TextUtil.lineSeparator);
                            sb.append("Caused by: ");
                            for (StackTraceElement causeElement : th.getCause().getStackTrace()) {
                                sb.append(causeElement);
                                sb.append(TextUtil.lineSeparator);
                            }
                        }
                        stackTraceText = sb.toString();
                    }
                    // With a throwable, "uncaught" gives 3 and any other type gives 2. Without
                    // one, "native" gives 3 and any other type gives 1. A crash from CrashReporter
                    // carries a throwable and the type "uncaught", so it gets 3.
                    int errorLevel = th != null ? !"uncaught".equals(kind) ? 2 : 3 : !"native".equals(kind) ? 1 : 3;
                    AnalyticsErrorEvent analyticsErrorEvent = new AnalyticsErrorEvent(new ErrorFrameData(errorId, errorType, timestamp, message, errorClass, stackTraceText, errorLevel, th != null ? 2 : 0, error.params, error.extraParams, list, "", ""));
                    if (equals) {
                        // The components are cast to AgentComponents. If the crash sink is null,
                        // the uncaught error is dropped without any frame being written.
                        CrashFrameSink crashSink = ((AgentComponents) Agent.getInstance().sessionHolder.components).crashSink;
                        if (crashSink != null) {
                            crashSink.submit(analyticsErrorEvent);
                        }
                    } else {
                        Agent.getInstance().write(analyticsErrorEvent);
                    }
                }
                return;
            case 4:
                ConfigSnapshot configData = (ConfigSnapshot) event;
                boolean dirty = configData.dirty;
                Map<DeviceIdType, String> map = configData.entries;
                // A config frame is written only for a non-empty map. An empty map still goes
                // through the loop below, while a null map returns at once.
                if (map != null && map.size() != 0) {
                    AgentConfigEvent agentConfigEvent = new AgentConfigEvent(map, dirty);
                    Agent.getInstance().write(new Frame(agentConfigEvent, 21));
                }
                if (map == null) return;
                Map<String, String> identityMap = new HashMap<>();
                for (Map.Entry<DeviceIdType, String> entry : map.entrySet()) {
                    String value = entry.getValue();
                    if (entry.getKey().equals(DeviceIdType.AndroidInstallationId)) {
                        // Flag 2 is Base64.NO_WRAP. Input that is not valid Base64 throws
                        // IllegalArgumentException out of dispatch.
                        byte[] bytes = Base64.decode(value, 2);
                        StringBuilder sb = new StringBuilder(bytes.length * 2);
                        char[] digits = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
                        // Each byte becomes two hex digits, high nibble first. Masking before the
                        // shift keeps the index in the range 0 to 15 even for negative bytes.
                        // Example: 0x3F gives "3f", which the upper-casing turns into "3F".
                        for (byte b : bytes) {
                            sb.append(digits[(byte) ((b & 0xf0) >> 4)]);
                            sb.append(digits[(byte) (b & 0xf)]);
                        }
                        // The upper-casing uses the default locale.
                        identityMap.put(entry.getKey().name(), sb.toString().toUpperCase(Locale.getDefault()));
                    } else {
                        identityMap.put(entry.getKey().name(), entry.getValue());
                    }
                }
                Objects.toString(map);
                return;
            case 5:
                AppStateData applicationInfoEvent = (AppStateData) event;
                boolean orientationState = EnumOrdinals.matches(8, applicationInfoEvent.state);
                Bundle bundle = applicationInfoEvent.extras;
                int state = applicationInfoEvent.state;
                // The orientation is updated only when matches(8, state) holds and the bundle has
                // the "orientation_name" key, read as an int.
                if (orientationState && bundle != null && bundle.containsKey("orientation_name")) {
                    OrientationState.update(bundle.getInt("orientation_name"));
                    com.mbridge.msdk.video.bt.a.d_2.z(state);
                }
                if (EnumOrdinals.matches(1, state) && bundle != null) {
                    Bundle launchOptions = bundle.getBundle("launch_options");
                    if (launchOptions != null) {
                        launchOptions.toString();
                        // Each option becomes its own frame with code 15. Null keys and empty keys
                        // are skipped, and a null value is sent as the text "null".
                        for (String optionKey : launchOptions.keySet()) {
                            if (optionKey != null) {
                                Object option = launchOptions.get(optionKey);
                                String optionValue = option != null ? option.toString() : "null";
                                ArrayList optionValues = new ArrayList();
                                optionValues.add(optionValue);
                                if (optionKey.isEmpty() || optionValues.size() == 0) {
                                    continue;
                                }
                                NamedValueEvent launchOption = new NamedValueEvent(optionKey, optionValues);
                                Agent.getInstance().write(new Frame(launchOption, 15));
                            }
                        }
                    }
                }
                return;
            case 6:
                KeyValue data = (KeyValue) event;
                String key = data.key;
                String entryValue = data.value;
                // A frame is written if either the key or the value is non-empty, so a null key
                // with a non-empty value is still sent.
                if ((key != null && !key.isEmpty()) || (entryValue != null && !entryValue.isEmpty())) {
                    NamedValueEvent keyValueEvent = new NamedValueEvent(key, entryValue);
                    Agent.getInstance().write(new Frame(keyValueEvent, 2));
                }
                return;
            case 7:
                LocationData locationData = (LocationData) event;
                boolean isProviderEnabled = locationData.providerEnabled;
                Location location = locationData.location;
                boolean isTrackingEnabled = locationData.trackingEnabled;
                // The frame carries both flags and the Location exactly as they arrived.
                LocationEvent locationEvent = new LocationEvent(isTrackingEnabled, isProviderEnabled, location);
                Agent.getInstance().write(new Frame(locationEvent, 16));
                "LocationProvider".concat(String.valueOf(locationData));
                return;
            case 8:
                NetworkData networkInfoData = (NetworkData) event;
                int networkType = networkInfoData.networkType;
                String label = networkInfoData.label;
                String subtype = networkInfoData.subtype;
                String extraInfo = networkInfoData.extraInfo;
                String vpn_type = networkInfoData.vpnType;
                String vpn_name = networkInfoData.vpnName;
                String vpn_address = networkInfoData.vpnAddress;
                int vpn_segments = networkInfoData.vpnSegments;
                // The stored network type is converted with EnumOrdinals.ordinalOf before it goes
                // into the event. The VPN fields are passed through unchanged.
                NetworkEvent networkEvent = new NetworkEvent(label, subtype, extraInfo, vpn_type, EnumOrdinals.ordinalOf(networkType), vpn_name, vpn_segments, vpn_address);
                Agent.getInstance().write(new Frame(networkEvent, 3));
                "NetworkProvider".concat(String.valueOf(networkInfoData));
                return;
            case 9:
                com.mbridge.msdk.video.bt.a.d_2.u(event);
                throw null;
            case 10:
                SessionUpdate sessionUpdateEvent = (SessionUpdate) event;
                // A null update is ignored and writes nothing.
                if (sessionUpdateEvent != null) {
                    SessionUpdateEvent updateEvent = new SessionUpdateEvent(sessionUpdateEvent);
                    Agent.getInstance().write(new Frame(updateEvent, 5));
                }
                return;
            case 11:
                SessionInfoData sessionInfoData = (SessionInfoData) event;
                if (sessionInfoData != null) {
                    SessionRegistry.getInstance();
                    InstantAppInfo instantApp = sessionInfoData.instantApp;
                    // Only a present InstantAppInfo marked as an instant app gives 3; a null one
                    // or a normal app gives 1.
                    int appType = (instantApp == null || !instantApp.isInstantApp) ? 1 : 3;
                    int sequence = sessionInfoData.sequence;
                    String sessionId = sessionInfoData.id;
                    boolean newSession = sessionInfoData.newSession;
                    SessionInfoEvent sessionInfoEvent = new SessionInfoEvent(sessionId, appType, newSession, sequence);
                    Agent.getInstance().write(new Frame(sessionInfoEvent, 22));
                }
                "SessionInfoData".concat(String.valueOf(sessionInfoData));
                return;
            case 12:
                FlagPair pair2 = (FlagPair) event;
                if (pair2 != null) {
                    // A start snapshot (enabled true) adds boot time, disk and carrier values.
                    // Memory and battery are recorded on both start and end, with keys ending in
                    // ".start" or ".end".
                    HashMap values = new HashMap();
                    boolean start = pair2.enabled;
                    InstantAppInfo environmentData = pair2.config;
                    int charging = 0;
                    if (start) {
                        // Boot time is the wall clock minus the time since boot. Example:
                        // 1,000,000 minus 400,000 gives 600,000.
                        values.put("boot.time", Frame.wrapValue(Long.toString(System.currentTimeMillis() - SystemClock.elapsedRealtime())));
                        String absolutePath = Environment.getRootDirectory().getAbsolutePath();
                        StatFs statFs = new StatFs(absolutePath);
                        // These values are block counts taken from StatFs, not byte sizes.
                        String totalBlocks = Long.toString(statFs.getBlockCountLong());
                        values.put("disk.size.total.internal", Frame.wrapValue(totalBlocks));
                        values.put("disk.size.available.internal", Frame.wrapValue(Long.toString(statFs.getAvailableBlocksLong())));
                        // External storage is read only for a known, non-instant app. Any failure
                        // there is swallowed, so the rest of the snapshot is still built.
                        if (environmentData != null && !environmentData.isInstantApp) {
                            try {
                                String externalPath = Environment.getExternalStorageDirectory().getAbsolutePath();
                                StatFs externalStats = new StatFs(externalPath);
                                String externalTotalBlocks = Long.toString(externalStats.getBlockCountLong());
                                values.put("disk.size.total.external", Frame.wrapValue(externalTotalBlocks));
                                values.put("disk.size.available.external", Frame.wrapValue(Long.toString(externalStats.getAvailableBlocksLong())));
                            } catch (Exception e) {
                                e.getMessage();
                            }
                        }
                        // The singleton is created under the class lock, so concurrent snapshots
                        // build it at most once.
                        synchronized (TelephonyInfo.class) {
                            if (TelephonyInfo.instance == null) {
                                TelephonyInfo.instance = new TelephonyInfo(0);
                            }
                        }
                        TelephonyManager telephonyManager = (TelephonyManager) ContextHolder.context.getSystemService("phone");
                        // A missing TelephonyManager gives a null name, and that null is still
                        // wrapped and stored.
                        String networkOperatorName = telephonyManager == null ? null : telephonyManager.getNetworkOperatorName();
                        values.put("carrier.name", Frame.wrapValue(networkOperatorName));
                        TelephonyInfo.refresh();
                        TelephonyManager operatorManager = (TelephonyManager) ContextHolder.context.getSystemService("phone");
                        String networkOperator = operatorManager == null ? null : operatorManager.getNetworkOperator();
                        values.put("carrier.details", Frame.wrapValue(networkOperator));
                    }
                    ActivityManager activityManager = (ActivityManager) ContextHolder.context.getSystemService("activity");
                    ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                    activityManager.getMemoryInfo(memoryInfo);
                    HashMap availableMemory = Frame.wrapValue(Long.toString(memoryInfo.availMem));
                    // Example: on a start snapshot this key becomes "memory.available.start".
                    values.put("memory.available".concat(start ? ".start" : ".end"), availableMemory);
                    HashMap totalMemory = Frame.wrapValue(Long.toString(memoryInfo.totalMem));
                    values.put("memory.total".concat(start ? ".start" : ".end"), totalMemory);
                    float scale = -1.0f;
                    int level = -1;
                    try {
                        // A null receiver makes registerReceiver return the sticky battery intent
                        // without registering anything.
                        Intent batteryIntent = ContextHolder.context.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
                        if (batteryIntent != null) {
                            int status = batteryIntent.getIntExtra("status", -1);
                            // 2 = charging, 5 = full
                            charging = status == 2 || status == 5 ? 1 : 0;
                            level = batteryIntent.getIntExtra("level", -1);
                            scale = batteryIntent.getIntExtra("scale", -1);
                        }
                    } catch (Exception e) {
                        "Error getting battery status: ".concat(String.valueOf(e));
                    }
                    // Example: level 45 and scale 100 give 0.45.
                    float remaining = level / scale;
                    HashMap chargingValue = Frame.wrapValue(Boolean.toString(charging != 0));
                    values.put("battery.charging".concat(start ? ".start" : ".end"), chargingValue);
                    HashMap remainingValue = Frame.wrapValue(Float.toString(remaining));
                    values.put("battery.remaining".concat(start ? ".start" : ".end"), remainingValue);
                    // The instant-app name is added only when the app is flagged as an instant
                    // app.
                    if (environmentData != null && environmentData.isInstantApp) {
                        values.put("instantapp.name", Frame.wrapValue(environmentData.name));
                    }
                    GeneralInfoEvent generalInfoEvent = new GeneralInfoEvent(values, 0);
                    Agent.getInstance().write(new Frame(generalInfoEvent, 6));
                }
                return;
            default:
                // Any type above 12 lands here and treats the object as a String, sent in frame
                // code 7.
                String zone = (String) event;
                GeneralInfoEvent zoneEvent = new GeneralInfoEvent(zone);
                Agent.getInstance().write(new Frame(zoneEvent, 7));
                "TimeZoneProvider".concat(String.valueOf(zone));
                return;
        }
    }
}
