/*
 * Shows placed orders in a list. onCreate relaxes StrictMode, then loads orderList synchronously
 * through OrderDao.orderList. It binds an inner BaseAdapter that renders each Order with its name,
 * a fixed one-jin quantity with the price, and its photo. fruit and mine move to the product list
 * and the profile screen, forwarding nickname and uid.
 */
package com.example.fruitshop;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.fruitshop.dao.OrderDao;
import com.example.fruitshop.entity.Order;

import java.util.List;

public class OrderActivity extends AppCompatActivity {
    private class ViewHolder{
        private ImageView image;
        private TextView title;
        private TextView price;
    }
    String nickname;
    String uid;
    /**
     * The adapter indexes this list by row position, so it must be filled before setAdapter.
     */
    List<Order> orderList;
    private static final String TAG = "mysql-party-OrderActivity";
    /**
     * getItem returns the order's product name and getItemId returns the position itself.
     */
    private class GoodsAdpter extends  BaseAdapter{

        @Override
        public int getCount() {
            return orderList.size();
        }

        @Override
        public Object getItem(int position) {
            return orderList.get(position).getSname();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // convertView is not reused, so a new list_item2 row is inflated on every call.
            View v = View.inflate(OrderActivity.this, R.layout.list_item2, null);
            TextView tv_title = v.findViewById(R.id.title);
            TextView tv_price = v.findViewById(R.id.price);
            ImageView iv_item = v.findViewById(R.id.iv_item);
            tv_title.setText(orderList.get(position).getSname());
            // The quantity text is fixed, so a price of 8 shows as "1斤       8元".
            tv_price.setText("1斤       "+orderList.get(position).getPrice()+"元");
            iv_item.setBackgroundResource(orderList.get(position).getPhoto());
            return v;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // StrictMode is relaxed before the synchronous orderList call below runs on the main
        // thread.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_order);
        ListView lv = findViewById(R.id.lv);
        Intent intent=getIntent();
        nickname=intent.getStringExtra("Nickname");
        uid=intent.getStringExtra("uid");
        OrderDao orderDao=new OrderDao();
        // orderList is called with no arguments, so the uid read above is not passed to it.
        orderList=orderDao.orderList();
        GoodsAdpter adpter = new GoodsAdpter();
        lv.setAdapter(adpter);
    }

    /**
     * Goes back to the product list, keeping nickname and uid.
     */
    public void fruit(View view) {
        Intent intent=new Intent(this,HomeActivity.class);
        intent.putExtra("Nickname",nickname);
        intent.putExtra("uid",uid);
        startActivityIfNeeded(intent,1);
    }

    /**
     * Opens the profile screen with the same identity extras.
     */
    public void mine(View view) {
        Intent intent=new Intent(this,MineActivity.class);
        intent.putExtra("Nickname",nickname);
        intent.putExtra("uid",uid);
        startActivityIfNeeded(intent,1);
    }
}
