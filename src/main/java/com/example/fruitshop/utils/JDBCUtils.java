package com.example.fruitshop.utils;

import java.sql.Connection;
import java.sql.DriverManager;

public class JDBCUtils {
    private static final String TAG = "mysql-party-JDBCUtils";

    private static String driver = "com.mysql.jdbc.Driver";
    private static String user = "root";
    private static String password = "YOUR_DB_PASSWORD";
    private static String dbName = "fruit";

    /**
     * Returns null when loading the driver or connecting fails, so callers must check before use.
     */
    public static Connection getConn() {
        Connection conn = null;
        try {
            // Loading the driver class registers it with DriverManager.
            Class.forName(driver);
            String url = "jdbc:mysql://10.0.2.2:3306/" + dbName;
            conn = DriverManager.getConnection(url, user, password);
        } catch (Exception e) {
            System.out.println("连接异常：" + e.getMessage());
            e.printStackTrace();
        }
        return conn;
    }

}
