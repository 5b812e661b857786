/*
 * Tests the fruit list, the details screen and buying. The list must show every shop row with its
 * name, price and image, a tap must open DetailsActivity with the fruit id and the user's extras,
 * and a purchase must store an order, move one 斤 from inventory to sales and show a toast for the
 * outcome. The expected rows depend on the database contents, with 苹果 first and 香蕉 second.
 */
package com.example.fruitshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.example.fruitshop.dao.OrderDao;
import com.example.fruitshop.dao.ShopDao;
import com.example.fruitshop.entity.Order;
import com.example.fruitshop.entity.Shop;

import org.junit.Test;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class ShopTest extends ScreenTest {
    @Test
    public void listShowsFruitAndOpensDetails() {
        HomeActivity home = login("admin", "password");
        ListView list = home.findViewById(R.id.lv);
        // An empty name becomes the like pattern "%%", which matches every row, so this is the
        // full count.
        assertEquals(new ShopDao().CommodityList("").size(), list.getAdapter().getCount());
        assertEquals(1, new ShopDao().CommodityList("西瓜").size());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("苹果", ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertEquals("6.5元/斤", ((TextView) row.findViewById(R.id.price)).getText().toString());
        assertNotNull(row.findViewById(R.id.iv_item).getBackground());

        // Row 1 is the second fruit, 香蕉 with id 2, so the details screen receives "2" as its id
        // extra.
        DetailsActivity details = details(1);
        Intent intent = details.getIntent();
        assertEquals("2", intent.getStringExtra("id"));
        assertEquals(home.getIntent().getStringExtra("uid"), intent.getStringExtra("uid"));
        assertEquals("管理员", intent.getStringExtra("Nickname"));
        Shop banana = new ShopDao().getShopById(2);
        assertEquals("香蕉", text(details, R.id.tvname));
        assertEquals("3.5元/斤", text(details, R.id.tvPrice));
        assertEquals(banana.getSale() + "斤", text(details, R.id.tvSales));
        assertEquals(banana.getDetails(), text(details, R.id.tvDetails));
        assertEquals("" + banana.getInventory(), text(details, R.id.tvinventory));
        assertNotNull(details.findViewById(R.id.caiping).getBackground());
    }

    @Test
    public void placeStoresOrderAndSellsOneJin() {
        DetailsActivity details = details(1);
        Shop before = new ShopDao().getShopById(2);
        TimeZone zone = TimeZone.getDefault();
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // Moves the default zone so that local time reads 15:xx whatever the real hour: with
        // utcHour 9 the zone is GMT+06:00, and with utcHour 20 it is GMT-05:00; %+03d gives a sign
        // and two digits.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", 15 - utcHour)));
        try {
            click(details, "购买");
            awaitToast("支付成功");
        } finally {
            // Restored in finally so later tests keep the machine's zone even if the purchase
            // fails.
            TimeZone.setDefault(zone);
        }
        Shop after = new ShopDao().getShopById(2);
        assertEquals(before.getInventory() - 1, after.getInventory());
        assertEquals(before.getSale() + 1, after.getSale());
        List<Order> orders = new OrderDao().orderList();
        Order order = orders.get(orders.size() - 1);
        assertEquals(details.getIntent().getStringExtra("uid"), order.getUid() + "");
        assertEquals(2, order.getShopId());
        assertEquals("香蕉", order.getSname());
        // An hour of 15 or later shows that the stored time keeps the afternoon hour; a time that
        // wrote 3 pm as 03 would fail.
        assertTrue("an afternoon order keeps its hour: " + order.getTime(), order.getTime().substring(11, 13).compareTo("15") >= 0);
    }

    @Test
    public void placeToastsFailureWhenOrderCannotBeStored() {
        DetailsActivity details = details(1);
        String password = System.getProperty("db.password");
        // The test expects a wrong db.password property to make storing the order fail, so the
        // purchase has to take its failure path and show 支付失败.
        System.setProperty("db.password", "wrong");
        try {
            click(details, "购买");
            awaitToast("支付失败");
        } finally {
            // Put back in finally, since later tests in the same JVM read the same property.
            System.setProperty("db.password", password);
        }
    }
}
