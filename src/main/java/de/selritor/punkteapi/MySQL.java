package de.selritor.punkteapi;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;

public class MySQL {

    private Connection con;

    public MySQL(String host, String dbname, String username, String password) {
        try {
            con = DriverManager.getConnection("jdbc:mysql://" + host + "/" + dbname, username, password);
        } catch(SQLException e) {
            e.printStackTrace();
        }
    }

    public void update(String qry) {
        try {
            con.createStatement().executeUpdate(qry);
        } catch(SQLException e) {
            e.printStackTrace();
        }
    }

    public ResultSet query(String qry) throws SQLException {
        return con.createStatement().executeQuery(qry);
    }
}
