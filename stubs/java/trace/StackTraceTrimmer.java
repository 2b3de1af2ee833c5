// Stand-in for an R8-renamed kotlinx-coroutines internal (stack-trace recovery; not public API)
// that phonepe/PhonePeSdkHelper implements: shortens a stack trace.
package trace;

public interface StackTraceTrimmer {
    StackTraceElement[] trimStackTrace(StackTraceElement[] stackTrace);
}
