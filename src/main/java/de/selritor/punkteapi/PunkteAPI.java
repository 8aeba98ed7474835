/*
 * Reads and changes a point total per UUID in the Punkte table through the shared Main.mysql
 * connection. getPunkte gives 0 when no row exists or the query fails. addPunkte first adds to an
 * existing row and inserts a new row only when no row was updated.
 */
package de.selritor.punkteapi;

import java.sql.*;

public class PunkteAPI {

    public static int getPunkte(String uuid) {
        try(ResultSet rs = Main.mysql.query("SELECT PUNKTE FROM Punkte WHERE UUID=?", uuid)) {
            if(rs.next()) {
                return rs.getInt(1);
            }
        } catch(SQLException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Synchronized so two adds for a new UUID in this JVM cannot both see 0 updated rows and
     * insert twice.
     */
    public static synchronized void addPunkte(String uuid, int punkte) {
        if(Main.mysql.update("UPDATE Punkte SET PUNKTE=PUNKTE+? WHERE UUID=?", punkte, uuid) == 0) {
            Main.mysql.update("INSERT INTO Punkte VALUES(?, ?)", uuid, punkte);
        }
    }

    public static void removePunkte(String uuid, int punkte) {
        // Adds the negated amount: removing 6 from an unknown UUID inserts -6.
        addPunkte(uuid, -punkte);
    }
}
