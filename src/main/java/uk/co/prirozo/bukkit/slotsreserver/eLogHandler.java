/*
 * On first run, creates the plugin folder and a default config.yml, then loads the file's
 * non-comment lines into the plugin's strings. It also offers info and warn methods that log
 * through the Minecraft logger with a name-and-version prefix.
 */
package uk.co.prirozo.bukkit.slotsreserver;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Vector;
import java.util.logging.Logger;

import org.bukkit.plugin.PluginDescriptionFile;

public class eLogHandler {

	private SlotsReserverMain plugin;
	private java.util.logging.Logger logger;
	
	public eLogHandler(SlotsReserverMain plugin)
	{
		this.plugin = plugin;
		logger = Logger.getLogger("Minecraft");

            try{
            	String strDirectoy = "./plugins/SlotsReserver";

        	    // mkdir returns false when the folder already exists, so the message prints only
        	    // on the run that creates it.
        	    boolean success = (new File(strDirectoy)).mkdir();
        	  	if (success) {
        	  		System.out.println("Directory: "+strDirectoy+" created.");
        	  	}
            	String name = "./plugins/SlotsReserver/config.yml";
                File file = new File(name);
                // createNewFile is true only when the file did not exist, so a config the user has
                // edited is never overwritten.
                if(file.createNewFile()){
                  BufferedWriter out = new BufferedWriter(new FileWriter(name));
                  out.write("#In case that joined palyer do not have slotsreserver.reserv.<number> , where <number> is greater than current number of online players, the player will be kick from the server.");
                  out.newLine();
                  out.write("#Otherwise the player will be succesful in join the game. OP will be succesful everytime." );
                  out.newLine();
                  out.write("#i.e.: slotsreserver.reserv.5");
                  out.newLine();
                  out.write("#This message will be showed in case of low slotsreserver.reserv.<number> permission.");
                  out.newLine();
                  // This is the only non-comment line, so it becomes strings.get(0), the kick
                  // reason. The login listener replaces <number> with the online count.
                  out.write("KickReason: You do not have slotsreserver.reserv.<number> permission or higher.");
                  out.newLine();
                  out.close();
                }
                // A read failure makes this null, replacing the vector set by the plugin's field
                // initialiser.
                this.plugin.strings = readFromFileStrVec(name); // Load reason for kick to the memory 
                
            }catch(IOException e){
            	e.printStackTrace();
            }		

	} 
	
	private String buildString(String message)
	{
		PluginDescriptionFile pdFile = this.plugin.getDescription();
		// For example, the message "ready" becomes "<name> <version>: ready".
		return pdFile.getName() + " " + pdFile.getVersion() + ": " + message;
	}
	
	public void info(String message)
	{
		this.logger.info(buildString(message));
	}
	
	public void warn(String message)
	{
		this.logger.warning(buildString(message));
	}	
	
	/**
	 * Returns null when the file is missing or reading throws. Otherwise it returns every line
	 * that does not start with #, in file order, blank lines included.
	 */
	public static Vector<String> readFromFileStrVec(String path) {
        Vector<String> vec = new Vector<String>();
        File f = new File(path);
        if (!f.exists()) {
        	return null;
        }
        try {
            FileInputStream fstream = new FileInputStream(path);
            DataInputStream in = new DataInputStream(fstream);
            BufferedReader br = new BufferedReader(new InputStreamReader(in));
            String strLine;
            //Read File Line By Line
            while ((strLine = br.readLine()) != null) {
            	if(!strLine.startsWith("#"))
            		vec.add(strLine);
            }
            //Close the input stream
            in.close();
            return vec;
        } catch (Exception e) {
            System.err.println("Error: " + e.getMessage());
            return null;
        }
    } 

	
}
