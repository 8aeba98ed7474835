/*
 * Runs the plugin end to end through the Bukkit stub. server writes a small config file and loads
 * it into Main.cfg. It then feeds its lines to Bukkit.main as stdin and returns everything printed
 * to stdout. leeren runs before each test and empties the Punkte table, so each test starts with
 * no points.
 */
package de.selritor.punkteapi;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;
import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.*;

public class PunkteTest {

    static String server(String... zeilen) throws Exception {
        Main.file = new File("target/database.yml");
        // Keys such as MySQL.HOST are written as single flat keys, because the stub configuration
        // looks up dotted paths as one key.
        Files.writeString(Main.file.toPath(), "CONFIG.PREFIX: P\nMySQL.HOST: localhost\nMySQL.DBNAME: test\nMySQL.USERNAME: root");
        Main.cfg = YamlConfiguration.loadConfiguration(Main.file);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The output is decoded as UTF-8 because the expected text contains § and ü.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        System.setIn(new ByteArrayInputStream(String.join("\n", zeilen).getBytes()));
        Bukkit.main(null);
        return out.toString("UTF-8");
    }

    @Before
    public void leeren() throws Exception {
        server();
        Main.mysql.update("DELETE FROM Punkte");
    }

    @Test
    public void befehle() throws Exception {
        // Only the end of the output is checked. Ben gets 7 and then loses 2, so he has 5. Anna
        // has no row yet, so she sees 0.
        assertTrue(server("join Anna op", "join Ben", "console punkte help", "console punkte add Ben 7", "console punkte remove Ben 2", "Anna punkte", "Anna punkte Ben", "console punkte", "Ben punkte", "Ben punkte add Ben 1", "console punkte add Udo 1", "console punkte add Ben x")
                .endsWith("§7/punkte remove <PLAYER> <PUNKTE>\nP§7Du hast §aBen§4 7 §7Coins hinzugefügt.\nP§7Du hast §aBen§4 2 §7Coins entfernt.\n[Anna] P§7Du hast §40 §7Punkte.\n[Anna] P§aBen §7hat §45 §7Punkte.\n/punkte\n"));
        // Players joined in the earlier call stay in the stub's static map, and Ben's 5 points
        // remain because leeren runs only before each test. Udo has no row, so he shows 0.
        assertTrue(server("join Udo", "console punkte Ben", "console punkte Udo").endsWith("hat §45 §7Punkte.\nP§aUdo §7hat §40 §7Punkte.\n"));
    }

    @Test
    public void api() throws Exception {
        // The quote in the UUID only passes because values are bound as parameters. Removing from
        // an absent row stores -6.
        PunkteAPI.removePunkte("x'", 6);
        assertEquals(-6, PunkteAPI.getPunkte("x'"));
    }
}
