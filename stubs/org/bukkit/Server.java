// Stand-in for the Bukkit server API: the server that loads the plug-in, with a real player list.
package org.bukkit;

import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

	private final PluginManager pluginManager = new PluginManager();
	private final List<Player> online = new ArrayList<Player>();
	private final int maxPlayers;
	private final PrintStream out; // What players see

	public Server(int maxPlayers, PrintStream out){
		this.maxPlayers = maxPlayers;
		this.out = out;
	}

	public PluginManager getPluginManager(){
		return pluginManager;
	}

	public int getMaxPlayers(){
		return maxPlayers;
	}

	public Player[] getOnlinePlayers(){
		return online.toArray(new Player[online.size()]);
	}

	/** Loads the plug-in that plugin.yml on the class path names and enables it. */
	public JavaPlugin loadPlugin() throws Exception {
		new File("plugins").mkdir(); // A server keeps its plug-ins' folders here
		PluginDescriptionFile description = new PluginDescriptionFile(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).newInstance();
		plugin.init(this, description);
		plugin.onEnable();
		return plugin;
	}

	public Player join(String name, boolean op, String... permissions){
		Player player = new Player(this, name, op, permissions);
		online.add(player);
		PlayerJoinEvent event = new PlayerJoinEvent(player, name + " joined the game.");
		pluginManager.callEvent(event);
		show(event.getJoinMessage());
		return player;
	}

	public void remove(Player player){
		online.remove(player);
	}

	public void show(String message){
		if(message != null && !message.isEmpty()) out.println(message);
	}

}
