package event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import payload.BoolPairPayload;
import payload.StringPayload;
import u18ee.IntPairPayload;

/** EventSender posts the codes and payloads the receivers switch on. */
public class EventSenderTest {
    private final List<EventMessage> received = new ArrayList<>();

    @Subscribe
    public void onEvent(EventMessage message) {
        received.add(message);
    }

    @Test
    public void eachSendPostsItsCodeAndPayload() {
        EventBus.getDefault().register(this);
        try {
            EventSender sender = EventSender.getInstance();
            sender.sendToggle(true, false);
            sender.sendRange(30, 2);
            sender.sendPair("page/walk", "DRQFQ.x()");
            sender.sendEnabled(true);
            sender.sendClose();
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals(5, received.size());
        assertEquals(7, received.get(0).code);
        BoolPairPayload toggle = (BoolPairPayload) received.get(0).payload;
        assertTrue(toggle.newbie && !toggle.value);
        IntPairPayload range = (IntPairPayload) received.get(1).payload;
        assertEquals(8, received.get(1).code);
        assertEquals(30, range.first);
        assertEquals(2, range.second);
        assertEquals("DRQFQ.x()", ((StringPayload) received.get(2).payload).script);
        assertEquals(Boolean.TRUE, received.get(3).payload);
        assertEquals(15, received.get(4).code);
    }
}
