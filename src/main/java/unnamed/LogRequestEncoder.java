/*
 * Firebase object encoder for a log batch: it writes the batch's logEvents under the single field
 * "logRequest". INSTANCE is one shared encoder, and the descriptor is built once.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * {@link ObjectEncoder} for {@link LogBatch}.
 */
public final class LogRequestEncoder implements ObjectEncoder {

  public static final LogRequestEncoder INSTANCE = new LogRequestEncoder();
  public static final FieldDescriptor LOG_REQUEST_DESCRIPTOR =
      FieldDescriptor.of("logRequest");

  @Override
  public void encode(Object logRequest, Object objectEncoderContext)
      throws IOException {
    LogBatch batch = (LogBatch) logRequest;
    ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
    // The batch must also be a LogBatchData, or the cast throws ClassCastException.
    context.add(LOG_REQUEST_DESCRIPTOR, ((LogBatchData) batch).logEvents);
  }
}
