// Stand-in for the Bukkit server API: an online player.
package org.bukkit.entity;

import java.util.Arrays;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.event.player.PlayerKickEvent;

public class Player {

	private final Server server;
	private final String name;
	private final boolean op;
	private final List<String> permissions;

	public Player(Server server, String name, boolean op, String... permissions){
		this.server = server;
		this.name = name;
		this.op = op;
		this.permissions = Arrays.asList(permissions);
	}

	public String getName(){
		return name;
	}

	public boolean isOp(){
		return op;
	}

	public boolean hasPermission(String permission){
		// Only listed permissions count here, while in Bukkit an op also has any permission not
		// otherwise defined.
		return permissions.contains(permission);
	}

	public void kickPlayer(String reason){
		PlayerKickEvent event = new PlayerKickEvent(reason, name + " left the game.");
		server.getPluginManager().callEvent(event);
		server.remove(this);
		server.show("[to " + name + "] " + reason);
		server.show(event.getLeaveMessage());
	}

}
