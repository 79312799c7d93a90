/*
 * Follows the config string from TakeValueManager into ValueDealUtil's parsing and then to what
 * ChggTakeValueDeal reads back. The tests cover choosing a segment with "&", reading the GD, GG
 * and TEST flags, limiting the tk value to 1 to 10, and counting leading digits. Both utilities
 * are singletons, so each initValue call replaces the parsed state left by the previous one.
 */
package com.norsavo.core;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.adsdk.ad.ChggTakeValueDeal;
import com.gamesdk.util.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The config value, from TakeValueManager to what the ad side reads back. */
@RunWith(RobolectricTestRunner.class)
public class ValueDealUtilTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ValueDealUtil util = ValueDealUtil.getInstance();

    @Test
    public void takeValueSavesRealNumAndAdSideReadsFlags() {
        List<String> got = new ArrayList<>();
        // got::add collects every value the callback passes; exactly one, "110GG3", is expected,
        // and it is saved under "realNum".
        TakeValueManager.getInstance().init(app, got::add);
        assertEquals(List.of("110GG3"), got);
        assertEquals("110GG3", SPUtil.getValue(app, "realNum", null));

        // "&0" picks the first "##" segment, "5GD1GG2", which the deal side reads as GDOpen 1 and
        // GGType 2.
        util.initValue("5GD1GG2##3&0");
        ChggTakeValueDeal deal = ChggTakeValueDeal.getInstance();
        deal.init(app);
        assertEquals(1, deal.getGDOpen());
        assertEquals(2, deal.getGGType());
    }

    @Test
    public void ampersandPicksSegmentAndFlagsAreRead() {
        // The number after "&" is a zero-based segment index: 1 picks "7 ", which reads back as
        // "7" and, being within 1 to 10, is also the tk value.
        util.initValue("4##7 &1");
        assertEquals("7", util.getRealValue());
        assertEquals("7", util.getTk_value());

        // "&2" picks the third segment, "110GD1GG2TEST123": GD1 gives GDOpen 1, GG2 gives GType 2,
        // TEST123 gives testValue 123, and the leading 110 lies outside 1 to 10, so the tk value
        // becomes "1".
        util.initValue("9##8##110GD1GG2TEST123##6&2");
        assertEquals("110GD1GG2TEST123", util.getRealValue());
        assertEquals(1, util.getGDOpen());
        assertEquals(2, util.getGType());
        assertEquals(123, util.testValue);
        assertEquals("1", util.getTk_value());
    }

    @Test
    public void valuesOutsideOneToTenBecomeOne() {
        // Every value that is out of range or not a number, the empty string included, gives "1";
        // 10, the upper bound, is kept.
        for (String value : new String[]{"error", "", "-1", "0", "11", "abc"}) {
            util.initValue(value);
            assertEquals(value, "1", util.getTk_value());
        }
        util.initValue("10");
        assertEquals("10", util.getTk_value());
    }

    @Test
    public void umNumeLenCountsLeadingDigits() {
        // Only the digits before the first non-digit are counted: "110GG3" gives 3 and "42", which
        // is all digits, gives 2. Both classes agree.
        assertEquals(3, util.getUmNumeLen("110GG3"));
        assertEquals(2, util.getUmNumeLen("42"));
        assertEquals(3, ChggTakeValueDeal.getInstance().getUmNumeLen("110GG3"));
        assertEquals(2, ChggTakeValueDeal.getInstance().getUmNumeLen("42"));
    }
}
