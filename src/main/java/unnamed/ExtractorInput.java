/*
 * Declares a byte-input contract that extends Media3's DataReader. It adds skip, peek and
 * full-read calls, plus queries for length, position and peek position, and a way to reset the
 * peek position.
 */
package unnamed;

import androidx.media3.common.DataReader;

public interface ExtractorInput extends DataReader {

  boolean a(byte[] target, int offset, int length, boolean allowEndOfInput);

  boolean b(byte[] target, int offset, int length, boolean allowEndOfInput);

  long getPeekPosition();

  void d(int length);

  int skip(int length);

  int peek(byte[] target, int offset, int length);

  void resetPeekPosition();

  long getLength();

  long getPosition();

  void h(int length);

  void peekFully(byte[] target, int offset, int length);

  void readFully(byte[] target, int offset, int length);
}
