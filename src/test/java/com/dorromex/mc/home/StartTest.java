/*
 * Follows the app's start from WelcomeActivity: the first-run privacy tip, then routing to the
 * guide, login or home depending on the isfirst flag and the stored token, and the login checks.
 * Each next screen is taken from the intent the previous one started, through routed or
 * nextStarted, and then opened with that intent, so the chain runs on the app's own routing.
 * routed passes time until a screen starts another one, which covers routing that waits on
 * requests and timers.
 */
package com.dorromex.mc.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.dorromex.mc.R;
import com.dorromex.mc.base.MyApplication;
import com.dorromex.mc.utils.SPUtils;
import com.dorromex.mc.view.home.MainActivity;
import com.dorromex.mc.view.mine.GuideActivity;
import com.dorromex.mc.view.mine.LoginActivity;
import com.dorromex.mc.view.mine.WebActivity;
import com.dorromex.mc.view.mine.WelcomeActivity;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: splash, first-run privacy tip, guide, login, home.
 */
public class StartTest extends HomeTestBase {

    @Test
    public void firstRunGoesFromTheTipThroughGuideAndLoginToHome() {
        // Without a token the start must end at login.
        Hawk.delete("token");
        // Granted beforehand, so the start does not stop at the system's permission dialog.
        grantPermissions();
        WelcomeActivity welcome = open(WelcomeActivity.class, null);
        click(tip().findViewById(R.id.tv_dialog_submit));
        // Accepting the tip stores isfirst as 1.
        assertEquals("1", SPUtils.get(welcome, "isfirst", "0"));

        Intent next = routed(welcome);
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        // The welcome screen finishes once it routes on.
        assertTrue(welcome.isFinishing());
        GuideActivity guide = open(GuideActivity.class, next);
        click(guide.findViewById(R.id.tv_start));

        next = nextStarted(guide);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        LoginActivity login = open(LoginActivity.class, next);
        ((TextView) login.findViewById(R.id.et_phone)).setText(PHONE);
        ((TextView) login.findViewById(R.id.et_password)).setText(PASSWORD);
        click(login.findViewById(R.id.tv_login));

        // The login request runs first, so the move to home is awaited with routed.
        next = routed(login);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertEquals(PHONE, MyApplication.getInstances().getPhone());
        // A successful login stores the phone and the company id 1.
        assertEquals("1", MyApplication.getInstances().getCompanyId());
        MainActivity main = open(MainActivity.class, next);
        // The work tab's tiles come from a load, hence the wait for 客户管理.
        waitFor("the work tab's tiles", () -> texts(main.getWindow().getDecorView()).contains("客户管理"));
    }

    @Test
    public void privacyTipLinkOpensThePolicyAndCancelCloses() {
        WelcomeActivity welcome = open(WelcomeActivity.class, null);
        Dialog tip = tip();
        // This view opens the privacy policy page without closing the tip.
        click(tip.findViewById(R.id.llLimitCon));
        Intent web = nextStarted(welcome);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("隐私政策", web.getStringExtra("title"));
        assertEquals(server.url() + "pages/privacy", web.getStringExtra("url"));

        // Cancel closes the app's start and leaves isfirst at 0, so the tip comes again on the
        // next run.
        click(tip.findViewById(R.id.tv_dialog_cancel));
        assertTrue(welcome.isFinishing());
        assertEquals("0", SPUtils.get(welcome, "isfirst", "0"));
    }

    @Test
    public void laterRunSkipsTheTipAndRoutesByToken() {
        grantPermissions();
        // With isfirst at 1 the tip is skipped; the token is not deleted here, so the start routes
        // to home.
        SPUtils.put(MyApplication.getInstances(), "isfirst", "1");
        WelcomeActivity welcome = open(WelcomeActivity.class, null);
        assertEquals(MainActivity.class.getName(), routed(welcome).getComponent().getClassName());
        // No dialog was shown at all.
        assertNull(ShadowDialog.getLatestDialog());

        Hawk.delete("token");
        welcome = open(WelcomeActivity.class, null);
        assertEquals(LoginActivity.class.getName(), routed(welcome).getComponent().getClassName());

        // no config (the server can't be reached): the start goes on all the same
        Hawk.put("base_url", "http://127.0.0.1:1/");
        // Port 1 on the local host refuses the connection, so the config request fails.
        welcome = open(WelcomeActivity.class, null);
        assertEquals(LoginActivity.class.getName(), routed(welcome).getComponent().getClassName());
    }

    @Test
    public void loginRefusesAnEmptyFieldAndAWrongPassword() {
        Hawk.delete("token");
        LoginActivity login = open(LoginActivity.class, null);
        // Fields are checked in order, phone first, before any request.
        click(login.findViewById(R.id.tv_login));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        ((TextView) login.findViewById(R.id.et_phone)).setText(PHONE);
        click(login.findViewById(R.id.tv_login));
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());

        ((TextView) login.findViewById(R.id.et_password)).setText("654321");
        click(login.findViewById(R.id.tv_login));
        // The wrong password is refused by the server, so the toast comes asynchronously.
        waitFor("the refusal", () -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(nextStarted(login));
        // A refused login stores no token.
        assertEquals("", MyApplication.getInstances().getToken());
    }

    /** The first-run privacy tip, once the config has come. */
    private Dialog tip() {
        // The dialog must contain tv_dialog_submit, so another dialog shown first is not taken for
        // the tip.
        waitFor("the privacy tip", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_submit) != null);
        return ShadowDialog.getLatestDialog();
    }
}
