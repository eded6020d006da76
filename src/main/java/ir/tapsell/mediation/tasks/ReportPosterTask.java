/*
 * Sends the pending mediation reports to the API in chunks and completes the work once the chunks
 * are accounted for. doWork takes the ReportManager from the report module, splits its pending
 * reports into chunks sized from the manager's config, and creates a completion counter sized to
 * the number of chunks, with a listener that completes the task. Each chunk is logged with
 * per-type counts and its JSON size, then sent with SDK and app install details; its success and
 * failure callbacks get the chunk's index and the shared counter. With no pending reports the task
 * completes at once.
 */
package ir.tapsell.mediation.tasks;

import android.content.Context;

import androidx.work.WorkerParameters;

import ir.tapsell.mediation.core.internal.TapsellException;
import ir.tapsell.mediation.core.internal.task.BasicTapsellTask;
import ir.tapsell.mediation.report.Report;
import ir.tapsell.mediation.report.ReportManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;
import java.util.Set;

import unnamed.ArrayUtils;
import unnamed.CallbackBridge;
import unnamed.ChunkCallback;
import unnamed.ChunkSender;
import kotlin.collections.SlidingWindowKt;
import kotlin.jvm.internal.Reflection;
import unnamed.CallQueue;
import unnamed.CompletionCounter;
import unnamed.CounterCallback;
import kotlin.collections.EmptyIterator;
import unnamed.TaskCompletion;
import unnamed.PendingReportStore;
import com.squareup.moshi.JsonAdapter;
import unnamed.MapUtils;
import unnamed.MediatorComponent;
import unnamed.MediatorApi;
import unnamed.MediatorConfig;
import kotlin.Pair;
import unnamed.PayloadCallback;
import unnamed.ReportModule;
import unnamed.SdkInfo;
import unnamed.ComponentRegistry;
import unnamed.SetupData;
import unnamed.Logger;

public final class ReportPosterTask extends BasicTapsellTask {
    public ReportPosterTask(
            Context context,
            WorkerParameters workerParameters
    ) {
        super("Report", context, workerParameters);
    }

