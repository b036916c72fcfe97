/*
 * Pins the behaviour of Intrinsics: null checks and their messages, null-safe equality, trimming
 * of stack traces, and the messages of the exceptions it throws.
 */
package app.intrinsics;

import static org.junit.Assert.*;

import org.junit.Test;

import kotlin.KotlinNullPointerException;
import kotlin.UninitializedPropertyAccessException;

public class IntrinsicsTest {
    @Test
    public void checksAndEquality() {
        Intrinsics.checkNotNull("x", "name");
        // The message is built as the name followed by " must not be null".
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> Intrinsics.checkNotNull(null, "name"));
        assertEquals("name must not be null", e.getMessage());
        // The top frame must come from the caller, so checkNotNull must trim its own frames before
        // throwing.
        assertNotEquals(Intrinsics.class.getName(), e.getStackTrace()[0].getClassName());
        assertTrue(Intrinsics.areEqual(null, null));
        assertFalse(Intrinsics.areEqual(null, "a"));
        assertFalse(Intrinsics.areEqual("a", null));
        // A separate String instance still compares equal, so areEqual uses equals, not identity.
        assertTrue(Intrinsics.areEqual("a", new String("a")));
    }

    @Test
    public void sanitizeDropsFramesUpToTheLastOwnFrame() {
        StackTraceElement own = new StackTraceElement(Intrinsics.class.getName(), "m", null, 1);
        StackTraceElement other = new StackTraceElement("a.B", "m", null, 1);
        Throwable t = new Throwable();
        t.setStackTrace(new StackTraceElement[]{own, other, own, other});
        // Everything up to and including the last Intrinsics frame is dropped: {own, other, own,
        // other} leaves only the final other.
        assertArrayEquals(new StackTraceElement[]{other}, Intrinsics.sanitizeStackTrace(t).getStackTrace());
        t.setStackTrace(new StackTraceElement[]{other, other});
        // With no Intrinsics frame at all, both frames are kept.
        assertEquals(2, Intrinsics.sanitizeStackTrace(t).getStackTrace().length);
    }

    @Test
    public void throwsTheRuntimeExceptions() {
        assertEquals("lateinit property p has not been initialized", assertThrows(UninitializedPropertyAccessException.class,
                () -> Intrinsics.throwUninitializedPropertyAccessException("p")).getMessage());
        assertThrows(KotlinNullPointerException.class, Intrinsics::throwKotlinNullPointerException);
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> Intrinsics.throwParameterIsNullException("q"));
        // Only the start and end are fixed; the method name in between depends on the calling
        // frame.
        assertTrue(e.getMessage().startsWith("Parameter specified as non-null is null: method "));
        assertTrue(e.getMessage().endsWith(", parameter q"));
    }
}
