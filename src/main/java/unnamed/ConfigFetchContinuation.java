/*
 * Resume state for a suspended call to ConfigFetchTask.f. invokeSuspend stores the value it
 * resumes with, sets the top bit of label, and calls f again with this object, so f continues from
 * the saved label.
 */
package unnamed;

import ir.tapsell.mediation.core.tasks.ConfigFetchTask;

public final class ConfigFetchContinuation extends ContinuationBase {
    public final ConfigFetchTask task;
    public Object result;
    public ConfigFetchTask savedTask;
    public int label;

    public ConfigFetchContinuation(ConfigFetchTask configFetchTask, ContinuationBase completion) {
        super(completion);
        this.task = configFetchTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.task.f(this);
    }
}
