/*
 * Lists the shop's products and routes the logged-in user onward. onCreate takes nickname and uid
 * from the intent and loads shortList with ShopDao. It binds an inner BaseAdapter that renders
 * each Shop, and adds a click listener that opens DetailsActivity for the tapped row. mine opens
 * the profile screen. Every navigation passes nickname and uid along.
 */
package com.example.fruitshop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.fruitshop.dao.ShopDao;
import com.example.fruitshop.entity.Shop;

import java.util.List;

public class HomeActivity extends AppCompatActivity {
    String nickname;
    String uid;
    /**
     * Both the adapter and the click listener index this list by row position, so it must be
     * assigned before setAdapter.
     */
    private List<Shop> shortList;
    private class ViewHolder{
        private ImageView image;
        private TextView title;
        private TextView price;
    }
    /**
     * The adapter reads straight from shortList. getItem returns the product name rather than the
     * Shop, and getItemId is just the position.
     */
    private class GoodsAdpter extends  BaseAdapter{

        @Override
        public int getCount() {
            return shortList.size();
        }

        @Override
        public Object getItem(int position) {
            return shortList.get(position).getSname();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // convertView is ignored, so each call inflates a new list_item row.
            View v = View.inflate(HomeActivity.this, R.layout.list_item, null);
            TextView tv_title = v.findViewById(R.id.title);
            TextView tv_price = v.findViewById(R.id.price);
            ImageView iv_item = v.findViewById(R.id.iv_item);
            tv_title.setText(shortList.get(position).getSname());
            // A price of 8 is shown as "8元/斤".
            tv_price.setText(shortList.get(position).getPrice()+"元/斤");
            // The photo value is a drawable resource id.
            iv_item.setBackgroundResource(shortList.get(position).getPhoto());
            return v;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        nickname=getIntent().getStringExtra("Nickname");
        uid=getIntent().getStringExtra("uid");
        ListView lv = findViewById(R.id.lv);
        // CommodityList is called with an empty string, synchronously on the main thread. The
        // result has to exist before the ListView asks getCount.
        shortList = new ShopDao().CommodityList("");
        GoodsAdpter adpter = new GoodsAdpter();
        lv.setAdapter(adpter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                System.out.println(shortList.get(position));
                Intent intent=new Intent(HomeActivity.this,DetailsActivity.class);
                // The id is sent as a string because DetailsActivity parses it back with
                // Integer.parseInt.
                intent.putExtra("id",shortList.get(position).getId()+"");
                intent.putExtra("Nickname",nickname);
                intent.putExtra("uid",uid);
                startActivity(intent);
            }
        });
    }
    /**
     * Opens the profile screen, carrying the identity extras.
     */
    public void mine(View view) {
        Intent intent=new Intent(HomeActivity.this,MineActivity.class);
        intent.putExtra("Nickname",nickname);
        intent.putExtra("uid",uid);
        startActivityIfNeeded(intent,1);
    }
}
