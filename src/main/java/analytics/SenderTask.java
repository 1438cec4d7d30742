/*
 * Runs one of four jobs, picked by kind. Kind 0 writes a frame under the writer's file lock and
 * then runs the optional callback. Kind 2 delivers a state event to a listener, and any other kind
 * delivers a transition. Kind 1 is a startup sequence: it moves sender index and data block files
 * from the old naming to the new store and loads each id's block list into the sender index. It
 * then schedules provider work, clears the sink callback, hands existing frame files to the frame
 * provider and runs the frame-file steps in order.
 */
package analytics;

import android.util.Log;

import app.util.MultiWrapper;
import callbacks.IndexCallback;
import context.ContextHolder;
import logging.LogUtil;
import streams.StreamUtil;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class SenderTask extends SafeRunnable {
    public final int kind;
    public final BaseProvider target;
    public final Object arg;
    public final Object extra;

    public SenderTask(BaseProvider t, Object obj, Object obj2, int type) {
        this.kind = type;
        target = t;
        arg = obj;
        extra = obj2;
    }

    @Override
    public final void safeRun() {
        switch (kind) {
            case 0:
                FrameWriter fw = (FrameWriter) target;
                // The file lock covers both the write and the callback, so on this path the
                // callback finishes before another frame can be written.
                fw.fileLock.lock();
                try {
                    FrameWriter.writeFrame(fw, (Frame) arg);
                    if (extra != null) {
                        ((MultiWrapper) extra).run();
                    }
                } finally {
                    fw.fileLock.unlock();
                }
                return;
            case 1: {
                Agent agent = Agent.getInstance();
                SenderProvider provider = agent.sessionStore.senderProvider;
                SenderIndex index = provider.senderIndex;
                String indexId = index.indexId;
                ArrayList ids = new ArrayList<>();
                // Whether the old-format main index exists decides the branch: migrate from the
                // old files, or read the new-format index directly.
                File indexFile = ContextHolder.appContext.getFileStreamPath(".FlurrySenderIndex.info."
                        .concat(String.valueOf(indexId)));
                indexFile.exists();
                migrate: {
                    if (indexFile.exists()) {
                        // Move the blocks listed in the old index files over to the new storage
                        List oldIds = index.readOldIndex(indexId);
                        // A missing or empty list skips the per-id migration, yet the old main
                        // index is still deleted below and the load loop then finds no ids.
                        if (oldIds != null && oldIds.size() > 0) {
                            ids.addAll(oldIds);
                            for (String id : (ArrayList<String>) ids) {
                                List blockIds = index.readOldIndex(id);
                                // An id without an old index list is skipped, and its old index
                                // file is left in place.
                                if (blockIds == null) {
                                    LogUtil.log(4, "No old file to replace");
                                    continue;
                                }
                                for (String blockId : (List<String>) blockIds) {
                                    StreamUtil.trace();
                                    Objects.toString(ContextHolder.appContext.getFileStreamPath(".flurrydatasenderblock."
                                            .concat(String.valueOf(blockId))));
                                    File oldBlockFile = ContextHolder.appContext.getFileStreamPath(".flurrydatasenderblock."
                                            .concat(String.valueOf(blockId)));
                                    byte[] bs = null;
                                    if (oldBlockFile.exists()) {
                                        DataInputStream stream = null;
                                        try {
                                            stream = new DataInputStream(new FileInputStream(oldBlockFile));
                                            // Old block layout is an unsigned 16-bit length, that
                                            // many data bytes, then a trailing 16-bit value that
                                            // is read and discarded. A file starting 00 05 carries
                                            // 5 data bytes, and a length of 0 leaves bs null so
                                            // the block is skipped.
                                            int readUnsignedShort = stream.readUnsignedShort();
                                            if (readUnsignedShort != 0) {
                                                bs = new byte[readUnsignedShort];
                                                stream.readFully(bs);
                                                stream.readUnsignedShort();
                                            }
                                        } catch (Throwable e) {
                                            Log.getStackTraceString(e);
                                        } finally {
                                            StreamUtil.closeQuietly(stream);
                                        }
                                    }
                                    // The old block file is deleted only after its bytes are saved
                                    // to the new store; a skipped block keeps its old file.
                                    if (bs == null) {
                                        continue;
                                    }
                                    StreamUtil.trace();
                                    Objects.toString(ContextHolder.appContext.getFileStreamPath(".yflurrydatasenderblock."
                                            .concat(String.valueOf(blockId))));
                                    DataBlock.storeFor(blockId).save(new DataBlock(bs));
                                    StreamUtil.trace();
                                    Objects.toString(ContextHolder.appContext.getFileStreamPath(".flurrydatasenderblock."
                                            .concat(String.valueOf(blockId))));
                                    File blockFile = ContextHolder.appContext.getFileStreamPath(".flurrydatasenderblock."
                                            .concat(String.valueOf(blockId)));
                                    if (blockFile.exists()) {
                                        blockFile.delete();
                                    }
                                }
                                // The id's new index gets the same block list, including any
                                // skipped blocks, before the old index is removed.
                                index.writeIndex(id, blockIds, ".YFlurrySenderIndex.info.");
                                SenderIndex.deleteOldIndex(id);
                            }
                        }
                        SenderIndex.deleteOldIndex(indexId);
                    } else {
                        // With no old index, the new-format main index is read instead. A null
                        // result means neither format exists, and break migrate jumps straight to
                        // the startup steps below.
                        List entries = (List) new ServiceWrapper(ContextHolder.appContext.getFileStreamPath(
                                SenderIndex.indexFileName(index.indexId)), indexId, 1,
                                new MultiWrapper(9, index)).read();
                        if (entries == null) {
                            LogUtil.log(4, "New main file also not found. returning..");
                            break migrate;
                        }
                        for (IndexEntry entry : (List<IndexEntry>) entries) {
                            ids.add(entry.id);
                        }
                    }
                    for (String id : (ArrayList<String>) ids) {
                        List blockIds;
                        // Each id's new-format index is read while holding the index monitor, and
                        // a missing file yields an empty list.
                        synchronized (index) {
                            StreamUtil.trace();
                            Objects.toString(ContextHolder.appContext.getFileStreamPath(SenderIndex.indexFileName(id)));
                            List entries = (List) new ServiceWrapper(ContextHolder.appContext.getFileStreamPath(
                                    SenderIndex.indexFileName(id)), ".YFlurrySenderIndex.info.", 1,
                                    new IndexCallback(9, index)).read();
                            if (entries == null) {
                                blockIds = Collections.emptyList();
                            } else {
                                ArrayList entryIds = new ArrayList<>();
                                for (IndexEntry entry : (List<IndexEntry>) entries) {
                                    entryIds.add(entry.id);
                                }
                                blockIds = entryIds;
                            }
                        }
                        // Only ids with at least one block go into blockIndexes, so an empty or
                        // unreadable index leaves no entry.
                        if (blockIds != null && !blockIds.isEmpty()) {
                            index.blockIndexes.put(id, blockIds);
                        }
                    }
                }
                // Everything from here runs whether or not any index was found.
                provider.submit(new ProviderJob(4, provider));
                ((FrameSinkHolder) agent.sessionHolder.value).sink.setCallback(null);
                BaseProvider frameProvider = agent.eventQueue;
                String path = FrameFiles.directoryPath();
                // listFiles returns null when the path is not a readable directory; fileList is
                // then null and the listing submission is skipped.
                File[] files = new File(path).listFiles();
                if (files != null) {
                    for (int i = 0; i < files.length; i++) {
                        if (files[i].isFile()) {
                            files[i].getName();
                        } else if (files[i].isDirectory()) {
                            files[i].getName();
                        }
                    }
                }
                System.out.println();
                int length = files != null ? files.length : 0;
                List fileList = files != null ? Arrays.asList(files) : null;
                if (fileList != null && fileList.size() != 0) {
                    // Only a non-empty directory listing is submitted, while the action with code
                    // 18 is submitted every time after it.
                    frameProvider.submit(new ProviderAction(frameProvider, 19, fileList));
                }
                frameProvider.submit(new ProviderAction(frameProvider, 18, frameProvider));
                // These four steps run in this order on the current thread, and process receives
                // the list passed in as extra.
                FrameFiles.prepare();
                Startup.begin();
                FrameFiles.process((List) this.extra);
                FrameFiles.finish();
                return;
            }
            // Kinds 2 and above expect arg to be a StateListener; kind 2 treats extra as a
            // StateEvent and all other kinds treat it as a TransitionPair.
            case 2:
                ((StateListener) arg).onStateEvent((StateEvent) extra);
                return;
            default:
                ((StateListener) arg).onTransition((TransitionPair) extra);
                return;
        }
    }
}
