package cn.zenbedex.android.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReportQueueTest {

    private static JSONObject data(String id) throws Exception {
        return new JSONObject().put("id", id);
    }

    @Test
    public void dataEntriesAreReportedWhileNoErrorIsPending() throws Exception {
        ReportQueue queue = new ReportQueue();
        assertNull(queue.getReport());

        queue.addReport(new ReportItem(null, null));
        queue.addReport(null);
        assertNull("empty entries are not queued", queue.getReport());

        queue.addReport(new ReportItem(data("first"), null));
        queue.addReport(new ReportItem(data("second"), null));

        assertFalse(queue.hasPending());
        assertEquals("first", queue.getReport().getString("id"));
    }

    @Test
    public void anErrorGoesFirstAndStaysPending() throws Exception {
        ReportQueue queue = new ReportQueue();
        queue.addReport(new ReportItem(data("ok"), null));
        queue.addReport(new ReportItem(null, "bind failed"));
        queue.addReport(new ReportItem(data("later"), null));

        assertTrue(queue.hasPending());
        JSONObject report = queue.getReport();
        assertEquals("bind failed", report.getString("info"));
        assertFalse(report.has("id"));
    }
}
