/*
 * A multipurpose wrapper whose int type code decides what the two untyped slots, primary and
 * extra, hold and which methods apply. Each constructor fixes the type and fills the slots, and
 * each method casts the slots to what it expects, so calling a method meant for another type fails
 * at the cast. Type 6 pairs a file with a serializer for create() and saveToFile(). Type 20 pairs
 * a locked file channel with its lock for unlock(), and type 8 caches a remote description for
 * toString(). The dependency queries need the type-4 database constructor. getInstance keeps one
 * lazily built type-0 wrapper.
 */
package analytics;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.util.Log;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.appcompat.R;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.gms.internal.ads.as;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

import adsruntime.AdsRuntime;
import adsutil.AdUtils;
import adsutil.ErrorLog;
import adsutil.UtilHandler;
import adsutil.ValueContainer;
import common.ConfigFileInfo;
import common.ConfigRegistry;
import common.ContextBoundService;
import common.ContextHolder;
import common.ContextProvider;
import common.ServiceDependency;
import common.ValueSource;
import crashlytics.CrashController;
import crashlytics.IoUtils;
import database.Database;
import database.RoomQuery;
import emoji.EmojiHelperImpl;
import errors.UncaughtHandler;
import fontcallback.FontCallback;
import fonts.CallbackRunnable;
import fonts.TypefaceResult;
import handlers.EventRecorder;
import holders.Ref;
import inject.Factory;
import mediation.RemoteAdapter;
import records.NamedSerializer;
import requests.RequestData;
import serial.SerializerWrapper;
import settings.AppSettings;
import taskutil.TaskUtils;
import tasks.ResultTask;
import tasks.SuccessHandler;
import textinput.EmojiTextHelper;
import work.InsertAdapter;

/**
 * The interfaces are unrelated; which one a given instance can serve depends on the type it was
 * built with.
 */
public final class ServiceWrapper implements as, EventRecorder, com.google.android.gms.internal.measurement.v_2, Factory, ValueSource, SuccessHandler {

    /**
     * Cached by getInstance(); being public and non-final, other code can also read or replace it.
     */
    public static ServiceWrapper instance;

    /**
     * Fixed per instance; create() and toString() switch on it, and other methods assume the
     * matching slot contents.
     */
    public final int type;

    /**
     * Contents depend on the type, e.g. file and serializer for 6, channel and lock for 20,
     * context and string for recordEvent.
     */
    public Object primary;
    public Object extra;

    /**
     * Same fields as the next constructor with the argument order changed; callers must pass
     * primary and extra in the order of the overload they call.
     */
    public ServiceWrapper(Object primary, int type, Object extra) {
        this.type = type;
        this.primary = primary;
        this.extra = extra;
    }

    public ServiceWrapper(Object extra, Object primary, int type) {
        this.type = type;
        this.extra = extra;
        this.primary = primary;
    }

    /**
     * Type 6: primary is the file to read or write, and extra wraps a NamedSerializer that
     * create() and saveToFile() cast to Serializer.
     */
    public ServiceWrapper(File file, String name, int number, ItemSerializer itemSerializer) {
        this.type = 6;
        this.primary = file;
        this.extra = new SerializerWrapper(new NamedSerializer(name, number, itemSerializer));
    }

    /**
     * Type 8: fetches the remote description once here. A RemoteException is logged and leaves
     * primary null, so toString() then returns null.
     */
    public ServiceWrapper(RemoteAdapter remoteInterface) {
        int wrapperType = 8;
        this.type = wrapperType;
        this.extra = remoteInterface;
        String description = null;
        try {
            description = remoteInterface.getDescription();
        } catch (RemoteException remoteException) {
            ErrorLog.log("", remoteException);
        }
        this.primary = description;
    }

