/*
 * Loads the plug-in through the stub Server, which reads plugin.yml, creates the main class and
 * enables it, then checks the config file, join handling and logging. All loads write the text
 * players see to one shared buffer, and the tests compare that text whole and in order. Each test
 * starts with no config file, so its first load writes the default one.
 */
package uk.co.prirozo.bukkit.slotsreserver;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Test;

// Runs in target/, where the stand-in server loads the plug-in from plugin.yml.
public class SlotsReserverTest {

	private static final String REASON = "KickReason: You do not have slotsreserver.reserv.<number> permission or higher.";
	private final File config = new File("plugins/SlotsReserver/config.yml");
	private final ByteArrayOutputStream shown = new ByteArrayOutputStream();

	@Before
	public void removeConfig(){
		// The folder can be deleted only once it is empty, and both calls just return false when
		// nothing is there.
		config.delete();
		config.getParentFile().delete();
	}

	private SlotsReserverMain load(int maxPlayers) throws Exception {
		return (SlotsReserverMain) new Server(maxPlayers, new PrintStream(shown, true)).loadPlugin();
	}

	@Test
	public void enableWritesDefaultConfigAndLoadsAnEditedOne() throws Exception {
		SlotsReserverMain plugin = load(3);
		List<String> lines = Files.readAllLines(config.toPath());
		assertEquals(5, lines.size());
		// Only the last of the five default lines, the reason, is loaded into strings.
		assertEquals(REASON, lines.get(4));
		assertEquals(Arrays.asList(REASON), plugin.strings);

		Files.write(config.toPath(), "#note\n # kept\nFull: <number>\n\n".getBytes());
		plugin = load(3);
		// Only "#note" is dropped, while " # kept" starts with a space and the trailing blank line
		// loads as an empty string.
		assertEquals(Arrays.asList(" # kept", "Full: <number>", ""), plugin.strings);
		assertEquals("#note", Files.readAllLines(config.toPath()).get(0));
	}

	@Test
	public void joinKeepsReservedSlots() throws Exception {
		Server server = load(3).getServer();
		server.join("op", true);
		server.join("a", false, "slotsreserver.reserv.2");
		server.join("b", false, "slotsreserver.reserv.0", "slotsreserver.reserv.1");
		server.join("c", false);
		server.join("d", false, "slotsreserver.reserv.3");
		// b (levels 0 and 1) and c are turned away with 3 in the reason, while d holds 3 and gets
		// in.
		String kicked = REASON.replace("<number>", "3");
		assertEquals("op joined the game.\na joined the game.\n[to b] " + kicked + "\n[to c] " + kicked
				+ "\nd joined the game.\n", shown.toString());
		assertEquals(3, server.getOnlinePlayers().length);
	}

	@Test
	public void kickByThePluginHasNoLeaveMessage() throws Exception {
		Server server = load(1).getServer();
		Player op = server.join("op", true);
		server.join("a", false);
		op.kickPlayer("spam");
		// The plug-in's kick of a shows only its reason, while kicking op for spam still shows the
		// leave line.
		assertEquals("op joined the game.\n[to a] " + REASON.replace("<number>", "2") + "\n[to op] spam\nop left the game.\n",
				shown.toString());

		// A configured reason that names no permission
		Files.write(config.toPath(), "Server is full.\n".getBytes());
		// Clears the earlier output so that only b's kick is compared.
		shown.reset();
		server = load(0).getServer();
		server.join("b", false);
		assertEquals("[to b] Server is full.\n", shown.toString());
	}

	@Test
	public void logLinesNameThePluginAndVersion() throws Exception {
		SlotsReserverMain plugin = load(1);
		final List<String> lines = new ArrayList<String>();
		Logger logger = Logger.getLogger("Minecraft");
		Handler handler = new Handler(){
			public void publish(LogRecord record){
				lines.add(record.getLevel() + " " + record.getMessage());
			}
			public void flush(){}
			public void close(){}
		};
		logger.addHandler(handler);
		plugin.logHandler.info("hello");
		plugin.logHandler.warn("careful");
		logger.removeHandler(handler);
		// Each message carries the name and version from plugin.yml as a prefix.
		assertEquals(Arrays.asList("INFO SlotsReserver 1.0: hello", "WARNING SlotsReserver 1.0: careful"), lines);
	}

}
