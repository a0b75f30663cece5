/*
 * Pins ApiException's two constructors: an explicit code is kept as given, while the constructor
 * taking a cause stores 13 and keeps that cause. Both constructors reject an empty message with
 * IllegalArgumentException.
 */
package app.error;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.io.IOException;

import org.junit.Test;

public class ApiExceptionTest {
    @Test
    public void keepsTheGivenCodeOrRecords13ForACause() {
        assertEquals(7, new ApiException("failed", 7).code);
        IOException cause = new IOException();
        ApiException wrapped = new ApiException("failed", cause);
        assertEquals(13, wrapped.code);
        assertSame(cause, wrapped.getCause());
    }

    @Test
    public void refusesAnEmptyMessage() {
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> new ApiException("", 7));
        assertEquals("Provided message must not be empty.", e.getMessage());
        // The constructor taking a cause follows the same empty-message rule; only the exception
        // type is checked here.
        assertThrows(IllegalArgumentException.class, () -> new ApiException("", new IOException()));
    }
}
