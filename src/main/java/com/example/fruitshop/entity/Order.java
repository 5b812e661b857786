/*
 * One purchase as OrderDao reads and writes it: buyer uid, fruit id, name, photo, price and a time
 * string, all set once in the constructor and then only read back through the getters.
 */
package com.example.fruitshop.entity;

public class Order {
    private int uid;
    private int shopId;
    private String sname;
    private int photo;
    private double price;
    /**
     * ShopTest treats characters 11 and 12 of this string as the hour, reading them with
     * substring(11, 13).
     */
    private String time;

    public Order(int uid, int shopId, String sname, int photo, double price, String time) {
        this.uid = uid;
        this.shopId = shopId;
        this.sname = sname;
        this.photo = photo;
        this.price = price;
        this.time = time;
    }

    public int getUid() {
        return uid;
    }

    public int getShopId() {
        return shopId;
    }

    public String getTime() {
        return time;
    }

    public String getSname() {
        return sname;
    }

    public int getPhoto() {
        return photo;
    }

    public double getPrice() {
        return price;
    }
}
