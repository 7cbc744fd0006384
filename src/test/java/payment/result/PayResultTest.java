package payment.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PayResultTest {

    @After
    public void reset() {
        PayChannels.setPackageName("com.eg.android.AlipayGphone");
        PayChannels.currentPackage = "";
    }

    @Test
    public void cancelledAndRefusedPaymentsGiveTheWalletsResultString() {
        assertEquals("resultStatus={6001};memo={用户取消};result={}", PayResult.canceledResult());
        assertEquals("resultStatus={4001};memo={参数错误};result={}", PayResult.paramsErrorResult());
        assertEquals("resultStatus={5000};memo={重复请求};result={}", PayResult.doubleRequestResult());
    }

    @Test
    public void noResultStringEverReportsSuccess() {
        for (String result : new String[]{PayResult.canceledResult(), PayResult.paramsErrorResult(), PayResult.doubleRequestResult()}) {
            assertFalse(result, result.startsWith("resultStatus={9000}"));
        }
    }

    @Test
    public void theWalletPackageChoosesTheChannel() {
        assertTrue(PayChannels.isPackageEmpty());
        PayChannels.setPackageName("com.eg.android.AlipayGphone");
        assertEquals(PayChannels.ALIPAY, PayChannels.channels.get(0));
        assertFalse(PayChannels.isPackageEmpty());
        PayChannels.setPackageName("");
        assertEquals(PayChannels.HK_WALLET, PayChannels.channels.get(0));
        assertTrue(PayChannels.isPackageEmpty());
    }
}
