/*
 * Contract for testing a span over start to end of a character sequence, with a result exposed
 * through getResult.
 */
package unnamed;

public interface SpanMatcher {
  boolean matchSpan(CharSequence charSequence, int start, int end, SpanMetadata span);

  Object getResult();
}
