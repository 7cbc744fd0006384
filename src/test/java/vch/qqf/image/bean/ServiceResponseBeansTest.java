package vch.qqf.image.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;

import org.junit.Test;

import vch.qqf.image.bean.tencent.BdaBean;

/** The AI services' answers are read into the beans under their own field names and alternates. */
public class ServiceResponseBeansTest {

    private final Gson gson = new Gson();

    @Test
    public void enhancedImageFillsTheResultImage() {
        BdaBean bean = gson.fromJson("{\"RequestId\":\"r1\",\"EnhancedImage\":\"aGk=\"}", BdaBean.class);
        assertEquals("r1", bean.requestId);
        assertEquals("aGk=", bean.resultImage);
        assertNull(bean.error);
    }

    @Test
    public void errorsAreReadWithTheirCode() {
        BdaBean bean = gson.fromJson("{\"Error\":{\"Code\":\"FailedOperation\",\"Message\":\"no face\"}}", BdaBean.class);
        assertEquals("FailedOperation", bean.error.code);
        assertEquals("no face", bean.error.message);
    }

    @Test
    public void videoCoversAcceptTheirAlternateKeys() {
        CoverBean cover = gson.fromJson("{\"effect\":\"e.mp4\",\"thumbnail\":\"t.png\",\"title\":\"x\"}", CoverBean.class);
        assertEquals("e.mp4", cover.content);
        assertEquals("t.png", cover.cover);
        assertEquals(false, cover.isSelected());
    }
}