    @Override
    public final void doWork(TaskCompletion payload) {
        try {
            // Retrieving components
            if ((MediatorComponent) ComponentRegistry.get(MediatorComponent.class) == null) {
                throw new TapsellException("Error trying to retrieve Mediator instance in report task");
            }
            ReportManager reportManager = ReportModule.provideReportManager();
            PendingReportStore pendingReports = reportManager.pendingReports;
            SetupData setupData = reportManager.setupData;
            if (!pendingReports.isEmpty()) {
                // Making sure reports are sent in chunks
                int chunkSize = reportManager.config.getInt(5, "mediationReportRequestChunkCount");
                if (chunkSize > 0 && chunkSize > 0) {
                    boolean isRandomAccess = (Object) pendingReports instanceof RandomAccess;
                    int index = 0;
                    ArrayList chunks;
                    // Random-access lists are sliced by index; with chunk size 5 and 12 reports, 2
                    // full chunks plus 1 partial give capacity 3, and starts 0, 5 and 10 copy 5, 5
                    // and 2 reports.
                    if (isRandomAccess) {
                        int size = pendingReports.size();
                        int fullChunks = size / chunkSize;
                        int partialChunk = size % chunkSize == 0 ? 0 : 1;
                        chunks = new ArrayList<>(fullChunks + partialChunk);
                        // The start >= 0 test stops the loop if adding the chunk size overflows
                        // int.
                        for (int start = 0; start >= 0 && start < size; start += chunkSize) {
                            int count = size - start;
                            // The last chunk takes only the reports that remain.
                            if (chunkSize <= count) {
                                count = chunkSize;
                            }
                            ArrayList chunk = new ArrayList<>(count);
                            for (int offset = 0; offset < count; offset++) {
                                chunk.add(pendingReports.get(offset + start));
                            }
                            chunks.add(chunk);
                        }
                    } else {
                        // Other collections are walked once with Kotlin's windowed iterator, with
                        // step equal to size so chunks never overlap and partial windows on so a
                        // short final chunk is kept; an empty iterator yields no chunks.
                        chunks = new ArrayList<>();
                        Iterator iterator = pendingReports.iterator();
                        Iterator chunkIterator;
                        if (!iterator.hasNext()) {
                            chunkIterator = EmptyIterator.INSTANCE;
                        } else {
                            chunkIterator = SlidingWindowKt.windowedIterator(iterator, chunkSize, chunkSize, true, false);
                        }
                        while (chunkIterator.hasNext()) {
                            chunks.add((List) chunkIterator.next());
                        }
                    }
                    int chunkCount;
                    // The counter is sized to the chunk count, so the completion listener is tied
                    // to every chunk built above.
                    CompletionCounter completionCounter = new CompletionCounter(chunkCount = chunks.size());
                    PayloadCallback onAllSent = new PayloadCallback(payload, 0);
                    // If the counter already reports every chunk complete, the listener runs now
                    // with the counter's result; otherwise it is added to the counter's listeners.
                    if (((LinkedHashSet) completionCounter.completed).size() == chunkCount) {
                        onAllSent.invoke(completionCounter.result);
                    } else {
                        ((ArrayList) completionCounter.listeners).add(onAllSent);
                    }
                    int totalChunks = chunks.size();
                    int position = 0;
                    // Each pass sends one chunk; index numbers chunks from 0 and is handed to both
                    // callbacks along with the shared counter.
                    while (position < totalChunks) {
                        Object item = chunks.get(position);
                        position++;
                        int nextIndex = index + 1;
                        // A negative index means the counter wrapped past Integer.MAX_VALUE, and
                        // the overflow helper is called.
                        if (index < 0) {
                            ArrayUtils.throwIndexOverflow();
                            throw null;
                        }
                        List reportsChunk = (List) item;
                        ChunkSender onSuccess = new ChunkSender(reportManager, reportsChunk, completionCounter, index);
                        CounterCallback onFailure = new CounterCallback(index, completionCounter);
                        Logger logger = Logger.INSTANCE;
                        // Reports are grouped by their Kotlin class simple name in first-seen
                        // order, then reduced to counts, e.g. three reports of class A and two of
                        // class B log {A=3, B=2}.
                        LinkedHashMap reportsByType = new LinkedHashMap<>();
                        Iterator reportIterator = reportsChunk.iterator();
                        while (reportIterator.hasNext()) {
                            Object next;
                            Object element = next = reportIterator.next();
                            String type = Reflection.getOrCreateKotlinClass(((Report) next).getClass()).getSimpleName();
                            Object group = reportsByType.get(type);
                            if (group == null) {
                                ArrayList newGroup = new ArrayList<>();
                                reportsByType.put(type, newGroup);
                                group = newGroup;
                            }
                            ((List) group).add(element);
                        }
                        Map countsByType = new LinkedHashMap<>(MapUtils.mapCapacity(reportsByType.size()));
                        for (Map.Entry entry : (Set<Map.Entry>) reportsByType.entrySet()) {
                            countsByType.put(entry.getKey(), ((List) entry.getValue()).size());
                        }
                        Pair[] values = new Pair[3];
                        values[0] = new Pair("Count", countsByType);
                        values[1] = new Pair("Reports", reportsChunk);
                        // Size is the character length of the chunk serialized with the manager's
                        // fallback JSON adapter, computed only for this log entry.
                        Integer jsonSize = ((JsonAdapter) reportManager.fallbackJsonAdapter.getValue()).toJson(reportsChunk).length();
                        values[2] = new Pair("Size", jsonSize);
                        logger.verbose("Report", "Sending reports", values);
                        MediatorConfig mediatorConfig = reportManager.mediatorConfig;
                        // App install details are read from setupData for each chunk and sent with
                        // each request.
                        Long firstInstallTime = setupData.getAppInfo().firstInstallTime;
                        Long lastUpdateTime = setupData.getAppInfo().lastUpdateTime;
                        String installerName = setupData.getAppInfo().installerName;
                        boolean limitAdTracking = setupData.getAppInfo().limitAdTracking;
                        boolean debuggable = setupData.getAppInfo().debuggable;
                        // The success callback is wrapped twice, first with the chunk and then in
                        // a CallbackBridge, while the failure callback is bridged once.
                        ChunkCallback chunkCallback = new ChunkCallback(reportsChunk, 10, onSuccess);
                        CallbackBridge failureAdapter = new CallbackBridge(onFailure, 8);
                        MediatorApi api = mediatorConfig.api;
                        String appKey = ComponentRegistry.getAppKey();
                        Boolean limitAdTrackingValue = limitAdTracking;
                        Boolean debuggableValue = debuggable;
                        CallQueue.enqueue(api.sendReports(SdkInfo.current(), firstInstallTime, lastUpdateTime, installerName,
                                limitAdTrackingValue, debuggableValue, appKey, reportsChunk),
                                new CallbackBridge(chunkCallback, 6), failureAdapter);
                        index = nextIndex;
                    }
                    // After all chunks are enqueued doWork returns without completing the task;
                    // completion is left to the listener registered on the counter.
                    return;
                }
                // Reached only when the chunk size is not positive; Kotlin's check rejects such a
                // size with an IllegalArgumentException, which leaves doWork through the catch.
                SlidingWindowKt.checkWindowSizeStep(chunkSize, chunkSize);
                return;
            }
            // Nothing available to send
            payload.complete();
        } catch (Throwable throwable) {
            // Any failure, including the missing-component exception, escapes unwrapped through
            // rethrow without completing the payload.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