    /**
     * Type 1: primary is the EditText and extra an emoji helper bound to it, used by
     * filterKeyListener, readAttributes and wrapInputConnection.
     */
    public ServiceWrapper(EditText editText) {
        this.type = 1;
        this.primary = editText;
        this.extra = new EmojiTextHelper(editText);
    }

    /**
     * Type 0 takes the default branch of the int constructor, so the first call also replaces the
     * process-wide default uncaught exception handler, keeping the previous one in primary.
     */
    public static synchronized ServiceWrapper getInstance() {
        ServiceWrapper analyticsStorage;

        synchronized (ServiceWrapper.class) {
            if (instance == null) {
                instance = new ServiceWrapper(0);
            }
            analyticsStorage = instance;
        }
        return analyticsStorage;
    }

    /**
     * Writes the int 1 followed by the value in modified UTF-8 to a fixed file in app-private
     * storage, replacing earlier content; a null or empty value writes nothing.
     */
    public static void writeMarker(String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }

        DataOutputStream obj = null;
        File file = ContextHolder.context.getFileStreamPath(".flurryb.");

        // create the parent folder if it does not exist
        if (!com.google.android.gms.internal.measurement.n3_2.a(file)) {
            // When this check fails the method returns without writing anything.
            return;
        }

        try {
            obj = new DataOutputStream(new FileOutputStream(file));

            ((DataOutputStream) obj).writeInt(1);
            ((DataOutputStream) obj).writeUTF(value);
        } catch (Throwable e) {
            // Any Throwable is caught here, so the caller cannot tell whether the write succeeded.
            Log.getStackTraceString(e);
        } finally {
            IoUtils.closeQuietly(obj);
        }
    }

    /**
     * Opens or creates a lock file in the app files dir and blocks in FileChannel.lock() until an
     * exclusive lock is held. The returned type-20 wrapper must later be passed through unlock();
     * null means the lock was not acquired.
     */
    public static ServiceWrapper acquireFileLock(Context context) {
        FileChannel fileChannel = null;
        FileLock fileLock = null;
        try {
            File lockFile = new File(context.getFilesDir(), "generatefid.lock");
            fileChannel = new RandomAccessFile(lockFile, "rw").getChannel();
            fileLock = fileChannel.lock();
            return new ServiceWrapper(fileChannel, 20, fileLock);
        } catch (IOException | Error | OverlappingFileLockException exception) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", exception);
        }
        // Cleanup after a failure: each resource is released only if it was obtained, and errors
        // while releasing are ignored.
        if (fileLock != null) {
            try {
                fileLock.release();
            } catch (IOException e) {
                //ignored
            }
        }
        if (fileChannel != null) {
            try {
                fileChannel.close();
            } catch (IOException e) {
                //ignored
            }
        }
        return null;
    }

    @Override
    public Object create() {
        switch (this.type) {
            // Type 6: deserializes the file. A missing file yields null, and a file that fails to
            // read is deleted so later calls do not hit the same bad data; that case also returns
            // null.
            case 6:
                File file = (File) this.primary;
                Object result = null;
                boolean needToDelete = false;
                FileInputStream fileInputStream = null;
                if (file != null) {
                    if (!file.exists()) {
                        file.getName();
                    } else {
                        try {
                            fileInputStream = new FileInputStream(file);
                            result = ((Serializer) this.extra).read(fileInputStream);
                        } catch (Exception e) {
                            file.getName();
                            Log.getStackTraceString(e);
                            needToDelete = true;
                        } finally {
                            IoUtils.closeQuietly(fileInputStream);
                        }
                        if (needToDelete) {
                            file.getName();
                            file.delete();
                        }
                    }
                }
                return result;
            // Type 16: both slots hold factories; the first must produce a ContextProvider and the
            // second a ServiceDependency.
            case 16:
                return new ContextBoundService(((ContextProvider) ((Factory) this.primary)).create(),
                        (ServiceDependency) ((Factory) this.extra).create());
            // Any other type: primary is a ConfigRegistry and extra the list of updatable type
            // names; the result maps each listed type to its highest-version file.
            default:
                ConfigRegistry registry = (ConfigRegistry) this.primary;
                List updateableTypes = (List) this.extra;
                // Throws NullPointerException when no registry was stored.
                registry.getClass();
                Map map = new HashMap();
                for (ConfigFileInfo configurationFileInfo :
                        (Collection<ConfigFileInfo>) registry.files.values()) {
                    String type = configurationFileInfo.descriptor.type;

                    if (updateableTypes.contains(type)) {
                        ConfigFileInfo existingFileInfo = (ConfigFileInfo) map.get(type);

                        // E.g. files of type "a" with versions 3 then 5 leave version 5. On a tie
                        // the first seen stays, and a lone file with version -1 or lower is
                        // skipped because it must beat the -1 default.
                        int existingVersion = existingFileInfo != null ? existingFileInfo.version : -1;

                        if (existingVersion < configurationFileInfo.version) {
                            map.put(type, configurationFileInfo);
                        }
                    }
                }
                return map;
        }
    }

    /**
     * Type 6 counterpart of create(): serializes content into the file, replacing it. On any
     * failure the file is deleted so create() does not read a partial write.
     */
    public void saveToFile(Object content) {
        boolean needToDelete = false;

        FileOutputStream outputStream = null;
        try {
            // A failed check becomes an IOException so the shared catch deletes the file.
            if (!com.google.android.gms.internal.measurement.n3_2.a((File) this.primary)) {
                throw new IOException("Cannot create parent directory!");
            }
            outputStream = new FileOutputStream((File) this.primary);
            ((Serializer) this.extra).write(outputStream, content);
        } catch (Exception e) {
            ((File) this.primary).getName();
            Log.getStackTraceString(e);
            needToDelete = true;
        } finally {
            IoUtils.closeQuietly(outputStream);
        }

        if (needToDelete) {
            ((File) this.primary).getName();
            ((File) this.primary).delete();
        }
    }

    @Override
    public boolean recordEvent(String event) {
        Context context = (Context) this.primary;
        String extraValue = (String) this.extra;
        UtilHandler handler = AdUtils.handler;
        AdUtils utils = AdsRuntime.instance.utils;
        AdUtils.handle(context, extraValue, event);
        return true;
    }

    @Override
    public ResultTask onSettingsLoaded(Object obj) {
        AppSettings settings = (AppSettings) obj;

        ResultTask appSettingsTask;

        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            appSettingsTask = TaskUtils.forResult(null);

        } else {
            // The controller is reached through the container chain in extra; each link must hold
            // the expected class or the casts fail.
            CrashController reportingController = ((CrashController) ((Ref) ((ValueContainer) this.extra).content).target);
            CrashController.prepare(reportingController);
            Executor bgExecutor = (Executor) this.primary;

            // Send cached reports (if there are any).
            ((CrashController) ((Ref) ((ValueContainer) this.extra).content).target).reportSender.sendCached(null, bgExecutor);
            ((CrashController) ((Ref) ((ValueContainer) this.extra).content).target).completionSource.setResult(null);

            appSettingsTask = TaskUtils.forResult(null);
        }
        return appSettingsTask;
    }

    /**
     * Finds names in the app files dir accepted by SessionFileFilter and opens the first one
     * returned. It returns the second UTF string after a two-short header. A missing dir, no
     * match, a wrong header or any read error gives null.
     */
    public String readSessionId() {
        File incompleteDir = ContextHolder.context.getFilesDir();
        if (incompleteDir == null) {
            return null;
        }

        String[] fileList = incompleteDir.list(new SessionFileFilter(2, this));
        if (fileList == null || fileList.length == 0) {
            return null;
        }

        String fileName = fileList[0];
        File file = ContextHolder.context.getFileStreamPath(fileName);

        if (file == null || !file.exists()) {
            return null;
        }

        String sessionId = null;
        DataInputStream inputStream = null;

        try {
            inputStream = new DataInputStream(new FileInputStream(file));

            // Both header values are read as unsigned big-endian 16-bit numbers and must match
            // before any string is read. The first string is read only to move past it.
            if (46586 == inputStream.readUnsignedShort() && 2 == inputStream.readUnsignedShort()) {
                String initialization = inputStream.readUTF();
                sessionId = inputStream.readUTF();
            }

        } catch (Throwable t) {
            Log.getStackTraceString(t);
        } finally {
            IoUtils.closeQuietly(inputStream);
        }

        return sessionId;
    }

    /**
     * Deletes the file in primary; false when none is stored or the delete fails.
     */
    public boolean deleteFile() {
        File file = (File) this.primary;
        if (file == null) {
            return false;
        }
        return file.delete();
    }

    /**
     * Resolves a backend name to a CctBackendFactory built from the class named in this
     * component's service metadata. The name map is built on first call, cached in extra and
     * reused, even when empty. Null means an unknown name or a class that could not be
     * instantiated.
     */
    public final CctBackendFactory findBackend(String backendName) {

        // Extra doubles as the cache: null means the metadata has not been read yet.
        if (this.extra == null) {

            Map<String, String> data;

            Context ctx = (Context) this.primary;

            BaseBundle metaDataBundle = null;
            try {
                PackageManager packageManager = ctx.getPackageManager();
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.");
                } else {
                    ServiceInfo service =
                            packageManager.getServiceInfo(
                                    new ComponentName(ctx, TransportBackendDiscovery.class),
                                    PackageManager.GET_META_DATA);
                    if (service == null) {
                        Log.w(
                                "BackendRegistry",
                                "TransportBackendDiscovery has no service info.");
                    } else {
                        metaDataBundle = service.metaData;
                    }
                }
            } catch (PackageManager.NameNotFoundException ex) {
                Log.w("BackendRegistry", "Application info not found.");
            }

            // Missing metadata caches an empty map, so later calls return null without asking the
            // PackageManager again.
            if (metaDataBundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
                data = Collections.emptyMap();
            } else {
                data = new HashMap<>();
                for (String key :
                        metaDataBundle.keySet()) {
                    Object value = metaDataBundle.get(key);
                    // A key "backend:<class>" with a comma-separated string value maps each
                    // trimmed, non-empty name to <class>. E.g. key "backend:x.Y" with value "a,
                    // b," gives a -> x.Y and b -> x.Y. Other keys and non-string values are
                    // ignored.
                    if (value instanceof String && key.startsWith("backend:")) {
                        String backendClass = (String) value;
                        String[] names = backendClass.split(",", -1);
                        for (String name : names) {
                            name = name.trim();
                            if (!name.isEmpty()) {
                                // substring(8) strips the 8-character "backend:" prefix; a name
                                // listed under two keys keeps whichever key is processed last.
                                data.put(name, key.substring(8));
                            }
                        }
                    }
                }
            }

            this.extra = data;
        }

        // Cast is valid here because extra was just filled or was filled as a map by an earlier
        // call.
        String className = (String) ((Map) this.extra).get(backendName);
        if (className == null) {
            return null;
        }
        try {
            Class<? extends CctBackendFactory> clazz =
                    Class.forName(className).asSubclass(CctBackendFactory.class);
            // The class needs a no-argument constructor. getDeclaredConstructor also finds a
            // non-public one, but newInstance then fails with IllegalAccessException.
            Constructor<? extends CctBackendFactory> ctor = clazz.getDeclaredConstructor();
            return ctor.newInstance();

        } catch (ClassNotFoundException ex) {
            Log.w(
                    "BackendRegistry",
                    String.format("Class %s is not found.", className),
                    ex);
        } catch (IllegalAccessException ex) {
            Log.w(
                    "BackendRegistry",
                    String.format("Could not instantiate %s.", className),
                    ex);
        } catch (InstantiationException ex) {
            Log.w(
                    "BackendRegistry",
                    String.format("Could not instantiate %s.", className),
                    ex);
        } catch (NoSuchMethodException ex) {
            Log.w(
                    "BackendRegistry",
                    String.format("Could not instantiate %s", className),
                    ex);
        } catch (InvocationTargetException ex) {
            Log.w(
                    "BackendRegistry",
                    String.format("Could not instantiate %s", className),
                    ex);
        }
        return null;
    }

    /**
     * Returns the ids of work specs that depend on the given prerequisite id, in cursor order. A
     * null id binds SQL NULL, which matches no row under '=', so the list is empty.
     */
    public ArrayList getDependencyIds(String id) {

        final RoomQuery acquire = RoomQuery.acquire(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
        if (id == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, id);
        }

        ((Database) this.primary).assertNotMainThread();

        // The query runs only after the main-thread assertion; the cursor and the query object are
        // both released in finally even if reading fails.
        Cursor prerequisiteCursor = ((Database) this.primary).query(acquire);
        try {
            ArrayList dependencies = new ArrayList<>(prerequisiteCursor.getCount());
            while (prerequisiteCursor.moveToNext()) {
                dependencies.add(prerequisiteCursor.getString(0));
            }
            return dependencies;
        } finally {
            prerequisiteCursor.close();
            acquire.release();
        }
    }

    /**
     * NumberKeyListener instances are returned as they are; any other listener, null included, is
     * handed to the emoji helper.
     */
    public KeyListener filterKeyListener(KeyListener keyListener) {
        return !(keyListener instanceof NumberKeyListener)
                ? ((EmojiHelperImpl) ((EmojiTextHelper) this.extra).impl).getKeyListener(keyListener)
                : keyListener;
    }

    /**
     * Looks up a string resource by name in the package stored in extra (type 12). getIdentifier
     * gives 0 for an unknown name, which maps to null instead of letting getString throw.
     */
    public String getStringByName(String name) {
        int resId = ((Resources) this.primary).getIdentifier(name, "string", (String) this.extra);
        if (resId == 0) {
            return null;
        }
        return ((Resources) this.primary).getString(resId);
    }

    /**
     * True when the work spec has no prerequisite whose state differs from 2. E.g. prerequisites
     * in states 2 and 1 count 1, giving false. A null id matches no row, so the count is 0 and the
     * result is true.
     */
    public boolean hasNoActivePrerequisites(String id) {
        boolean _result = false;

        final RoomQuery acquire = RoomQuery.acquire(1,
                "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");

        if (id == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, id);
        }

        ((Database) this.primary).assertNotMainThread();

        Cursor cursor = ((Database) this.primary).query(acquire);
        try {
            // COUNT yields one row, so the false default only applies to an empty cursor.
            if (cursor.moveToFirst()) {
                _result = cursor.getInt(0) != 0;
            }
        } finally {
            cursor.close();
            acquire.release();
        }
        return _result;
    }

    /**
     * Reads the boolean at index 14 of the styleable array, defaulting to true when unset, and
     * enables or disables the emoji helper. The TypedArray is recycled even if reading throws.
     */
    public void readAttributes(AttributeSet attrs, int attr) {
        EditText editText = (EditText) this.primary;
        TypedArray array =
                editText.getContext().obtainStyledAttributes(attrs, R.styleable.i, attr, 0);
        boolean enabled;
        try {
            enabled = array.hasValue(14) ? array.getBoolean(14, true) : true;
        } finally {
            array.recycle();
        }
        ((EmojiHelperImpl) ((EmojiTextHelper) this.extra).impl).setEnabled(enabled);
    }

    /**
     * A null connection stays null instead of being wrapped; otherwise the emoji helper returns
     * the connection to use.
     */
    public InputConnection wrapInputConnection(InputConnection ic, EditorInfo editorInfo) {
        EmojiTextHelper helper = (EmojiTextHelper) this.extra;
        if (ic == null) {
            return null;
        }
        return ((EmojiHelperImpl) helper.impl).onCreateInputConnection(ic, editorInfo);
    }

    /**
     * Posts the outcome to the handler in extra so the callback runs on that handler's thread.
     * Status 0 carries the result value; any other status is passed along as is.
     */
    public void handleResult(TypefaceResult result) {

        if (result.status == 0) {
            FontCallback callback = (FontCallback) this.primary;

            ((Handler) this.extra).post(
                    new CallbackRunnable(this, callback, result.value, 0));
        } else {
            FontCallback callback = (FontCallback) this.primary;
            ((Handler) this.extra).post(
                    new androidx.activity.e_2(this, callback, result.status, 4, 0));
        }
    }

    /**
     * Type 20: releases the lock before closing its channel, and an IOException from either step
     * is logged.
     */
    public void unlock() {
        try {
            ((FileLock) this.extra).release();
            ((FileChannel) this.primary).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }


    /**
     * Type 4 keeps the database in primary and, in extra, an insert adapter bound to this wrapper;
     * the dependency queries need this layout. Other types keep a set in primary whose elements
     * compare by reference, with the database in extra.
     */
    public ServiceWrapper(Database db, int type) {
        this.type = type;
        if (type != 4) {
            this.primary = Collections.newSetFromMap(new IdentityHashMap<>());
            this.extra = db;
        } else {
            this.primary = db;
            this.extra = new InsertAdapter(this, db, 0);
        }
    }

    @Override
    public RequestData a(com.google.android.gms.internal.measurement.n_2 requestData) {
        RequestData requestHolder = ((RequestData) this.primary).copy();
        requestHolder.set((String) this.extra, requestData);
        return requestHolder;
    }

    /**
     * Type 5 stores a fixed unmodifiable set of literal values in extra and an empty string in
     * primary. Type 11 leaves both slots null. Any other type saves the current default uncaught
     * exception handler in primary and installs an UncaughtHandler for this wrapper, so each such
     * construction replaces the process-wide handler.
     */
    public ServiceWrapper(int type) {
        this.type = type;
        if (type != 5) {
            if (type != 11) {
                // Weak keys let entries drop out once their keys are no longer referenced
                // elsewhere.
                this.extra = new WeakHashMap<>();
                Thread.UncaughtExceptionHandler previousExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();

                this.primary = previousExceptionHandler;

                // keep the previous handler and install this wrapper's own one
                Thread.setDefaultUncaughtExceptionHandler(new UncaughtHandler(this));
            }
        } else {
            Set set = new HashSet();
            set.add("");
            // HashSet accepts null, so null is one of the members; the unmodifiable view makes
            // later add calls throw.
            set.add(null);
            set.add("null");
            set.add("9774d56d682e549c");
            set.add("dead00beef");
            this.extra = Collections.unmodifiableSet(set);
            this.primary = "";
        }
    }

    /**
     * Type 12 stores the resources and the package name owning a fixed resource id, for
     * getStringByName. Any other type just stores the context, as recordEvent and findBackend
     * expect.
     */
    public ServiceWrapper(Context context, int type) {
        this.type = type;
        if (type != 12) {
            this.extra = null;
            this.primary = context;
        } else {
            com.google.android.gms.internal.measurement.n3_2.l(context);
            Resources resources = context.getResources();
            this.primary = resources;
            // Throws Resources.NotFoundException if that id does not exist in the app's resources.
            this.extra = resources.getResourcePackageName(2131820735);
        }
    }

    @Override
    public String toString() {
        // Type 8 returns the description captured at construction, null if the remote call failed;
        // other types use Object.toString.
        switch (this.type) {
            case 8:
                return (String) this.primary;
            default:
                return super.toString();
        }
    }
}
