package com.example.fruitshop.utils;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class JDBCUtils {
    private static final String TAG = "mysql-party-JDBCUtils";

    private static String driver = "com.mysql.jdbc.Driver";
    private static String user = "root";
    private static String password = "YOUR_DB_PASSWORD";
    private static String dbName = "fruit";

    /** Turns the current row of a result into an object. */
    public interface Row<T> {
        T map(ResultSet rs) throws SQLException;
    }

    /**
     * Returns null when loading the driver or connecting fails, so callers must check before use.
     * The system properties db.host and db.password override the address and the password.
     */
    public static Connection getConn() {
        Connection conn = null;
        try {
            // Loading the driver class registers it with DriverManager.
            Class.forName(driver);
            String url = "jdbc:mysql://" + System.getProperty("db.host", "10.0.2.2") + ":3306/" + dbName;
            conn = DriverManager.getConnection(url, user, System.getProperty("db.password", password));
        } catch (Exception e) {
            System.out.println("连接异常：" + e.getMessage());
            e.printStackTrace();
        }
        return conn;
    }

    private static PreparedStatement prepare(Connection conn, String sql, Object... args) throws SQLException {
        PreparedStatement ps = conn.prepareStatement(sql);
        for (int i = 0; i < args.length; i++) {
            ps.setObject(i + 1, args[i]);
        }
        return ps;
    }

    /** Runs a select with its values as parameters; an empty list when it fails. */
    public static <T> List<T> query(String sql, Row<T> row, Object... args) {
        List<T> list = new ArrayList<>();
        try (Connection conn = getConn()) {
            if (conn != null) {
                ResultSet rs = prepare(conn, sql, args).executeQuery();
                while (rs.next()) {
                    list.add(row.map(rs));
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return list;
    }

    /** Runs an insert or update with its values as parameters; false when no row changed or it fails. */
    public static boolean update(String sql, Object... args) {
        try (Connection conn = getConn()) {
            if (conn != null) {
                return prepare(conn, sql, args).executeUpdate() > 0;
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return false;
    }

}
