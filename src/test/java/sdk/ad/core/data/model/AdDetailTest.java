package sdk.ad.core.data.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AdDetailTest {

    @Test
    public void describesAnAdWithoutAppInfo() {
        AdDetail withApp = new AdDetail();
        withApp.title = "title";
        withApp.app = new AdDetail.AppInfo();
        AdDetail withoutApp = new AdDetail();
        withoutApp.title = "title";
        assertEquals(withApp.toString(), withoutApp.toString());
    }
}
