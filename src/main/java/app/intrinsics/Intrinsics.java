/*
 * Builds null-check and lateinit exceptions and throws them with stack traces trimmed so they
 * start at the calling code rather than inside these helpers. Each throwing method creates its
 * exception and passes it through sanitizeStackTrace before throwing it, so that method must stay
 * in this class for the trimming to find its own frames.
 */
package app.intrinsics;

import kotlin.KotlinNullPointerException;
import kotlin.UninitializedPropertyAccessException;

import java.util.Arrays;
import java.util.List;

public class Intrinsics {

    // Drops every frame up to and including the last one that belongs to this class.
    public static <T extends Throwable> T sanitizeStackTrace(T throwable) {
        String className = Intrinsics.class.getName();
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        int length = stackTrace.length;

        // Starting at -1 means that when no frame matches, subList(0, length) keeps the whole
        // trace. The loop does not break, so the last match wins: for frames [Intrinsics,
        // Intrinsics, Caller] index ends at 1 and only [Caller] is kept.
        int index = -1;
        for (int i = 0; i < length; i++) {
            if (className.equals(stackTrace[i].getClassName())) {
                index = i;
            }
        }

        List<StackTraceElement> trace = Arrays.asList(stackTrace).subList(index + 1, length);
        throwable.setStackTrace(trace.toArray(new StackTraceElement[trace.size()]));

        return throwable;
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        throw sanitizeStackTrace(new UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized"));
    }

    public static void throwKotlinNullPointerException() {
        throw sanitizeStackTrace(new KotlinNullPointerException());
    }

    public static void checkNotNull(Object object, String message) {
        if (object == null) {
            throw sanitizeStackTrace(new IllegalStateException(message + " must not be null"));
        }
    }

    public static void throwParameterIsNullException(String paramName) {
        // Assuming the trace begins with getStackTrace itself, as on common JVMs, element 3 is the
        // caller of the method that called this one, which is the method whose parameter was null
        // and is named in the message.
        StackTraceElement caller = Thread.currentThread().getStackTrace()[3];
        String className  = caller.getClassName();
        String methodName = caller.getMethodName();

        throw sanitizeStackTrace(new IllegalArgumentException(
                "Parameter specified as non-null is null: method " + className + "." + methodName + ", parameter " + paramName));
    }

    public static boolean areEqual(Object first, Object second) {
        // Two nulls compare equal and null against non-null does not; otherwise the result is
        // whatever first.equals(second) returns.
        return (first == null) ? (second == null) : first.equals(second);
    }
}
