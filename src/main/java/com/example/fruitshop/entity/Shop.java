/*
 * Snapshot of one row of the shop table, built by ShopDao. sale and inventory hold the values from
 * the moment of the query, so after updateShop a fresh getShopById is needed to see the new
 * counts.
 */
package com.example.fruitshop.entity;

public class Shop {
    private int id;
    private String sname;
    private int photo;
    private double price;
    /**
     * Amount sold in 斤; ShopDao's updateShop raises it by one for each purchase.
     */
    private int sale;
    private String details;
    private int inventory;

    public Shop(int id, String sname, int photo, double price, int sale, String details, int inventory) {
        this.id = id;
        this.sname = sname;
        this.photo = photo;
        this.price = price;
        this.sale = sale;
        this.details = details;
        this.inventory = inventory;
    }

    public int getId() {
        return id;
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

    public int getSale() {
        return sale;
    }

    public String getDetails() {
        return details;
    }

    public int getInventory() {
        return inventory;
    }
}
