package com.example.fruitshop.dao;

import com.example.fruitshop.entity.Shop;
import com.example.fruitshop.utils.JDBCUtils;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

public class ShopDao {
    private static Shop shop(ResultSet rs) throws SQLException {
        return new Shop(rs.getInt("id"), rs.getString("sname"), rs.getInt("photo"), rs.getDouble("price"),
                rs.getInt("sale"), rs.getString("details"), rs.getInt("inventory"));
    }

    /** The fruit whose name contains sname; "" lists all. */
    public List<Shop> CommodityList(String sname) {
        return JDBCUtils.query("select * from shop where sname like ? order by id", ShopDao::shop, "%" + sname + "%");
    }

    /** The fruit with this id, or null. */
    public Shop getShopById(int id) {
        List<Shop> shops = JDBCUtils.query("select * from shop where id = ?", ShopDao::shop, id);
        return shops.isEmpty() ? null : shops.get(0);
    }

    /** One 斤 sold: inventory down one, sales up one. */
    public boolean updateShop(int id) {
        return JDBCUtils.update("update shop set inventory = inventory - 1, sale = sale + 1 where id = ?", id);
    }
}
