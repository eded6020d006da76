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

import unnamed.ArgumentChecks;
import unnamed.ArrayUtils;
import unnamed.CallbackAdapter;
import unnamed.ChunkCallback;
import unnamed.ChunkSender;
import unnamed.ChunkedSequenceBuilder;
import unnamed.ClassReflection;
import unnamed.CloseUtils;
import unnamed.CompletionCounter;
import unnamed.CoroutineUtils;
import unnamed.CounterCallback;
import unnamed.EmptyIterators;
import unnamed.ImagePayload;
import unnamed.ItemList;
import unnamed.JsScriptBuilder;
import unnamed.JsonSerializer;
import unnamed.MapUtils;
import unnamed.Mediator;
import unnamed.MediatorApi;
import unnamed.MediatorConfig;
import unnamed.NamedValue;
import unnamed.PayloadCallback;
import unnamed.ReportModule;
import unnamed.SdkInfo;
import unnamed.SequenceBuilderImpl;
import unnamed.ServiceLocator;
import unnamed.SetupData;
import unnamed.TapsellLogger;

public final class ReportPosterTask extends BasicTapsellTask {
    public ReportPosterTask(
            Context context,
            WorkerParameters workerParameters
    ) {
        super("Report", context, workerParameters);
    }

    @Override
    public final void doWork(ImagePayload payload) {
        try {
            // Retrieving components
            if ((Mediator) ServiceLocator.get(Mediator.class) == null) {
                throw new TapsellException("Error trying to retrieve Mediator instance in report task");
            }
            ReportManager reportManager = ReportModule.provideReportManager();
            ItemList pendingReports = reportManager.pendingReports;
            SetupData setupData = reportManager.setupData;
            if (!pendingReports.isEmpty()) {
                // Making sure reports are sent in chunks
                int chunkSize = reportManager.config.getInt(5, "mediationReportRequestChunkCount");
                if (chunkSize > 0 && chunkSize > 0) {
                    boolean isRandomAccess = (Object) pendingReports instanceof RandomAccess;
                    int index = 0;
                    ArrayList chunks;
                    if (isRandomAccess) {
                        int size = pendingReports.size();
                        int fullChunks = size / chunkSize;
                        int partialChunk = size % chunkSize == 0 ? 0 : 1;
                        chunks = new ArrayList<>(fullChunks + partialChunk);
                        for (int start = 0; start >= 0 && start < size; start += chunkSize) {
                            int count = size - start;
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
                        chunks = new ArrayList<>();
                        Iterator iterator = pendingReports.iterator();
                        Iterator chunkIterator;
                        if (!iterator.hasNext()) {
                            chunkIterator = EmptyIterators.INSTANCE;
                        } else {
                            ChunkedSequenceBuilder builder = new ChunkedSequenceBuilder(chunkSize, chunkSize, iterator, null);
                            SequenceBuilderImpl sequence = new SequenceBuilderImpl();
                            chunkIterator = sequence;
                            sequence.nextStep = CoroutineUtils.createCoroutine(builder, chunkIterator, sequence);
                        }
                        while (chunkIterator.hasNext()) {
                            chunks.add((List) chunkIterator.next());
                        }
                    }
                    int chunkCount;
                    CompletionCounter completionCounter = new CompletionCounter(chunkCount = chunks.size());
                    PayloadCallback onAllSent = new PayloadCallback(payload, 0);
                    if (((LinkedHashSet) completionCounter.completed).size() == chunkCount) {
                        onAllSent.invoke(completionCounter.result);
                    } else {
                        ((ArrayList) completionCounter.listeners).add(onAllSent);
                    }
                    int totalChunks = chunks.size();
                    int position = 0;
                    while (position < totalChunks) {
                        Object item = chunks.get(position);
                        position++;
                        int nextIndex = index + 1;
                        if (index < 0) {
                            ArrayUtils.throwIndexOverflow();
                            throw null;
                        }
                        List reportsChunk = (List) item;
                        ChunkSender onSuccess = new ChunkSender(reportManager, reportsChunk, completionCounter, index);
                        CounterCallback onFailure = new CounterCallback(index, completionCounter);
                        TapsellLogger logger = TapsellLogger.INSTANCE;
                        LinkedHashMap reportsByType = new LinkedHashMap<>();
                        Iterator reportIterator = reportsChunk.iterator();
                        while (reportIterator.hasNext()) {
                            Object next;
                            Object element = next = reportIterator.next();
                            String type = ClassReflection.of(((Report) next).getClass()).getSimpleName();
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
                        NamedValue[] values = new NamedValue[3];
                        values[0] = new NamedValue("Count", countsByType);
                        values[1] = new NamedValue("Reports", reportsChunk);
                        Integer jsonSize = ((JsonSerializer) reportManager.serializer.getValue()).toJson(reportsChunk).length();
                        values[2] = new NamedValue("Size", jsonSize);
                        logger.verbose("Report", "Sending reports", values);
                        MediatorConfig mediatorConfig = reportManager.mediatorConfig;
                        Long firstInstallTime = setupData.getAppInfo().firstInstallTime;
                        Long lastUpdateTime = setupData.getAppInfo().lastUpdateTime;
                        String installerName = setupData.getAppInfo().installerName;
                        boolean limitAdTracking = setupData.getAppInfo().limitAdTracking;
                        boolean debuggable = setupData.getAppInfo().debuggable;
                        ChunkCallback chunkCallback = new ChunkCallback(reportsChunk, 10, onSuccess);
                        CallbackAdapter failureAdapter = new CallbackAdapter(onFailure, 8);
                        MediatorApi api = mediatorConfig.api;
                        String appKey = ServiceLocator.getAppKey();
                        Boolean limitAdTrackingValue = limitAdTracking;
                        Boolean debuggableValue = debuggable;
                        CloseUtils.enqueue(api.sendReports(SdkInfo.current(), firstInstallTime, lastUpdateTime, installerName,
                                limitAdTrackingValue, debuggableValue, appKey, reportsChunk),
                                new CallbackAdapter(chunkCallback, 6), failureAdapter);
                        index = nextIndex;
                    }
                    return;
                }
                ArgumentChecks.throwIllegalArgument(JsScriptBuilder.concat("size ", chunkSize, " must be greater than zero."));
                return;
            }
            // Nothing available to send
            payload.complete();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
