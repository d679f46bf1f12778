/*
 * Runs the plug-in end to end on the stubbed server: each test feeds command lines as standard
 * input and compares everything printed. JUnit builds a new instance per test, so each test gets a
 * fresh folder under target. Within one test, repeated run calls share that folder.
 */
package org.welretra;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.Test;

public class WelreTraTest {
    private final String folder = "target/server" + System.nanoTime();

    private String run(String... lines) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The lines become standard input, and Server.main reads until it ends, then returns.
        System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
        System.setOut(new PrintStream(out));
        Server.main(new String[] {folder});
        // Strips the coloured "[WelreTra] >>" prefix so expected text stays plain.
        return out.toString().replace("\u00a79[WelreTra]\u00a7a >> \u00a76", "");
    }

    @Test
    public void seeinvOpensOwnAndOthersInventory() throws Exception {
        String items = " [ItemStack[type=DIAMOND, amount=5]]\n";
        // al is given 5 diamonds. bo views al's inventory, then al and bo each view their own
        // (bo's is empty). cy never joined, so that name gives "Player does not exist".
        assertEquals("bo opens Player Inventory" + items + "to bo: Opened al's inventory.\n"
                + "al opens Your inventory" + items + "bo opens Your inventory []\nto bo: Player does not exist.\n",
                run("give al DIAMOND 5", "bo /seeinv al", "al /seeinv", "bo /seeinv", "bo /seeinv cy"));
    }

    @Test
    public void invlockRefusesSeeinvAfterRestartUntilInvunlock() throws Exception {
        // The second run builds a new server and plug-in on the same folder, and al's lock still
        // holds there.
        run("al /invlock");
        assertEquals("to al: Your inventory is locked.\nto bo: al's inventory is locked.\n"
                + "bo opens Player Inventory []\nto bo: Opened al's inventory.\n",
                run("al /seeinv", "bo /seeinv al", "al /invunlock", "bo /seeinv al"));
    }

    @Test
    public void tooManyArgumentsAndFAdminAreAnswered() throws Exception {
        String tooMany = "to al: Too many arguments. Should be /";
        // The console sender prints bare lines, so its refusal has no "to" prefix.
        assertEquals(tooMany + "seeinv <player>\n" + tooMany + "invlock\n" + tooMany + "invunlock\n"
                + "to al: You cannot use that command\nOnly players can use this.\n",
                run("al /seeinv x y", "al /invlock x", "al /invunlock x", "al /f admin", "console seeinv"));
    }
}
