// Stand-in for Firebase datatransport-cct's BatchedLogRequest: a batch of log requests to send.
package unnamed;

public abstract class LogBatch {
}
