package com.elravo.adn.huichuan.view.feed.windowcarousel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.elravo.api.GlobalConfig;
import com.elravo.sdk.business.engine.AdEngine;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** The window carousel of a feed ad: one tile per item plus the "pull for more" footer. */
@RunWith(RobolectricTestRunner.class)
public class HCFeedWindowCarouselViewTest {

    private HCFeedWindowCarouselView carousel;

    @Before
    public void setUp() {
        AdEngine.init(RuntimeEnvironment.getApplication(), GlobalConfig.newBuilder().build(), null);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        carousel = new HCFeedWindowCarouselView(activity);
        carousel.setContentType(HCFeedWindowCarouselContentType.IMAGE);
    }

    private static HCFeedWindowCarouselBean items(int count) {
        HCFeedWindowCarouselBean bean = new HCFeedWindowCarouselBean();
        bean.items = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            HCFeedWindowCarouselItemBean item = new HCFeedWindowCarouselItemBean();
            item.imageUrl = "http://127.0.0.1:18080/noah/image/ad_" + i + ".png";
            item.imageW = 100;
            item.imageH = 150;
            bean.items.add(item);
        }
        return bean;
    }

    private ViewGroup row() {
        ViewGroup scroll = (ViewGroup) carousel.getChildAt(0);
        return (ViewGroup) scroll.getChildAt(0);
    }

    @Test
    public void eachItemGetsATileAndTheRowEndsWithTheFooter() {
        carousel.bind(items(3));

        assertEquals(4, row().getChildCount());
        assertTrue(row().getChildAt(0) instanceof WindowCarouselItemView);
        assertTrue(row().getChildAt(3) instanceof WindowCarouselFooterView);
    }

    @Test
    public void rebindingWithFewerItemsHidesTheSurplusTilesAndKeepsOneFooter() {
        carousel.bind(items(3));
        carousel.bind(items(1));

        assertEquals(4, row().getChildCount());
        assertEquals(View.VISIBLE, row().getChildAt(0).getVisibility());
        assertEquals(View.GONE, row().getChildAt(1).getVisibility());
        assertEquals(View.GONE, row().getChildAt(2).getVisibility());
        assertTrue(row().getChildAt(3) instanceof WindowCarouselFooterView);
    }
}
