/*
 * Shows one product's details and lets the user order it. onCreate reads the "id", "Nickname" and
 * "uid" extras, loads the Shop with ShopDao on the main thread, and fills the views from it. place
 * builds an Order from that loaded shop and the uid on a worker thread, then calls updateShop, and
 * reports the combined result through hand1 as a toast. fanhui returns to HomeActivity and carries
 * nickname and uid forward, so the user stays logged in.
 */
package com.example.fruitshop;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.fruitshop.dao.OrderDao;
import com.example.fruitshop.dao.ShopDao;
import com.example.fruitshop.entity.Order;
import com.example.fruitshop.entity.Shop;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DetailsActivity extends AppCompatActivity {
    private Shop shop;
    private ShopDao shopDao=new ShopDao();
    private static final String TAG="mysql-party-Details";
    String nickname;
    String uid;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, which is
     * the main thread, so the worker in place can post a result code here for a toast: 1 means
     * paid, 0 means failed.
     */
    final Handler hand1 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if(msg.what==0){
                Toast.makeText(getApplicationContext(),"支付失败",Toast.LENGTH_LONG).show();
            }
            else if(msg.what == 1){
                Toast.makeText(getApplicationContext(),"支付成功",Toast.LENGTH_LONG).show();
            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // permitAll lifts the main-thread disk and network checks for this thread. It must run
        // before getShopById below, which runs synchronously in onCreate.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_details);
        Intent intent = getIntent();
        // HomeActivity sends the id as a string, for example 7 as "7". parseInt throws
        // NumberFormatException if the extra is missing or not numeric.
        int sid=Integer.parseInt(intent.getStringExtra("id"));
        nickname=intent.getStringExtra("Nickname");
        uid=intent.getStringExtra("uid");
        // shop is read by every line below and later by place, so a null result fails at the first
        // getter.
        shop = shopDao.getShopById(sid);
        TextView tvname=findViewById(R.id.tvname);
        TextView tvPrice=findViewById(R.id.tvPrice);
        TextView tvSales=findViewById(R.id.tvSales);
        TextView tvDetails=findViewById(R.id.tvDetails);
        TextView tvinventory=findViewById(R.id.tvinventory);
        ImageView caiping = findViewById(R.id.caiping);
        System.out.println(shop.getPhoto());
        // getPhoto holds a drawable resource id, which is applied directly as the background.
        caiping.setBackgroundResource(shop.getPhoto());
        tvname.setText(shop.getSname());
        // Price gets a per-jin unit suffix, so a price of 8 shows "8元/斤".
        tvPrice.setText(shop.getPrice()+"元/斤");
        tvSales.setText(shop.getSale()+"斤");
        tvDetails.setText(shop.getDetails());
        // Concatenating with "" turns the number into a String, so setText shows it as text.
        tvinventory.setText(""+shop.getInventory());
    }

    public void fanhui(View view) {
        Intent intent=new Intent(this,HomeActivity.class);
        intent.putExtra("Nickname",nickname);
        intent.putExtra("uid",uid);
        startActivityIfNeeded(intent,1);
    }

    public void place(View view) {
        // The timestamp is taken once, on the tap, and the worker formats that same instant into
        // the order.
        final Date date = new Date();
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        System.out.println(sdf.format(date));
        Intent intent=new Intent(this,OrderActivity.class);
        intent.putExtra("uid",""+uid);
        new Thread() {
            @Override
            public void run() {
                OrderDao orderDao=new OrderDao();
                System.out.println(uid);
                // uid was set by MainActivity from user.getId()+"", so it parses back to the
                // integer user id. Name, photo and price are copied from the shop loaded in
                // onCreate.
                boolean b = orderDao.insertOrder(new Order(Integer.parseInt(uid), shop.getId(),shop.getSname(), shop.getPhoto(), shop.getPrice(),sdf.format(date)));
                // updateShop runs whatever the insert returned. Success needs both calls to return
                // true; either false posts 0.
                boolean flag2=shopDao.updateShop(shop.getId());
                System.out.println(b);
                System.out.println(flag2);
                if (b&&flag2) {
                    hand1.sendEmptyMessage(1);
                }
                else {
                    hand1.sendEmptyMessage(0);
                }
            }
        }.start();
    }
}
