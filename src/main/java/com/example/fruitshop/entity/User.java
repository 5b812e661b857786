/*
 * User as UserDao.login returns it: row id, account name and nickname, with no password kept in
 * the object.
 */
package com.example.fruitshop.entity;

public class User {
    private int id;
    private String uname;
    private String nickname;

    public User(int id, String uname, String nickname) {
        this.id = id;
        this.uname = uname;
        this.nickname = nickname;
    }

    public int getId() {
        return id;
    }

    public String getUname() {
        return uname;
    }

    public String getNickname() {
        return nickname;
    }
}
