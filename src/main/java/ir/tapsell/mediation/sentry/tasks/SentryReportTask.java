/*
 * Background task that asks each of the reporter's context providers for a map and merges the
 * maps. It adds a report counter and passes the result as one INFO event to the reporter's sender.
 * The send call is queued together with a success handler and a retry handler, and both receive
 * the task's completion callback.
 */
package ir.tapsell.mediation.sentry.tasks;

import android.content.Context;

import androidx.work.WorkerParameters;

import ir.tapsell.mediation.core.internal.init.ComponentNotAvailableException;
import ir.tapsell.mediation.core.internal.task.BasicTapsellTask;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.SentryComponent;
import unnamed.CallQueue;
import unnamed.ErrorReportSender;
import unnamed.TaskCompletion;
import unnamed.SentryReportSuccess;
import unnamed.ComponentRegistry;
import unnamed.ContextProvider;
import unnamed.CollectionUtils;
import unnamed.RetryOnFailure;
import unnamed.ErrorSenderFactory;
import unnamed.LogLevel;
import unnamed.SentryReporter;

public final class SentryReportTask extends BasicTapsellTask {
    @Override
    public final void doWork(TaskCompletion callback) {
        try {
            Class<SentryComponent> cls = SentryComponent.class;
            SentryComponent component = (SentryComponent) ComponentRegistry.get(cls);
            // Without a registered SentryComponent, the task throws ComponentNotAvailableException
            // before any provider is asked.
            if (component == null) {
                throw new ComponentNotAvailableException("Could not obtain Tapsell component " + "Sentry");
            }
            SentryReporter tapsellError = ErrorSenderFactory.reporter();
            ErrorReportSender errorReportSender = tapsellError.sender;
            LogLevel level = LogLevel.INFO;
            ArrayList<ContextProvider> providers = tapsellError.providers.items;
            ArrayList contexts = new ArrayList(CollectionUtils.collectionSizeOrDefault(providers, 10));
            for (ContextProvider provider : providers) {
                contexts.add(provider.provide());
            }
            Map linkedHashMap = new LinkedHashMap();
            Iterator it = contexts.iterator();
            while (it.hasNext()) {
                // Maps are merged with putAll in provider order. When two providers supply the
                // same key, the later provider's value wins.
                linkedHashMap.putAll((Map) it.next());
            }
            Map data = new LinkedHashMap(linkedHashMap);
            // The counter is added after the merge, so it replaces any provider entry with the
            // same key. Its value is read from the reporter's delegated property and stored as an
            // int.
            data.put("SentryReportCount", Integer.valueOf(((Number) tapsellError.reportCount.getValue(SentryReporter.delegatedProperties[0])).intValue()));
            CallQueue.enqueue(errorReportSender.sendEvent("Sentry Report", level, data, null), new SentryReportSuccess(tapsellError, 8, callback), new RetryOnFailure(callback, 2));
        } catch (Throwable throwable) {
            // Any throwable, checked ones included, leaves doWork unwrapped through rethrow.
            throw rethrow(throwable);
        }
    }

    public SentryReportTask(Context context, WorkerParameters workerParameters) {
        super("SentryReportTask", context, workerParameters);
        // These calls make a null argument throw NullPointerException, but only after the super
        // constructor has received it.
        context.getClass();
        workerParameters.getClass();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
