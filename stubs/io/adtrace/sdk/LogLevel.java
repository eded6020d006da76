// Stand-in for AdTrace's io.adtrace.sdk.LogLevel.
package io.adtrace.sdk;

public enum LogLevel {
    VERBOSE, DEBUG, INFO, WARN, ERROR, ASSERT, SUPRESS
}
