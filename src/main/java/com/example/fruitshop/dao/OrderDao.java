/*
 * Stores and reads orders through JDBCUtils. insertOrder writes the six fields of an Order as one
 * row, and orderList maps every row back into an Order in ascending id order, which the tests rely
 * on when they take the last element as the order just placed.
 */
package com.example.fruitshop.dao;

import com.example.fruitshop.entity.Order;
import com.example.fruitshop.utils.JDBCUtils;

import java.util.List;

public class OrderDao {
    public boolean insertOrder(Order order) {
        return JDBCUtils.update("insert into orders (uid, shop_id, sname, photo, price, time) values (?, ?, ?, ?, ?, ?)",
                order.getUid(), order.getShopId(), order.getSname(), order.getPhoto(), order.getPrice(), order.getTime());
    }

    public List<Order> orderList() {
        return JDBCUtils.query("select * from orders order by id", rs -> new Order(rs.getInt("uid"), rs.getInt("shop_id"),
                rs.getString("sname"), rs.getInt("photo"), rs.getDouble("price"), rs.getString("time")));
    }
}
