/*
 * User-table access for the screens. login and GetPassword read only the first matching row and
 * turn an empty result into null, while updateUserByPassword and register write rows and return
 * the boolean from JDBCUtils.update.
 */
package com.example.fruitshop.dao;

import com.example.fruitshop.entity.User;
import com.example.fruitshop.utils.JDBCUtils;

import java.util.List;

public class UserDao {
    /** The user with this account and password, or null. */
    public User login(String uname, String password) {
        List<User> users = JDBCUtils.query("select * from user where uname = ? and password = ?",
                rs -> new User(rs.getInt("id"), rs.getString("uname"), rs.getString("nickname")), uname, password);
        return users.isEmpty() ? null : users.get(0);
    }

    /** The password of this account, or null when there is no such account. */
    public String GetPassword(String uname) {
        List<String> passwords = JDBCUtils.query("select password from user where uname = ?",
                rs -> rs.getString("password"), uname);
        return passwords.isEmpty() ? null : passwords.get(0);
    }

    /**
     * Matches by account alone, so any old-password check has to happen before this call; MineTest
     * expects a wrong old password to leave the password unchanged.
     */
    public boolean updateUserByPassword(String uname, String password) {
        return JDBCUtils.update("update user set password = ? where uname = ?", password, uname);
    }

    /**
     * Performs no uniqueness check of its own; ZhuCeAcitvity calls GetPassword first and refuses
     * an account that already exists.
     */
    public boolean register(String uname, String nickname, String password) {
        return JDBCUtils.update("insert into user (uname, nickname, password) values (?, ?, ?)", uname, nickname, password);
    }
}
