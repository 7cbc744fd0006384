package com.elravo.logger.itrace;

import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The repeat filter in front of the exception log. */
@RunWith(RobolectricTestRunner.class)
public class ExceptionFilterTest {

    @Test
    public void exceptionsWithoutStackTracesAreNotDuplicates() {
        Throwable first = new IllegalStateException("first");
        first.setStackTrace(new StackTraceElement[0]);
        Throwable second = new IllegalStateException("second");
        second.setStackTrace(new StackTraceElement[0]);

        assertFalse(ExceptionFilter.getInstance().isDuplicate(first));
        assertFalse(ExceptionFilter.getInstance().isDuplicate(second));
    }
}
