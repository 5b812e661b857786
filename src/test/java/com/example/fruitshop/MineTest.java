/*
 * Tests the personal screen, the order list and password changes. MineActivity must show the
 * nickname and pass Nickname and uid on to each of its four destinations, a purchase must appear
 * as the last row of the order list, and a password may change only when the old one matches.
 */
package com.example.fruitshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.example.fruitshop.dao.UserDao;

import org.junit.Test;

public class MineTest extends ScreenTest {
    @Test
    public void mineShowsNicknameAndOpensEachScreen() {
        HomeActivity home = login("admin", "password");
        click(home, "我的");
        MineActivity mine = start(MineActivity.class, next(home, MineActivity.class));
        assertEquals("管理员", text(mine, R.id.mineUname));
        String[] buttons = {"水果", "我的订单", "修改密码", "退出"};
        Class<?>[] screens = {HomeActivity.class, OrderActivity.class, FixActivity.class, MainActivity.class};
        // buttons and screens are parallel arrays: button i must open screens[i], and each button
        // is checked in turn on the same mine instance.
        for (int i = 0; i < buttons.length; i++) {
            click(mine, buttons[i]);
            Intent intent = next(mine, screens[i]);
            assertEquals("管理员", intent.getStringExtra("Nickname"));
            assertEquals(home.getIntent().getStringExtra("uid"), intent.getStringExtra("uid"));
        }
    }

    @Test
    public void orderListShowsPlacedOrder() {
        // Row 3 of the fruit list is expected to be 芒果 at 9.8 per 斤, as the assertions below
        // check.
        DetailsActivity details = details(3);
        click(details, "购买");
        awaitToast("支付成功");
        // Reuses the intent of the details screen, which carries uid and Nickname, to open the
        // order list as the same user.
        OrderActivity orders = start(OrderActivity.class, details.getIntent());
        ListView list = orders.findViewById(R.id.lv);
        // New orders come last in the list, so the order just placed is at the last adapter
        // position.
        View row = list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
        assertEquals("芒果", ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertEquals("1斤       9.8元", ((TextView) row.findViewById(R.id.price)).getText().toString());
        assertNotNull(row.findViewById(R.id.iv_item).getBackground());
    }

    @Test
    public void fixChangesPasswordOnlyWithRightOldPassword() {
        String account = newAccount();
        // Creates the account directly through UserDao, without going through the registration
        // screen.
        new UserDao().register(account, "小红", "old");
        MainActivity main = start(MainActivity.class, null);
        click(main, "修改密码");
        FixActivity fix = start(FixActivity.class, next(main, FixActivity.class));
        type(fix, R.id.fixAdmin, account);
        type(fix, R.id.pastPassword, "wrong");
        type(fix, R.id.newPassword, "new");
        click(fix, "修改密码");
        awaitToast("修改失败");
        // Only the old password is typed again; the account and new-password fields keep their
        // text from the failed attempt.
        type(fix, R.id.pastPassword, "old");
        click(fix, "修改密码");
        awaitToast("修改成功");
        assertNotNull(new UserDao().login(account, "new"));
        assertNull(new UserDao().login(account, "old"));
    }
}
