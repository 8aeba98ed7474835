/*
 * Keeps one JDBC connection to a MySQL database, opened in the constructor, and runs parameterised
 * SQL on it. update returns the affected row count, or -1 after printing the error. query leaves
 * closing to the caller, and closing its ResultSet also closes the statement. If the connection
 * fails, con stays null and every later call throws NullPointerException.
 */
package de.selritor.punkteapi;

import java.sql.*;

public class MySQL {

    private Connection con;

    public MySQL(String host, String dbname, String username, String password) {
        try {
            con = DriverManager.getConnection("jdbc:mysql://" + host + "/" + dbname, username, password);
        } catch(SQLException e) {
            e.printStackTrace();
        }
    }

    public int update(String qry, Object... werte) {
        try(PreparedStatement st = prepare(qry, werte)) {
            return st.executeUpdate();
        } catch(SQLException e) {
            e.printStackTrace();
            return -1;
        }
    }

    public ResultSet query(String qry, Object... werte) throws SQLException {
        return prepare(qry, werte).executeQuery();
    }

    private PreparedStatement prepare(String qry, Object... werte) throws SQLException {
        PreparedStatement st = con.prepareStatement(qry);
        // Lets query hand out only the ResultSet: closing that ResultSet closes this statement
        // too.
        st.closeOnCompletion();
        for(int i = 0; i < werte.length; i++) {
            // JDBC parameters count from 1, so werte[0] fills the first '?'.
            st.setObject(i + 1, werte[i]);
        }
        return st;
    }
}
