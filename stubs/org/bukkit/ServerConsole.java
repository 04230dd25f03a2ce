// Stand-in for the Bukkit server: a console that loads the plug-in, then lets players join and be kicked.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;

import org.bukkit.entity.Player;

public class ServerConsole {

	public static void main(String[] args) throws Exception {
		Server server = new Server(args.length > 0 ? Integer.parseInt(args[0]) : 20, System.out);
		server.loadPlugin();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while((line = in.readLine()) != null){
			String[] words = line.trim().split("\\s+");
			Player player = null;
			for(Player online : server.getOnlinePlayers()){
				if(words.length > 1 && online.getName().equals(words[1])) player = online;
			}
			if(words[0].equals("join") && words.length > 1){
				boolean op = words.length > 2 && words[2].equals("op");
				server.join(words[1], op, Arrays.copyOfRange(words, op ? 3 : 2, words.length));
			}else if(words[0].equals("kick") && words.length > 2 && player != null){
				player.kickPlayer(line.trim().split("\\s+", 3)[2]);
			}else{
				System.out.println("Unknown command or player not online: " + line);
			}
		}
	}

}
