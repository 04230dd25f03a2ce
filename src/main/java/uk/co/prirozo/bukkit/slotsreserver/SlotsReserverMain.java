/*
 * Entry point that builds both listeners at construction, then on enable loads the configuration
 * through eLogHandler and registers the listeners with the server.
 */
package uk.co.prirozo.bukkit.slotsreserver;

import java.util.Vector;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class SlotsReserverMain extends JavaPlugin {
	
	public Vector<String> strings = new Vector<String>();
	protected eLogHandler logHandler;
	
	protected SlotsReserverOnLogin opl;
	protected SlotsReserverOnPlayerKick opk;
	
	public SlotsReserverMain(){
		
		opl = new SlotsReserverOnLogin(this);
		opk = new SlotsReserverOnPlayerKick(this);
		
	}
	
	 @Override
	 public void onEnable() {
		 
		 // This must run before registration, because the handler's constructor fills strings,
		 // which both listeners read at index 0.
		 logHandler = new eLogHandler(this);
		 
		 PluginManager pm = getServer().getPluginManager();
		 pm.registerEvents(opl,this);
		 pm.registerEvents(opk,this);
		 
	 }
	 public void onDisable() {
		 
	 }
	
}
