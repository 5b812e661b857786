/*
 * Robolectric tests of registration and login, driven through ScreenTest's helpers against the
 * real database. They register fresh accounts, check each registration toast, and check what a
 * login hands on to HomeActivity and what the remembered-password box restores on the next start.
 */
package com.example.fruitshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import com.example.fruitshop.dao.UserDao;

import org.junit.Test;

public class LoginTest extends ScreenTest {
    /**
     * Follows the real path from MainActivity's 注册 button, so the test also fails if that button
     * stops opening ZhuCeAcitvity; the nickname is always 小明.
     */
    private static ZhuCeAcitvity register(String account, String password, String repeat) {
        MainActivity main = start(MainActivity.class, null);
        click(main, "注册");
        ZhuCeAcitvity screen = start(ZhuCeAcitvity.class, next(main, ZhuCeAcitvity.class));
        type(screen, R.id.reiAdmin, account);
        type(screen, R.id.name, "小明");
        type(screen, R.id.reiPassword, password);
        type(screen, R.id.rePassword, repeat);
        click(screen, "注册");
        return screen;
    }

    @Test
    public void registeredAccountLogsIn() {
        String account = newAccount();
        register(account, "pw1", "pw1");
        awaitToast("注册成功");
        HomeActivity home = login(account, "pw1");
        assertEquals("小明", home.getIntent().getStringExtra("Nickname"));
        // The uid extra holds the row id as a string, so the expected id is turned into a String
        // by concatenation.
        assertEquals(new UserDao().login(account, "pw1").getId() + "", home.getIntent().getStringExtra("uid"));
    }

    @Test
    public void registrationRefusesMismatchedPasswordsAndTakenAccounts() {
        String account = newAccount();
        register(account, "pw1", "pw2");
        awaitToast("两次密码不一致");
        // A mismatch must stop before any insert, so the fresh account still has no password row.
        assertEquals(null, new UserDao().GetPassword(account));
        // Relies on an admin account that already exists in the database.
        register("admin", "pw1", "pw1");
        awaitToast("账号已存在");
    }

    @Test
    public void wrongPasswordToastsLoginFailed() {
        MainActivity main = start(MainActivity.class, null);
        type(main, R.id.admin, "admin");
        type(main, R.id.password, "wrong");
        click(main, "登录");
        awaitToast("登录失败");
    }

    @Test
    public void rememberedPasswordIsFilledOnNextStart() {
        MainActivity main = start(MainActivity.class, null);
        type(main, R.id.admin, "admin");
        type(main, R.id.password, "password");
        ((CheckBox) main.findViewById(R.id.remember_password)).setChecked(true);
        click(main, "登录");
        next(main, HomeActivity.class);
        // A new activity instance must restore the checkbox and both fields from what the previous
        // login saved.
        MainActivity again = start(MainActivity.class, null);
        assertTrue(((CheckBox) again.findViewById(R.id.remember_password)).isChecked());
        assertEquals("admin", text(again, R.id.admin));
        assertEquals("password", text(again, R.id.password));
    }
}
