package de.selritor.punkteapi;

import java.sql.ResultSet;
import java.sql.SQLException;

public class PunkteAPI {

    public static int getPunkte(String uuid) {
        try {
            ResultSet rs = Main.mysql.query("SELECT PUNKTE FROM Punkte WHERE UUID='" + uuid + "'");
            if(rs.next()) {
                return rs.getInt(1);
            }
        } catch(SQLException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static void addPunkte(String uuid, int punkte) {
        int summe = getPunkte(uuid) + punkte;
        Main.mysql.update("DELETE FROM Punkte WHERE UUID='" + uuid + "'");
        Main.mysql.update("INSERT INTO Punkte VALUES('" + uuid + "', " + summe + ")");
    }

    public static void removePunkte(String uuid, int punkte) {
        addPunkte(uuid, -punkte);
    }
}
