// Stand-in for the value class of BatchedLogRequest: its list of log requests.
package unnamed;

import java.util.ArrayList;

public final class LogBatchData extends LogBatch {
    public final ArrayList logEvents;

    public LogBatchData(ArrayList logEvents) {
        this.logEvents = logEvents;
    }
}
