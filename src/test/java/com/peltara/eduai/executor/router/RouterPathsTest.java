package com.peltara.eduai.executor.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.peltara.eduai.executor.RTRouter;
import com.peltara.eduai.module.login.Guide2Activity;
import com.peltara.eduai.module.mall.WebActivity;
import com.peltara.eduai.splash.StartupRig;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Each RouterMap path reached through RTRouter from an eduai:// link, its target (screen,
 * Weex page or handler) and converted params; the login gate; the unknown-path fallback.
 */
public class RouterPathsTest extends StartupRig {
    /**
     * Rebuilt before each test, so every route starts from the same screen.
     */
    private Guide2Activity from;

    @Before
    public void openAScreen() {
        from = Robolectric.buildActivity(Guide2Activity.class).setup().get();
    }

    /** Routes the link and describes the screen it started (class and extras). */
    private String route(String link) throws InterruptedException {
        RTRouter.INSTANCE.launchUri(from, link);
        // The text carries the class and the extras, so callers can match page paths and parameter
        // values with contains.
        return describe(nextStarted());
    }

    @Test
    public void h5OpensTheWebPageWithTheUrlDecoded() throws Exception {
        RTRouter.INSTANCE.launchUri(from, "eduai://h5?url=http%3A%2F%2F127.0.0.1%2Fa%3Fb%3D1");
        Intent next = nextStarted();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://127.0.0.1/a?b=1", next.getStringExtra("url"));
    }

    @Test
    public void gameGetsItsIdAsText() throws Exception {
        RTRouter.INSTANCE.launchUri(from, "eduai://ivy/game?id=5");
        Intent next = nextStarted();
        assertEquals("org.cocos2dx.ivy.GameActivity", next.getComponent().getClassName());
        // The numeric id in the link is passed on as a string extra, not an int.
        assertEquals("5", next.getStringExtra("id"));
    }

    @Test
    public void courseDetailIsTheDetailScreenOrTheGoodsPage() throws Exception {
        // With isHiddenPayView=1 the detail screen opens with id as an int extra; without that
        // flag the same course goes to the Weex goods page carrying 101.
        RTRouter.INSTANCE.launchUri(from, "eduai://detail/course?id=101&isHiddenPayView=1");
        Intent next = nextStarted();
        assertEquals("com.peltara.eduai.module.school.EnglishCourseDetailActivity", next.getComponent().getClassName());
        assertEquals(101, next.getIntExtra("id", 0));
        String goods = route("eduai://detail/course?id=101");
        assertTrue(goods, goods.contains("pages/goods-product-details/index.js") && goods.contains("101"));
    }

    @Test
    public void loginGateSendsGuestsToLoginAndMembersToTheTarget() throws Exception {
        // Each row pairs a gated link with the text expected once logged in; rows with null are
        // only checked for the guest redirect.
        String[][] gated = {
                {"eduai://h5/EngInteraction?courseId=101", null},
                {"eduai://my/order", "com.peltara.eduai.mine.order.MyOrderActivity"},
                {"eduai://my/bought", "com.peltara.eduai.mine.bought.MyBoughtActivity"},
                {"eduai://my/coupon", "com.peltara.eduai.mine.coupon.CouponActivity"},
                {"eduai://my/useVipCode", "com.peltara.eduai.module.entry.UseRedeemCodeActivity"},
                {"eduai://my/localAddr", "pages/address-management/index.js"},
                {"eduai://weex/goods-order-details?tid=9", "pages/goods-order-details/index.js"},
                {"eduai://my/income", null},
        };
        for (String[] g : gated) {
            String seen = route(g[0]);
            // A guest is sent to a LoginRegister screen for every gated link.
            assertTrue(g[0] + " -> " + seen, seen.contains("LoginRegister"));
        }
        // From here the session is a member's, so the same links must reach their targets.
        serverLogin();
        for (String[] g : gated) {
            if (g[1] == null) continue;
            String seen = route(g[0]);
            assertTrue(g[0] + " -> " + seen, seen.contains(g[1]));
        }
        // The order link's tid must survive into the Weex page's params.
        assertTrue(route("eduai://weex/goods-order-details?tid=9").contains("9"));
    }

    @Test
    public void myCourse() throws Exception {
        // Run without serverLogin, so this path opens for a guest.
        assertTrue(route("eduai://course/myCourse").contains("com.peltara.eduai.home.pad.MyCourseActivity"));
    }

    @Test
    public void coinsOpenTheRechargePage() throws Exception {
        // Also run as a guest; the coin link becomes the Weex recharge page.
        assertTrue(route("eduai://my/coin").contains("pages/recharge/index.js"));
    }

    @Test
    public void incomeOpensTheConfiguredWebPage() throws Exception {
        serverLogin();
        RTRouter.INSTANCE.launchUri(from, "eduai://my/income");
        Intent next = nextStarted();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        // Only the ending of the url is checked, leaving its host open.
        assertTrue(next.getStringExtra("url").endsWith("/media/distribute_center.html"));
    }

    @Test
    public void weexPagesGetTheirParams() throws Exception {
        String goods = route("eduai://weex/goods-product-details?spuId=501");
        assertTrue(goods, goods.contains("pages/goods-product-details/index.js") && goods.contains("501"));
        String signUp = route("eduai://weex/goods-sign-up-product-detail?id=4");
        // The link's id reaches the page under a different name, actId.
        assertTrue(signUp, signUp.contains("pages/goods-sign-up-product-detail/index.js") && signUp.contains("actId"));
        String other = route("eduai://weex/coupon");
        // For this weex path only the page name is checked.
        assertTrue(other, other.contains("coupon"));
    }

    @Test
    public void coursePackagesFollowTheMembersAccess() throws Exception {
        serverLogin();
        // With the member logged in, a held package's course opens the landscape line screen.
        String owned = route("eduai://detail/coursePackage?id=1&course_id=101");
        assertTrue(owned, owned.contains("LandScapeLineActivity"));
        String levels = route("eduai://detail/coursePackageLevels?id=3&course_id=301&content_type=hScreenLevel");
        assertTrue(levels, levels.contains("SysLevelActivity"));
        // The experience course of package 3 is turned into a goods page for goods id 503, which
        // the link itself does not carry.
        String exp = route("eduai://detail/coursePackageExp?id=3&course_id=301&from=test");
        assertTrue(exp, exp.contains("pages/goods-product-details/index.js") && exp.contains("503"));
    }

    @Test
    public void unknownPathIsRefusedWithAToast() throws Exception {
        RTRouter.INSTANCE.launchUri(from, "eduai://no/such/page");
        // Nothing starts for an unknown path; the toast names it instead.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("no/such/page"));
    }
}
